/*
 * Shows search results as store rows with a name, a prefixed address and a location icon. Rows are
 * recycled through a holder kept in the view tag. Each getView call rewrites the text and replaces
 * the icon's click listener, so a reused row never opens the previous store. Tapping the icon
 * starts StoreLocationActivity with the store's coordinates, name and address as extras.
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

import java.util.List;

public class SearchStoreAdapter extends BaseAdapter {

    private List<GoodsStoreBean.InfoBean.StoreList> storeLists;
    private Context mContext;

    public SearchStoreAdapter(List<GoodsStoreBean.InfoBean.StoreList> storeLists, Context mContext) {
        this.storeLists = storeLists;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return storeLists.size();
    }

    @Override
    public Object getItem(int position) {
        return storeLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final so the click listener below can still read this row's store after getView returns.
        final GoodsStoreBean.InfoBean.StoreList store = storeLists.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.search_store_list_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.txt_store_name.setText(store.getStore_name());
        // The address is prefixed with "地址：", so "Main St" shows as "地址：Main St".
        viewHolder.txt_store_address.setText("地址：" + store.getStore_address());
        viewHolder.imgLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//位置
                // The coordinate strings are parsed only on tap, longitude first.
                // Double.parseDouble turns "120.15" into 120.15 but throws on null or on text such
                // as "abc".
                mContext.startActivity(new Intent(mContext, StoreLocationActivity.class)
                        .putExtra("longitude", Double.parseDouble(store.getStore_lon()))
                        .putExtra("latitude", Double.parseDouble(store.getStore_lat()))
                        .putExtra("store_name",store.getStore_name())
                        .putExtra("store_address",store.getStore_address()));
            }
        });
        return convertView;
    }


    static class ViewHolder {
        TextView txt_store_name;
        TextView txt_store_address;
        ImageView imgLocation;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
