/*
 * Supplies rows for loans still waiting to be signed, reusing the item_sign_loan row layout: each
 * row shows the amount with two decimals, the creation date, and a fixed 查看 label in the state
 * view. Recycled rows keep their ButterKnife-bound holder in the view tag.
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
import com.torvidor.tanchengbox.ui.bean.LoanOrderWaitSignBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @类名：NoSignLoanAda
 * @描述：未签约的适配器
 */

public class NoSignLoanAda extends BaseAdapter {

    private Context context;
    private List<LoanOrderWaitSignBean.InfoBean.WaitListBean> waitListBeen = new ArrayList<>();


    public NoSignLoanAda(Context context,
                         List<LoanOrderWaitSignBean.InfoBean.WaitListBean> waitListBeen) {
        this.context = context;
        this.waitListBeen = waitListBeen;
    }

    @Override
    public int getCount() {
        return waitListBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return waitListBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change whenever the list order changes.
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
        // The label is written on every call, so a recycled row that showed other text is
        // overwritten.
        holder.tvState.setText("查看");
        DecimalFormat format = new DecimalFormat("0.00");
        // The amount is a numeric string, so "2000" shows as "2000.00", and a value parseDouble
        // can't read throws NumberFormatException.
        holder.tvMoney.setText("借款金额(元)   " + format.format(Double.parseDouble(waitListBeen.get(position).getAmount())));
        holder.tvTime.setText("借款日期："+waitListBeen.get(position).getCreate_time());
        return convertView;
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
