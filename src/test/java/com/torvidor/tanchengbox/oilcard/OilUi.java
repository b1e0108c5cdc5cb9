package com.torvidor.tanchengbox.oilcard;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvidor.tanchengbox.support.Stand;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import tcserver.TcServer;

/** Small screen helpers for the oil-card tests: what a screen shows, typing, popups, the seeded cards. */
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

    /** Taps a view and lets the main looper run (ButterKnife's click debouncer re-arms on it). */
    static void tap(View v) {
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static PopupWindow popup() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Waits for a popup (other than before) to show, and returns it. */
    static PopupWindow awaitPopup(PopupWindow before) {
        Stand.await(() -> popup() != null && popup() != before && popup().isShowing());
        return popup();
    }

    /** Runs the delayed first load of a screen (a 300-500 ms post) and waits for its answer to be shown. */
    static boolean shows(Activity a, String text) {
        Stand.idleFor(600);
        return Stand.await(() -> screen(a).contains(text));
    }

    /** The next started activity, checked to be cls, and launched. */
    static <T extends Activity> T next(Class<T> cls) {
        Intent i = Stand.awaitStarted();
        if (i == null || !cls.getName().equals(i.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " but got " + i);
        }
        return Stand.launch(i);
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
