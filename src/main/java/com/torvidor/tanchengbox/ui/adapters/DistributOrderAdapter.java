/*
 * Shows one row per distribution entry: a label chosen by isDistribution, the card number passed
 * through StringUtils.setString4Blank2, and the pre-amount with two decimals. The label is the
 * same for every row, since isDistribution is fixed at construction. Row views are inflated once
 * and reused through a ViewHolder kept in the tag.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.Parameter2;
import com.torvidor.tanchengbox.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 分配明细单的行：卡号与金额。isDistribution -1：苏通卡充值 0：主卡充值 1：主卡分配给子卡
 */
public class DistributOrderAdapter extends BaseAdapter {
    private Context context;
    private List<Parameter2> list;
    /**
     * Fixed for the life of the adapter; it only picks the label put before each card number.
     */
    private int isDistribution;

    public DistributOrderAdapter(Context context, List<Parameter2> list, int isDistribution) {
        this.context = context;
        this.list = list;
        this.isDistribution = isDistribution;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The layout is inflated with no parent, then its two text views are cached in the
            // holder.
            convertView = View.inflate(context, R.layout.item_distribut_order, null);
            holder = new ViewHolder();
            holder.txtCardNo = (TextView) convertView.findViewById(R.id.txt_card_no);
            holder.txtMoney = (TextView) convertView.findViewById(R.id.txt_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String label;
        // Only -1 and 1 have labels of their own; 0 and any other value fall to default and show
        // 主卡：.
        switch (isDistribution) {
            case -1:
                label = "苏通卡：";
                break;
            case 1:
                label = "副卡：";
                break;
            default:
                label = "主卡：";
                break;
        }
        Parameter2 item = list.get(position);
        holder.txtCardNo.setText(label + StringUtils.setString4Blank2(item.getCardNo()));
        // DecimalFormat "0.00" always gives two decimals, so 50 shows as ¥50.00 and 0.5 as ¥0.50;
        // a new formatter is built on each bind.
        holder.txtMoney.setText("¥" + new DecimalFormat("0.00").format(item.getPreAmount()));
        return convertView;
    }

    class ViewHolder {
        TextView txtCardNo, txtMoney;
    }
}
