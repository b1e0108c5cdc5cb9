/*
 * Lists the given city names, one text row each, in array order; each position is also the item
 * id.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;

/**
 * 江苏省市列表: one row per city name, in array order.
 */
public class SuCityAdapter extends BaseAdapter {
    private Context context;
    /**
     * The array is kept by reference. A null array makes getCount throw, and an empty one shows no
     * rows.
     */
    private String[] cities;

    public SuCityAdapter(Context context, String[] cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        return cities.length;
    }

    @Override
    public Object getItem(int position) {
        return cities[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // There is no holder, so recycled rows skip only inflation and txt_city is looked up again
        // on every call.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_su_city, null);
        }
        ((TextView) convertView.findViewById(R.id.txt_city)).setText(cities[position]);
        return convertView;
    }
}
