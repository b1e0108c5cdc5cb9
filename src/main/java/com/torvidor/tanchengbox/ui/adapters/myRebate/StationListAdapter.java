/*
 * Lists station names, one TextView per row. The TextView itself is stored as the row's tag, so
 * recycled rows reuse it without a holder class.
 */
package com.torvidor.tanchengbox.ui.adapters.myRebate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;

import java.util.List;

/**
 * 定站优惠的指定站点名称列表
 */
public class StationListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference. Unlike RebateCardListAdapter, getCount does not check for null.
     */
    private List<String> stations;

    public StationListAdapter(Context context, List<String> stations) {
        this.context = context;
        this.stations = stations;
    }

    @Override
    public int getCount() {
        return stations.size();
    }

    @Override
    public Object getItem(int position) {
        return stations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView txtStation;
        if (convertView == null) {
            // The parent is passed with attachToRoot false so the row's XML layout params apply.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_station_list, parent, false);
            txtStation = (TextView) convertView.findViewById(R.id.txt_station);
            convertView.setTag(txtStation);
        } else {
            // The cast holds only because every row this adapter hands out was inflated here with
            // its TextView as the tag.
            txtStation = (TextView) convertView.getTag();
        }
        txtStation.setText(stations.get(position));
        return convertView;
    }
}
