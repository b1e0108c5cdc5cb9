/*
 * Binds invoice orders into the same item_no_receipt_order layout as the tickable order list,
 * through BaseRecyclerViewAdapter. onBindData hides the tick box and fills plate number, order
 * plan description and pay amount with two decimals.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.ReceiptOrderBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The orders of an invoice (being made or already made), shown without tick boxes.
 */
public class NoReceiptOrder2Adapter extends BaseRecyclerViewAdapter<ReceiptOrderBean> {

    public NoReceiptOrder2Adapter(List<ReceiptOrderBean> orders, Context context) {
        // The layout id passed up here is the one onBindData's view ids belong to.
        super(context, orders, R.layout.item_no_receipt_order);
    }

    @Override
    protected void onBindData(RecyclerViewHolder viewHolder, ReceiptOrderBean bean, int position) {
        // The shared layout carries a tick box; it is hidden on every bind so orders here cannot
        // be selected.
        viewHolder.getView(R.id.chk_item).setVisibility(View.GONE);
        ((TextView) viewHolder.getView(R.id.txt_order_lpn)).setText(bean.getLpn());
        ((TextView) viewHolder.getView(R.id.txt_order_meal)).setText(bean.getOrderMealDesc());
        ((TextView) viewHolder.getView(R.id.txt_order_money)).setText("￥" + new DecimalFormat("0.00").format(bean.getPayAmount()));
    }
}
