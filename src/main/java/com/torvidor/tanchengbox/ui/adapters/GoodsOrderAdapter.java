/*
 * Binds a RecyclerView of goods orders, showing an icon, goods name, count, store name and a time
 * line for each order. The ordertypes value given to the constructor picks, for the whole list,
 * which icon rule and which timestamp are shown. A row click is passed to an optional
 * OnItemClickListener that the caller sets with setOnItemClickLitener.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.GoodsOrderBean;

import java.util.List;

public class GoodsOrderAdapter extends RecyclerView.Adapter<GoodsOrderAdapter.ViewHolder> {
    private List<GoodsOrderBean.InfoBean.OrderBean> orderList;
    private Context mContext;
    /**
     * Fixed for the adapter's life. A value of 1 shows order status icons and buy times. Any other
     * value shows one fixed icon with pickup times and hides the detail icon.
     */
    private int ordertypes;

    public GoodsOrderAdapter(List<GoodsOrderBean.InfoBean.OrderBean> orderList, Context mContext, int ordertypes) {
        this.orderList = orderList;
        this.ordertypes = ordertypes;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets RecyclerView add the view itself
        // while the layout params still come from the parent.
        View v = LayoutInflater.from(mContext).inflate(R.layout.goods_order_item_layout, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        GoodsOrderBean.InfoBean.OrderBean goodsOrderEntity = orderList.get(position);
        // For example, with ordertypes 1, an order whose status is 1 gets the daitihuo background,
        // and a status of 2 or any other value gets ketihuo.
        if (ordertypes == 1) {
            if (goodsOrderEntity.getOrder_status() == 1) {
                holder.img_order.setBackgroundResource(R.mipmap.daitihuo);
            } else {
                holder.img_order.setBackgroundResource(R.mipmap.ketihuo);
            }
            holder.txt_time.setText("下单时间：" + goodsOrderEntity.getBuy_time());
        } else {
            holder.img_order.setBackgroundResource(R.mipmap.yitihuo);
            holder.txt_time.setText("提货时间：" + goodsOrderEntity.getTake_goods_time());
            // The detail icon is only hidden here. The branch for type 1 never makes it visible
            // again, which holds only because every row in one adapter takes the same branch.
            holder.img_detail.setVisibility(View.GONE);
        }
        holder.txt_goods_name.setText(goodsOrderEntity.getGoodsname());
        holder.txt_goods_count.setText("数量：" + goodsOrderEntity.getGoods_amount());
        holder.txt_store_name.setText(goodsOrderEntity.getStore_name());
        // The click passes the position captured at bind time. Until a listener is set, clicks do
        // nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(v, position);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_order;
        TextView txt_goods_name;
        TextView txt_goods_count;
        TextView txt_store_name;
        TextView txt_time;
        ImageView img_detail;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The callback receives the clicked row view and its position. The caller maps the position
     * back to its own list.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
