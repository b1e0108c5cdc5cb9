/*
 * Lists strings in popup rows with a view holder kept in each row's tag. Each bind sets the text
 * and puts a new click listener on the text view, which reports the row's position to the listener
 * if one is set. Because a reused row gets a new listener every bind, a click reports the row's
 * current position, not the one it was first made for.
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
 * Chooser popup rows, one text per row; a click on a row is reported through onItemClicks.
 */
public class ChooseAdapter1 extends BaseAdapter {
    private Context context;
    private List<String> list;
    private onItemClicks itemClick;

    public ChooseAdapter1(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemClick(onItemClicks itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public int getCount() {
        // The list must not be null; size() is called on it directly.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            // Inflated with no root, so the ListView supplies the row's params.
            view = LayoutInflater.from(context).inflate(R.layout.popwindow_list_item, null);
            holder = new ViewHolder();
            holder.tvItem = (TextView) view.findViewById(R.id.tv_popwindow_item);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvItem.setText(list.get(position));
        // The listener sits on the text view, not the whole row, so only taps on the text count;
        // replacing it each bind keeps the position right on reused rows.
        holder.tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before setItemClick are ignored.
                if (itemClick != null) {
                    itemClick.item(position);
                }
            }
        });
        return view;
    }

    public interface onItemClicks {
        void item(int position);
    }

    class ViewHolder {
        TextView tvItem;
    }
}
