package com.torvidor.tanchengbox.mine;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.support.Stand;

/** Small steps the mine-area tests share: open the app's next screen, tap, type, read. */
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

    /** Taps the view, then launches the screen the app asked for. */
    static <T extends Activity> T open(Activity from, int id) {
        Stand.nextStarted();
        tap(from, id);
        return Stand.launch(Stand.awaitStarted());
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void tap(View v) {
        if (!v.performClick()) {
            throw new AssertionError("nothing handles a tap on " + v.getResources().getResourceEntryName(v.getId()));
        }
        // ButterKnife's click listeners take the next tap only after the main looper ran.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Waits until the latest toast reads s. */
    static boolean toast(String s) {
        return Stand.await(() -> s.equals(Stand.lastToast()));
    }

    /** Waits for the latest shown popup window that holds a view with this id; returns its content. */
    static View popup(int id) {
        View[] content = new View[1];
        boolean shown = Stand.await(() -> {
            android.widget.PopupWindow p = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                    .getLatestPopupWindow();
            content[0] = p != null && p.isShowing() && p.getContentView().findViewById(id) != null ? p.getContentView() : null;
            return content[0] != null;
        });
        if (!shown) {
            throw new AssertionError("no popup; last toast: " + Stand.lastToast());
        }
        return content[0];
    }
}
