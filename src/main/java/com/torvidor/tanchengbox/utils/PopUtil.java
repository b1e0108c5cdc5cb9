/*
 * Wraps a PopupWindow holding a ListView of PopBean names. getInstance builds a fresh popup on
 * every call, and the caller sets a listener before calling show. Each tap passes this PopUtil to
 * the listener together with the tapped bean.
 */
package com.torvidor.tanchengbox.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.PopBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list under a view (date range or plate choices); a tap reports the chosen PopBean to
 * the listener, which dismisses the popup itself.
 */
public class PopUtil {

    public interface OnDatePopClickListener {
        void onClick(PopUtil popUtil, PopBean bean);
    }

    private final PopupWindow popupWindow;
    private final View anchor;
    private OnDatePopClickListener listener;

    /**
     * Names are copied in the order of beans, so a list position maps straight back to
     * beans.get(position). The click handler keeps the beans list itself, so later changes to that
     * list change what a tap reports.
     */
    private PopUtil(Activity activity, View anchor, int width, int height, final List<PopBean> beans) {
        this.anchor = anchor;
        List<String> names = new ArrayList<>();
        for (PopBean bean : beans) {
            names.add(bean.getName());
        }
        ListView listView = new ListView(activity);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<>(activity, R.layout.core_pop_item, R.id.core_pop_text, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap made before setListener is ignored.
                if (listener != null) {
                    listener.onClick(PopUtil.this, beans.get(position));
                }
            }
        });
        // The final true makes the popup focusable. Together with outside touch and a background
        // drawable, this lets a touch outside or the back key close it.
        popupWindow = new PopupWindow(listView, width, height, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /** A new popup for each call, listing the beans' names. */
    public static PopUtil getInstance(Activity activity, View anchor, int width, int height, List<PopBean> beans) {
        return new PopUtil(activity, anchor, width, height, beans);
    }

    public void setListener(OnDatePopClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Calling show while the popup is already open does nothing.
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
