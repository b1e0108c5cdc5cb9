package com.torvidor.tanchengbox.cars;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.support.Stand;
import com.torvidor.tanchengbox.ui.bean.WarnBean;

import java.util.ArrayList;
import java.util.List;

/** Small steps the car tests share: the home tiles, fragments of a screen, list rows, typing. */
final class Cars {

    private Cars() {
    }

    /** Opens MainActivity (after Stand.logIn), waits until the home page has the user's cars, taps the tile with this id. */
    static Intent homeTile(int tileId) {
        MainActivity main = Stand.launch(MainActivity.class);
        Stand.await(() -> main.findViewById(R.id.bottomtitle4) != null && "洗车券".equals(text(main, R.id.bottomtitle4)));
        Stand.settle(300);
        GridView tiles = (GridView) main.findViewById(R.id.gv_no_scroll);
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
            if (((WarnBean.MyEntity) tiles.getAdapter().getItem(i)).getId() == tileId) {
                tiles.performItemClick(null, i, 0);
            }
        }
        return Stand.awaitStarted();
    }

    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** The texts of every row of a list (each row's TextViews joined by " | "). */
    static List<String> rows(AdapterView<?> list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.add(texts(list.getAdapter().getView(i, null, (ListView) list)));
        }
        return out;
    }

    static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                String t = texts(g.getChildAt(i));
                if (!t.isEmpty()) {
                    sb.append(sb.length() == 0 ? "" : " | ").append(t);
                }
            }
        }
        return sb.toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }
}
