/*
 * Shows recommended goods (GoodsStoreBean.InfoBean.GoodsList) as rows with a picture, a name and a
 * points price. getView reuses or inflates mall_recommend_goods_item_layout with a
 * ButterKnife-bound ViewHolder. It hands the picture address to Glide for asynchronous loading and
 * sets the two texts directly.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.GoodsStoreBean;

import java.util.List;

public class RecommGoodsAdapter extends BaseAdapter {

    private List<GoodsStoreBean.InfoBean.GoodsList> goodsLists;
    private Context mContext;

    public RecommGoodsAdapter(List<GoodsStoreBean.InfoBean.GoodsList> goodsLists, Context mContext) {
        this.goodsLists = goodsLists;
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        return goodsLists.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GoodsStoreBean.InfoBean.GoodsList info = goodsLists.get(position);
        ViewHolder holder = null;
        if(convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mall_recommend_goods_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Glide is tied to mContext and targets the holder's ImageView. When a recycled row is
        // bound again, the new request replaces the one still pending for that view, so an old
        // picture does not land on the wrong item.
        Glide.with(mContext).load(info.getGoods_pic_s()).into(holder.img_goods);
        holder.txt_goods_name.setText(info.getGoods_name());
        // The points value is appended to the label as it is, with no number formatting.
        holder.txt_cost_jifen.setText("积分："+ info.getScore_price());

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_goods)
        ImageView img_goods;

        @Bind(R.id.txt_goods_name)
        TextView txt_goods_name;

        @Bind(R.id.txt_cost_jifen)
        TextView txt_cost_jifen;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
