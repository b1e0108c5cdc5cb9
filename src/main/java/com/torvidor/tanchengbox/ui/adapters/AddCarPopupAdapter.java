/*
 * Feeds a popup list from two parallel arrays, holding an icon resource id and a title for each
 * row. getView inflates a row only when no recycled view is offered, and it stores that row's
 * ButterKnife-bound ViewHolder as the view's tag. On reuse it takes the holder back from the tag
 * before filling in that position's icon and title.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class AddCarPopupAdapter extends BaseAdapter {

    private int[] imgIcons;
    private String[] titles;
    private Context context;

    public AddCarPopupAdapter(int[] imgIcons, String[] titles, Context context) {
        this.imgIcons = imgIcons;
        this.titles = titles;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The row count comes from the icon array alone, so titles must hold at least as many
        // entries or getView fails on the title lookup.
        return imgIcons.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the icon resource id boxed as an Integer, not the title.
        return imgIcons[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.add_car_popup_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.imgIcon.setImageResource(imgIcons[position]);
        holder.txtTitle.setText(titles[position]);
        return convertView;
    }

    static class ViewHolder {
        ImageView imgIcon;
        TextView txtTitle;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
