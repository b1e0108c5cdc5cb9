/*
 * Shows orders that have no invoice, each with a tick box, plate number, order plan description
 * and pay amount with two decimals. Whether a row is ticked depends on two inputs: the check flag
 * set through setCheck and the addOrders list held by reference. Each bind sets the tick box from
 * both, so recycled rows never keep a stale tick.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.ReceiptOrderBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Orders without an invoice, each with a tick box; setCheck(1) ticks every row, otherwise a row is
 * ticked when it is in the selection list shared with the fragment.
 */
public class NoReceiptOrderAdapter extends BaseAdapter {

    private List<ReceiptOrderBean> orders;
    private Context mContext;
    /**
     * Read only, with List.contains, which compares by the equals of ReceiptOrderBean; changes
     * made to it by the caller show after the next redraw.
     */
    private List<ReceiptOrderBean> addOrders;
    /**
     * Starts at 0; only the value 1 ticks every row.
     */
    private int check;

    public NoReceiptOrderAdapter(List<ReceiptOrderBean> orders, Context context, List<ReceiptOrderBean> addOrders) {
        this.orders = orders;
        this.mContext = context;
        this.addOrders = addOrders;
    }

    /**
     * Redraws at once. Setting 1 changes only what is drawn; addOrders stays as it is, and any
     * other value brings back ticks from addOrders.
     */
    public void setCheck(int check) {
        this.check = check;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_no_receipt_order, parent, false);
        }
        // The tick is recomputed on each bind: a row is ticked when check is 1 or when the order
        // is in addOrders.
        ReceiptOrderBean bean = orders.get(position);
        ((CheckBox) convertView.findViewById(R.id.chk_item)).setChecked(check == 1 || addOrders.contains(bean));
        ((TextView) convertView.findViewById(R.id.txt_order_lpn)).setText(bean.getLpn());
        ((TextView) convertView.findViewById(R.id.txt_order_meal)).setText(bean.getOrderMealDesc());
        ((TextView) convertView.findViewById(R.id.txt_order_money)).setText("￥" + new DecimalFormat("0.00").format(bean.getPayAmount()));
        return convertView;
    }
}
