/*
 * Supplies rows for a RecyclerView of order entities. The row count is the size of the list given
 * to the constructor. Each row is inflated from cart_order_item_layout and wrapped in a ViewHolder
 * whose fields ButterKnife fills by ID. The constructor also keeps a second order list and a money
 * amount. setCheck stores a flag and setOnItemClickListener stores a click callback on the
 * adapter.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.OrderInfo;

import java.util.ArrayList;

public class CartOrderAdapter extends RecyclerView.Adapter<CartOrderAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<OrderInfo.InfoBean.OrderEntity> orderEntities;

    /**
     * Starts at -1 until setCheck stores another value.
     */
    private int isAllCheck = -1;
    private double money;

    private ArrayList<OrderInfo.InfoBean.OrderEntity> addOrders;

    public CartOrderAdapter(ArrayList<OrderInfo.InfoBean.OrderEntity> orderEntities, Context context,
                            ArrayList<OrderInfo.InfoBean.OrderEntity> addOrders, double money) {
        this.orderEntities = orderEntities;
        this.mContext = context;
        this.addOrders = addOrders;
        this.money = money;
    }


    @Override
    public int getItemCount() {
        // The list is held by reference, so the caller's later changes to it change this count.
        return orderEntities.size();
    }

    public void setCheck(int flag) {
        this.isAllCheck = flag;
    }

    @Override
    public CartOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cart_order_item_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 每个ITEM中内容点击事件
     **/
    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }


    private onItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(onItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(CartOrderAdapter.ViewHolder holder, int position) {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.chk_item)
        CheckBox chkItem;
        @Bind(R.id.txt_car_no)
        TextView txtCarNo;
        @Bind(R.id.txt_content)
        TextView txtContent;
        @Bind(R.id.txt_money)
        TextView txtMoney;
        @Bind(R.id.img_order_tag)
        ImageView imgOrderTag;
        @Bind(R.id.txt_delete)
        TextView txtDelete;

        public ViewHolder(View view) {
            super(view);
            // Fills the @Bind fields from the row view, so they are usable as soon as the
            // constructor returns.
            ButterKnife.bind(this, view);
        }
    }
}
