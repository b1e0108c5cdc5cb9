/*
 * Shows a list of strings as single-text rows. Unlike the fixed-data adapters, this one can swap
 * its list after construction. Rows are reused through convertView, and the text is set again on
 * each bind.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;

import java.util.List;

/**
 * Plate list in PathQueryActivity's popup; setData swaps in the filtered list and redraws.
 */
public class ChooseStringPopAdapter extends BaseAdapter {

    private Context context;
    private List<String> items;
    private onItemClicks itemClicks;

    public ChooseStringPopAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Swaps the reference rather than copying it, so later edits to the passed list show on the
     * next redraw.
     */
    public void setData(List<String> items) {
        this.items = items;
        // Needed so the ListView asks getCount again and redraws with the new list.
        notifyDataSetChanged();
    }

    public void setItemClick(onItemClicks itemClicks) {
        this.itemClicks = itemClicks;
    }

    @Override
    public int getCount() {
        // A null list shows no rows, so setData(null) empties the popup.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot false keeps item_choose_text's params without adding the row to the
            // parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_choose_text)).setText(items.get(position));
        return convertView;
    }

    /**
     * Picks the row at position w.
     */
    public interface onItemClicks {
        void item(int w);
    }
}
