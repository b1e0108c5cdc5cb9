package com.torvidor.tanchengbox.mine;

import android.app.Activity;
import android.view.View;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.support.Stand;

/** Small steps the mine-area tests share: the mine tab, opening the next screen, toasts, popups. */
final class Screens {

    private Screens() {
    }

    /** Logs in and opens the main screen on the mine tab. */
    static MainActivity mineTab() {
        Stand.logIn();
        MainActivity main = Stand.launch(MainActivity.class);
        main.findViewById(R.id.rb_main_mine).performClick();
        Stand.settle(100);
        return main;
    }

    /** Taps the view with this id, then launches the screen the app asked for. */
    static <T extends Activity> T open(Activity from, int id) {
        return Stand.open(from.findViewById(id));
    }

    /** Waits until the latest toast reads s. */
    static boolean toast(String s) {
        return Stand.await(() -> s.equals(Stand.lastToast()));
    }

    /** Waits for the latest shown popup window that holds a view with this id; returns its content. */
    static View popup(int id) {
        View[] content = new View[1];
        boolean shown = Stand.await(() -> {
            android.widget.PopupWindow p = Stand.popup();
            content[0] = p != null && p.isShowing() && p.getContentView().findViewById(id) != null ? p.getContentView() : null;
            return content[0] != null;
        });
        if (!shown) {
            throw new AssertionError("no popup; last toast: " + Stand.lastToast());
        }
        return content[0];
    }
}
