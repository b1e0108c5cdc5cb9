/*
 * Lists repaid loan records, one row per RepayListBean. getView inflates a row only when no
 * recycled view is given and stores the ButterKnife-bound holder as the view tag. It then writes a
 * fixed state label, the formatted amount and the loan date for that position.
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
import com.torvidor.tanchengbox.ui.bean.LoanOrderRepayBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AlreadyRepaymentAda extends BaseAdapter {

    private Context context;
    /**
     * The constructor replaces this empty list with its argument, so the adapter works directly on
     * the caller's list.
     */
    private List<LoanOrderRepayBean.InfoBean.RepayListBean> repayListBeen = new ArrayList<>();

    public AlreadyRepaymentAda(Context context, List<LoanOrderRepayBean.InfoBean.RepayListBean> repayListBeen) {
        this.context = context;
        this.repayListBeen = repayListBeen;
    }

    @Override
    public int getCount() {
        return repayListBeen.size();
    }

    @Override
    public Object getItem(int i) {
        return repayListBeen.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View contentView, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.item_sign_loan, null);
            viewHolder = new ViewHolder(contentView);

            contentView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) contentView.getTag();
        }
        DecimalFormat format = new DecimalFormat("0.00");
        viewHolder.tvState.setText("查看详情");
        // getAmount returns a string that is parsed before formatting, so it must be numeric,
        // since Double.parseDouble throws otherwise; "1500" is shown as "1500.00" after the label.
        viewHolder.tvMoney.setText("借款金额(元)   " +  format.format(Double.parseDouble(repayListBeen.get(i).getAmount())));
        viewHolder.tvTime.setText("借款日期：" + repayListBeen.get(i).getLoan_date());

        return contentView;
    }

    class ViewHolder {
        TextView tvMoney;
        TextView tvTime;
        TextView tvState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
