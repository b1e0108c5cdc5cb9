/*
 * Shows account money changes, one row each: remark, signed amount, time and balance, with amounts
 * to two decimals. The sign comes from the adapter's fixed type, not from the amount. Row views
 * are inflated once and reused through a ViewHolder kept in the tag.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.MoneyChange;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 账户资金变动列表：type 1 充值记录（金额前加"+"），type 2 消费记录（金额前加"-"）
 */
public class RechargeRecordAdapter extends BaseAdapter {
    private Context context;
    private List<MoneyChange.InfoEntity> list;
    /**
     * Fixed at construction; only 1 gives "+", every other value gives "-".
     */
    private int type;

    public RechargeRecordAdapter(Context context, List<MoneyChange.InfoEntity> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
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
            // The four text views are looked up only when a new row view is inflated.
            convertView = View.inflate(context, R.layout.item_recharge_record, null);
            holder = new ViewHolder();
            holder.txtRemark = (TextView) convertView.findViewById(R.id.txt_remark);
            holder.txtMoney = (TextView) convertView.findViewById(R.id.txt_money);
            holder.txtTime = (TextView) convertView.findViewById(R.id.txt_time);
            holder.txtBalance = (TextView) convertView.findViewById(R.id.txt_balance);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A new two-decimal formatter is built on each bind and used for both the amount and the
        // balance.
        DecimalFormat df = new DecimalFormat("0.00");
        MoneyChange.InfoEntity entity = list.get(position);
        holder.txtRemark.setText(entity.getRemark());
        // Math.abs drops the amount's own sign before type adds one: with type 2 an amount of -30
        // shows as -30.00, and with type 1 an amount of -30 shows as +30.00.
        holder.txtMoney.setText((type == 1 ? "+" : "-") + df.format(Math.abs(entity.getAmount())));
        holder.txtTime.setText(entity.getTime());
        // The balance keeps its own sign, so -5 shows as 余额：-5.00.
        holder.txtBalance.setText("余额：" + df.format(entity.getBalance()));
        return convertView;
    }

    class ViewHolder {
        TextView txtRemark, txtMoney, txtTime, txtBalance;
    }
}
