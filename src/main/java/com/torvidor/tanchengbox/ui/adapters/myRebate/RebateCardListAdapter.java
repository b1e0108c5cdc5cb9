/*
 * Shows a card number and a rebated amount for each RebateCardInfo. getCount treats a null list as
 * empty, so the list may be null until data arrives. getView recycles rows through a ViewHolder
 * kept in the tag and formats the amount on every call.
 */
package com.torvidor.tanchengbox.ui.adapters.myRebate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.myRebate.RebateCardInfo;

import java.text.NumberFormat;
import java.util.List;

/**
 * 增量优惠详情里的卡已返额度列表：卡号与已返金额
 */
public class RebateCardListAdapter extends BaseAdapter {
    private Context context;
    private List<RebateCardInfo> data;

    public RebateCardListAdapter(Context context, List<RebateCardInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent and attachToRoot false applies the row's XML layout params
            // but leaves attaching the row to the list view.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rebate_card_list, parent, false);
            holder = new ViewHolder();
            holder.txtCardNo = (TextView) convertView.findViewById(R.id.txt_card_no);
            holder.txtRebateMoney = (TextView) convertView.findViewById(R.id.txt_rebate_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A new formatter is built per row, with at most two decimals and no grouping. 1234.5
        // shows as "1234.5" and 1234.567 as "1234.57"; trailing zeros are dropped.
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setGroupingUsed(false);
        RebateCardInfo info = data.get(position);
        holder.txtCardNo.setText(info.getCardNo());
        // A null amount gives empty text instead of reaching the formatter. It also clears a value
        // left on a recycled row.
        holder.txtRebateMoney.setText(info.getRebateAmt() == null ? "" : numberFormat.format(info.getRebateAmt()));
        return convertView;
    }

    class ViewHolder {
        TextView txtCardNo, txtRebateMoney;
    }
}
