/*
 * Shows one row per combo B repayment with its time, repaid amount, loan amount and handling fee.
 * A row view is inflated only when none is recycled; its four text views are kept in a ViewHolder
 * stored as the tag and all four are overwritten on each bind.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.SearchBMealRefundBean;

import java.util.List;

/**
 * Lists combo B repayments: when, the amount repaid, the borrowed amount and the fee; the list is
 * held by reference.
 */
public class PassCardRefundDetailAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Must not be null, as getCount reads its size with no check.
     */
    private List<SearchBMealRefundBean.InfoEntity.RefundListEntity> mList;

    public PassCardRefundDetailAdapter(Context context, List<SearchBMealRefundBean.InfoEntity.RefundListEntity> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and the four view lookups run once per row view; reused views carry the holder
        // in their tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_pass_card_refund_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SearchBMealRefundBean.InfoEntity.RefundListEntity item = mList.get(position);
        // The time string is shown as the entry gives it.
        holder.tvTime.setText(item.getTime());
        // The three amounts are joined to their labels unformatted, so 100 shows as 还款 ¥100, while
        // 100.0 would show as 还款 ¥100.0.
        holder.tvReturnMoney.setText("还款 ¥" + item.getReturnMoney());
        holder.tvLoanMoney.setText("借款 ¥" + item.getLoanMoney());
        holder.tvDealCharge.setText("手续费 ¥" + item.getDealCharge());
        return convertView;
    }

    /**
     * Caches the four text views of a repayment row.
     */
    static class ViewHolder {
        TextView tvTime;
        TextView tvReturnMoney;
        TextView tvLoanMoney;
        TextView tvDealCharge;

        ViewHolder(View view) {
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvReturnMoney = (TextView) view.findViewById(R.id.tv_return_money);
            tvLoanMoney = (TextView) view.findViewById(R.id.tv_loan_money);
            tvDealCharge = (TextView) view.findViewById(R.id.tv_deal_charge);
        }
    }
}
