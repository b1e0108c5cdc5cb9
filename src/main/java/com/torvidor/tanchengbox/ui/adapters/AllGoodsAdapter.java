/*
 * Shows store goods in a list, one row per GoodsList entry, with a picture, name and point price.
 * getView inflates a row only when none is recycled and keeps its ButterKnife-bound ViewHolder as
 * the view tag. It then fills in the image, name and price for the entry at that position.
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

import com.bumptech.glide.Glide;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.GoodsStoreBean;

import java.util.List;

public class AllGoodsAdapter extends BaseAdapter {

    private List<GoodsStoreBean.InfoBean.GoodsList> mList;
    private Context mContext;

    public AllGoodsAdapter(List<GoodsStoreBean.InfoBean.GoodsList> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GoodsStoreBean.InfoBean.GoodsList goodsList = mList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.all_goods_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Glide loads the small picture URL asynchronously and drops any earlier request on the
        // same ImageView, so a recycled row does not end up showing the previous item's picture.
        Glide.with(mContext).load(goodsList.getGoods_pic_s()).into(holder.img_goods);
        holder.txt_goods_name.setText(goodsList.getGoods_name());
        // The score price is appended to a fixed label prefix by string concatenation, so a price
        // of 500 shows the prefix followed by "500".
        holder.txt_price.setText("积分：" + goodsList.getScore_price());
        return convertView;
    }

    static class ViewHolder {
        ImageView img_goods;
        TextView txt_goods_name;
        TextView txt_price;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
