/*
 * Shows each string of the given array as one text row, in array order; a row view is inflated
 * only when none is recycled.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;

/**
 * 在线客服的业务分类: one row per topic label, in array order.
 */
public class ServiceAdapter extends BaseAdapter {
    private Context context;
    /**
     * Must not be null, since getCount reads its length directly.
     */
    private String[] contents;

    public ServiceAdapter(Context context, String[] contents) {
        this.context = context;
        this.contents = contents;
    }

    @Override
    public int getCount() {
        return contents.length;
    }

    @Override
    public Object getItem(int position) {
        return contents[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with no parent; the text is then replaced on every bind.
            convertView = View.inflate(context, R.layout.item_service, null);
        }
        ((TextView) convertView.findViewById(R.id.txt_service)).setText(contents[position]);
        return convertView;
    }
}
