/*
 * Shows one row per unpaid service charge record, with its card number, month and unpaid amount.
 * getView either reuses a row and the ViewHolder kept in its tag, or inflates
 * not_pay_fee_item_layout and binds a new holder. It then formats the three values before setting
 * them as text.
 */
package com.torvidor.tanchengbox.ui.adapters.myRebate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.myRebate.UnpayRebateInfo;
import com.torvidor.tanchengbox.utils.StringUtils;

import java.util.List;

public class HisNotPayFeeListAdapter extends BaseAdapter {

    private Context mContext;

    private List<UnpayRebateInfo.UnpaidServiceChargesVo> notPayFeeEntities;

    public HisNotPayFeeListAdapter(List<UnpayRebateInfo.UnpaidServiceChargesVo> notPayFeeEntities, Context mContext) {
        this.notPayFeeEntities = notPayFeeEntities;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return notPayFeeEntities == null ? 0 : notPayFeeEntities.size();
    }

    @Override
    public Object getItem(int i) {
        return notPayFeeEntities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        UnpayRebateInfo.UnpaidServiceChargesVo notPayFeeEntity = notPayFeeEntities.get(i);
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.not_pay_fee_item_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // 以汉字开头的卡号原样显示，否则按四位分隔显示
        char[] cards = notPayFeeEntity.getCardNo().toCharArray();
        // An empty card number skips the character check and goes to StringUtils.setString4Blank.
        if (cards.length > 0 && '\u4e00' <= cards[0] && cards[0] < '\u9eaf') {
            holder.txt_card_num.setText("" + notPayFeeEntity.getCardNo());
        } else {
            holder.txt_card_num.setText("" + StringUtils.setString4Blank(notPayFeeEntity.getCardNo()));
        }
        String month = notPayFeeEntity.getYearMonth();
        // A six-character year-month such as ABCDEF is shown as ABCD-EF; a value of any other
        // length is shown unchanged.
        if (month.length() == 6) {
            String temp = month.substring(0, 4) + "-" + month.substring(4);
            holder.txt_month.setText("" + temp);
        } else {
            holder.txt_month.setText("" + notPayFeeEntity.getYearMonth());
        }
        // Concatenating with an empty string turns the charge into text, so setText receives a
        // String whatever type the getter returns.
        holder.txt_not_pay_fee.setText("" + notPayFeeEntity.getUnpaidServiceCharges());
        return view;
    }

    class ViewHolder {
        TextView txt_card_num;
        TextView txt_month;
        TextView txt_not_pay_fee;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
