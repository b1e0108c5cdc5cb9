/*
 * Shows stores for a goods detail screen, one row per store, with the store's name, address and
 * distance from a reference point, plus a location icon. The constructor keeps the caller's list
 * and the reference coordinates. getView inflates a row or reuses one, lets ButterKnife fill its
 * ViewHolder through the companion binder, then writes the store's data into it. Tapping the icon
 * opens StoreLocationActivity with the store's coordinates, name and address as extras.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.activitys.StoreLocationActivity;
import com.torvidor.tanchengbox.ui.bean.GoodsStoreBean;
import com.torvidor.tanchengbox.utils.DistanceUtil;

import java.util.List;

public class GoodsDetailStoreAdapter extends BaseAdapter {
    private List<GoodsStoreBean.InfoBean.StoreList> stores;
    private Context mContext;
    private double longitude, latitude;

    /**
     * Longitude comes before latitude in the parameter list, and each value is stored in its
     * like-named field.
     */
    public GoodsDetailStoreAdapter(List<GoodsStoreBean.InfoBean.StoreList> stores, Context mContext, double longitude, double latitude) {
        super();
        this.stores = stores;
        this.mContext = mContext;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int getCount() {
        // The caller's list is used as given, so a null list throws here.
        return stores.size();
    }

    @Override
    public Object getItem(int position) {
        return stores.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final GoodsStoreBean.InfoBean.StoreList store = stores.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.goods_detail_store_item_layout, null);
            // The holder is kept as the row's tag, so a recycled convertView skips the view
            // lookups.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.txt_store_name.setText(store.getStore_name());
        holder.txt_store_address.setText(store.getStore_address());
        // Store coordinates arrive as strings and are parsed on every bind, so a null or
        // non-numeric value throws. The reference point is passed as latitude then longitude, the
        // same order as the store's lat and lon.
        double distance = DistanceUtil.distanceOfTwoPoints(latitude, longitude, Double.parseDouble(store.getStore_lat()), Double.parseDouble(store.getStore_lon()));
        // The distance is joined into the text as a raw double, with no rounding applied here.
        holder.txt_store_distance.setText("距离：" + distance + "km");
        // A new listener is set on every bind, so a recycled row opens the store it shows now, not
        // the one it was first built for.
        holder.img_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, StoreLocationActivity.class)
                        .putExtra("longitude", Double.parseDouble(store.getStore_lon()))
                        .putExtra("latitude", Double.parseDouble(store.getStore_lat())).putExtra("store_name",
                                store.getStore_name()).putExtra("store_address", store.getStore_address()));
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView txt_store_name;
        TextView txt_store_address;
        TextView txt_store_distance;
        ImageView img_location;
        TextView txtStoreAmount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
