/*
 * Adapts a list of orders to rows that show the car number, a two-decimal price, an order-type tag
 * with content text, and a set of action buttons whose visibility depends on order status. getView
 * first chooses the visible actions from the status and type, then wires each button. Pay opens a
 * payment or confirmation screen depending on type, edit opens InstallActivity for the car, judge
 * opens JudgeActivity with the order, and delete goes to the listener set through
 * setDeleteOrderListener. The constructor's list is used directly, so changes to it show after
 * notifyDataSetChanged.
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
import com.torvidor.tanchengbox.ui.activitys.ConfirmOrderActivity;
import com.torvidor.tanchengbox.ui.activitys.InstallActivity;
import com.torvidor.tanchengbox.ui.activitys.JudgeActivity;
import com.torvidor.tanchengbox.ui.activitys.OrderPayActivity;
import com.torvidor.tanchengbox.ui.bean.OrderInfo;

import java.text.DecimalFormat;
import java.util.List;

//已完成列表适配器
public class DoneOrderAdapter extends BaseAdapter {
    /**
     * Held by reference from the constructor and must not be null, because getCount calls size on
     * it.
     */
    private List<OrderInfo.InfoBean.OrderEntity> orderEntities;
    private Context mContext;
    /**
     * Optional; while it is unset, tapping delete does nothing.
     */
    private onItemClickListener deleteOrderListener;

    public DoneOrderAdapter(List<OrderInfo.InfoBean.OrderEntity> orderEntities, Context context) {
        this.orderEntities = orderEntities;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return orderEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return orderEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        final OrderInfo.InfoBean.OrderEntity order = orderEntities.get(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.done_order_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.txtCarNo.setText(order.getCarNo());
        // Always two decimals, so a price of 12.5 is shown as "¥ 12.50" and a price of 8 as "¥
        // 8.00".
        DecimalFormat df = new DecimalFormat("0.00");
        viewHolder.txtMoney.setText("¥ " + df.format(order.getOrderPackagePrice()));

        // The order type picks both the tag image and the label placed before the package value.
        switch (order.getOrderType()) {
            case 1:
                viewHolder.imgOrderTag.setImageResource(R.mipmap.tags);
                viewHolder.txtContent.setText("新装套餐：" + order.getOrderPackageValue());
                break;
            case 2:
                viewHolder.imgOrderTag.setImageResource(R.mipmap.tags2);
                viewHolder.txtContent.setText("续费套餐：" + order.getOrderPackageValue());
                break;
            case 3:
                viewHolder.imgOrderTag.setImageResource(R.mipmap.tags3);
                viewHolder.txtContent.setText("维修内容：" + order.getOrderPackageValue());
                break;
        }

        // Statuses 1 to 3 show only edit, status 0 shows pay and delete, and status 4 shows delete
        // plus judge when not yet evaluated. Each branch sets all four actions because the row may
        // be recycled from an order with a different status.
        if (order.getOrderStatus() == 1 || order.getOrderStatus() == 2 || order.getOrderStatus() == 3) {
            viewHolder.txtEdit.setVisibility(View.VISIBLE);
            viewHolder.txtPay.setVisibility(View.GONE);
            viewHolder.txtDelete.setVisibility(View.GONE);
            viewHolder.txtJudge.setVisibility(View.GONE);
        }
        if (order.getOrderStatus() == 0) {
            viewHolder.txtPay.setVisibility(View.VISIBLE);
            viewHolder.txtDelete.setVisibility(View.VISIBLE);
            viewHolder.txtJudge.setVisibility(View.GONE);
            viewHolder.txtEdit.setVisibility(View.GONE);
            viewHolder.txtMoney.setText("¥ " + df.format(order.getOrderPackagePrice()));
        }

        if (order.getOrderStatus() == 4) {
            // Only an evaluation value of 0 shows the judge action.
            if (order.getEvaluation() == 0) {
                viewHolder.txtJudge.setVisibility(View.VISIBLE);
            } else {
                viewHolder.txtJudge.setVisibility(View.GONE);
            }
            viewHolder.txtDelete.setVisibility(View.VISIBLE);
            viewHolder.txtPay.setVisibility(View.GONE);
            viewHolder.txtEdit.setVisibility(View.GONE);
        }

        //续费不能评价
        if (order.getOrderType() == 2) {
            // This runs after the status branches, so for type 2 it overrides the judge visibility
            // chosen in the status-4 case.
            viewHolder.txtJudge.setVisibility(View.GONE);
        }

        // Listeners are reattached on every bind so each click uses this position's order and not
        // the order the recycled view was created for.
        viewHolder.txtPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Types 2 and 3 go straight to OrderPayActivity with the stored price, an empty
                // agree_time and address_id 0. Type 1 goes through ConfirmOrderActivity with the
                // car, package and installType 1. Both paths pass isFromOrder 1.
                if (order.getOrderType() == 2 || order.getOrderType() == 3) {
                    mContext.startActivity(new Intent(mContext, OrderPayActivity.class)
                            .putExtra("orderNo", order.getOrderNo())
                            .putExtra("agree_time", "")
                            .putExtra("pay_amount", order.getOrderPackagePrice())
                            .putExtra("address_id", 0)
                            .putExtra("isFromOrder", 1));
                } else if (order.getOrderType() == 1) {
                    mContext.startActivity(new Intent(mContext, ConfirmOrderActivity.class)
                            .putExtra("orderNo", order.getOrderNo())
                            .putExtra("carNo", order.getCarNo())
                            .putExtra("packageContent", order.getOrderPackageValue())
                            .putExtra("totalMoney", order.getOrderPackagePrice())
                            .putExtra("installType", 1)
                            .putExtra("isFromOrder", 1));
                }
            }
        });

        viewHolder.txtEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only installType 4 and the order's carId are passed.
                mContext.startActivity(new Intent(mContext, InstallActivity.class).putExtra("installType", 4).putExtra("carId", order.getCarId()));
            }
        });

        viewHolder.txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured at bind time, so the listener receives this row's index
                // in orderEntities.
                if (deleteOrderListener != null) {
                    deleteOrderListener.onItemClick(view, position);
                }
            }
        });

        viewHolder.txtJudge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole order travels as an extra, which requires OrderEntity to be
                // Serializable or Parcelable for putExtra to accept it.
                mContext.startActivity(new Intent(mContext, JudgeActivity.class)
                        .putExtra("order", order));
            }
        });

        return convertView;
    }

    /**
     * The field is read at click time, so a later call also takes effect for rows already on
     * screen.
     */
    public void setDeleteOrderListener(onItemClickListener onItemClickListener) {
        deleteOrderListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder {
        TextView txtCarNo;
        ImageView imgOrderTag;
        TextView txtContent;
        TextView txtMoney;
        TextView txtJudge;
        TextView txtDelete;
        TextView txtPay;
        TextView txtEdit;

        public ViewHolder(View view) {
            // The holder is a static class and therefore keeps no reference to the adapter; this
            // call fills all eight fields.
            ButterKnife.bind(this, view);
        }
    }
}
