/*
 * Lists loan repayment reminders, one row per warning entry. Rows are recycled through a holder in
 * the view tag. Each bind picks the message and icon from the entry's status, then shows the due
 * date.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.LoanInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SmallTreasuryAda extends BaseAdapter {

    /**
     * The constructor argument replaces this empty list, so a null argument makes getCount throw.
     */
    private List<LoanInfoBean.InfoBean.WarnListBean> warnListBeen = new ArrayList<>();
    private Context context;

    public SmallTreasuryAda(Context context, List<LoanInfoBean.InfoBean.WarnListBean> warnList) {
        this.context = context;
        this.warnListBeen = warnList;
    }

    @Override
    public int getCount() {
        return warnListBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return warnListBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_huankuan, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Status 5 shows the "due soon, please repay" text with ic_huankuan. Every other status
        // value, not only an overdue one, gets the overdue text and ic_yuqi.
        if (warnListBeen.get(position).getStatus() == 5) {
            viewHolder.tvContent.setText("您有一笔借款即将到期，请尽快还款！");
            viewHolder.ivStatus.setImageResource(R.mipmap.ic_huankuan);
        } else {
            viewHolder.tvContent.setText("您有一笔借款已经逾期，请尽快还款！");
            viewHolder.ivStatus.setImageResource(R.mipmap.ic_yuqi);
        }
        // The raw repay_date string follows the "应还款日期：" label without any formatting.
        viewHolder.tvTime.setText("应还款日期：" + warnListBeen.get(position).getRepay_date());
        return convertView;
    }

    static class ViewHolder {
        TextView tvContent;
        TextView tvTime;
        ImageView ivStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
