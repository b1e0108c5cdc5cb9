/*
 * Shows points-mall purchase orders in a RecyclerView, one row per order in the supplied list.
 * onCreateViewHolder inflates the row, and its ViewHolder binds the views. onBindViewHolder then
 * writes the order's points cost and time.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.GoodsOrderBean;

import java.util.List;

/**
 * 积分商城账单适配器
 */

public class MallBillAdapter extends RecyclerView.Adapter<MallBillAdapter.ViewHolder> {


    /**
     * Held by reference; the item count and row contents are read from it on every bind.
     */
    private List<GoodsOrderBean.InfoBean.OrderBean> orderLists;
    private Context mContext;

    public MallBillAdapter(List<GoodsOrderBean.InfoBean.OrderBean> orderLists, Context mContext) {
        this.orderLists = orderLists;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving it to the RecyclerView to attach the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.mall_bill_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsOrderBean.InfoBean.OrderBean orderBean = orderLists.get(position);
        // A minus sign and the points unit are wrapped around the score, so a buy_score of 50
        // shows as "-50积分".
        holder.txt_price.setText("-" + orderBean.getBuy_score() + "积分");
        holder.txt_time.setText("下单时间：" + orderBean.getBuy_time());
    }


    @Override
    public int getItemCount() {
        return orderLists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_time;
        TextView txt_price;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
