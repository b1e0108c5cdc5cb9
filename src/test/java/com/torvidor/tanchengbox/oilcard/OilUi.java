package com.torvidor.tanchengbox.oilcard;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvidor.tanchengbox.support.Stand;

import java.util.ArrayList;
import java.util.List;

import tcserver.TcServer;

/** Small screen helpers for the oil-card tests: what a screen shows, popups, the seeded cards. */
final class OilUi {

    /** Seeded main card of the seeded user's company, its sub cards and the company name. */
    static final String MAIN = "1000113200001000001";
    static final String SUB1 = "1000113200001000101";
    static final String SUB2 = "1000113200001000102";
    static final String COMPANY = "江苏示例物流有限公司";

    private OilUi() {
    }

    /** The texts a screen shows, list rows included (each adapter row is rendered). */
    static String screen(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return String.join(" | ", out);
    }

    static String screen(Activity a) {
        return screen(a.getWindow().getDecorView());
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) v;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                collect(list.getAdapter().getView(i, null, list), out);
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Waits for a popup (other than before) to show, and returns it. */
    static PopupWindow awaitPopup(PopupWindow before) {
        Stand.await(() -> Stand.popup() != null && Stand.popup() != before && Stand.popup().isShowing());
        return Stand.popup();
    }

    /** Runs the delayed first load of a screen (a 300-500 ms post) and waits for its answer to be shown. */
    static boolean shows(Activity a, String text) {
        Stand.idleFor(600);
        return Stand.await(() -> screen(a).contains(text));
    }

    /** Precondition: the seeded main card is bound to the seeded user (J07 binds it through the app). */
    static void bindMain() {
        TcServer.store().cards.get(MAIN).owner = Stand.PHONE;
    }

    /** Precondition: both sub cards are added to the app under the main card (J08 adds them through the app). */
    static void addSubs() {
        bindMain();
        TcServer.store().cards.get(SUB1).added = true;
        TcServer.store().cards.get(SUB2).added = true;
    }
}
