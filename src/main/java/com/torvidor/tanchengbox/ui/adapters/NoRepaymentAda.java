/*
 * Supplies rows for a list of loans awaiting repayment: each row shows the loan amount with two
 * decimals, the repayment date, and a status label chosen from the loan's status code. Rows are
 * recycled, with a ButterKnife-bound ViewHolder kept in each view's tag so the lookups run once
 * per inflated row.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.LoanOrderWaitRepayBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @类名：NoRepaymentAda
 * @描述：待还款的适配器
 */

public class NoRepaymentAda extends BaseAdapter {

    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference, so the caller's
     * later changes to that list show up after notifyDataSetChanged, and the list passed in must
     * not be null.
     */
    private List<LoanOrderWaitRepayBean.InfoBean.LoanListBean> loanListBeen = new ArrayList<>();


    public NoRepaymentAda(Context context,
                          List<LoanOrderWaitRepayBean.InfoBean.LoanListBean> loanListBeen) {
        this.context = context;
        this.loanListBeen = loanListBeen;
    }

    @Override
    public int getCount() {
        return loanListBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return loanListBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids follow list order rather than the loan
        // itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).
                    inflate(R.layout.item_sign_loan, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The amount arrives as a string and goes through parseDouble, then the 0.00 pattern, so
        // "1500" shows as "1500.00" and "99.9" as "99.90"; text parseDouble can't read throws.
        DecimalFormat format = new DecimalFormat("0.00");
        holder.tvMoney.setText("借款金额(元)   " + format.format(Double.parseDouble(loanListBeen.get(position).getAmount())));
        holder.tvTime.setText("还款日期："+loanListBeen.get(position).getRepay_date());
        // Codes 4 and 6 get their own labels, while 5 and any other code share the plain 还款 label,
        // so status 3 renders the same as status 5.
        switch (loanListBeen.get(position).getStatus()) {
            case 5:
                holder.tvState.setText("还款");
                break;
            case 4://提前还款
                holder.tvState.setText("提前还款");
                break;
            case 6://逾期未还
                holder.tvState.setText("逾期未还");
                break;
            default:
                holder.tvState.setText("还款");
                break;
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvMoney;
        TextView tvTime;
        TextView tvState;

        /**
         * Fills the three fields through the matching ViewBinder, which requires all three ids in
         * the given view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
