/*
 * An abstract adapter for points-history rows. Each row shows a card number, the insert time, the
 * remaining points, the amount credited to two decimals, and the points deducted. Subclasses
 * supply convert, which runs on the row holder before the fixed fields are filled, so any text
 * convert sets on those five ids is overwritten.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.AuctionHasListBeanNew;
import com.torvidor.tanchengbox.utils.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public abstract class PointMallAda extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<AuctionHasListBeanNew.InfoBean.ListBean> mDatas;

    public PointMallAda(Context context, List<AuctionHasListBeanNew.InfoBean.ListBean> mDatas) {
        mContext = context;
        this.mDatas = mDatas;
        mInflater=LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of throwing.
        if (mDatas != null)
            return mDatas.size();
        return 0;
    }

    @Override
    public AuctionHasListBeanNew.InfoBean.ListBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Holder lookup and row reuse are handed to ViewHolder.get from the utils package, given
        // the context, recycled view, parent, item layout and position.
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, R.layout.item_point_mall_can,position);
        convert(holder, getItem(position),position);
        holder.setText(R.id.tv_title,"卡号："+mDatas.get(position).getCardno());
        holder.setText(R.id.tv_date,mDatas.get(position).getInserttime());
        holder.setText(R.id.tv_money,"剩余积分：¥"+mDatas.get(position).getThenscore());
        // Changeamount is a string, parsed to a double and formatted with two decimals using the
        // default locale's separator. For example, "5" becomes "+5.00元". A null or non-numeric
        // value throws here.
        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        String p = decimalFormat.format(Double.parseDouble(mDatas.get(position).getChangeamount()));
        holder.setText(R.id.tv_point,"+"+p+"元");
        holder.setText(R.id.tv_deduct_point,"-"+mDatas.get(position).getChangescore()+"积分");
        return holder.getConvertView();
    }

    /**
     * Subclass hook given the holder, the item and its position. It runs before the fixed texts
     * are set.
     */
    public abstract void convert(ViewHolder holder, AuctionHasListBeanNew.InfoBean.ListBean item,int postion);
}
