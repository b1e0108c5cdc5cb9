/*
 * Shows a fixed array of strings as single-text rows. Rows are reused through convertView, and the
 * text is set again on each bind.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;

/**
 * Rows of the choice popups (ticket kind, item name, spec) as plain text; the screen's list click picks.
 */
public class ChooseAdapter extends BaseAdapter {

    private Context context;
    private String[] items;
    private onItemClicks itemClicks;

    public ChooseAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    public void setItemClick(onItemClicks itemClicks) {
        this.itemClicks = itemClicks;
    }

    @Override
    public int getCount() {
        // A null array shows no rows.
        return items == null ? 0 : items.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the row's string itself.
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot false keeps the row layout's params without adding the row to the
            // parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_choose_text)).setText(items[position]);
        return convertView;
    }

    /**
     * Picks the row at position w.
     */
    public interface onItemClicks {
        void item(int w);
    }
}
