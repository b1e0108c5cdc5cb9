/*
 * Feeds the recharge bill ListView from one flat list that mixes MonthBean month headers with
 * recharge entries. Header items show the month label. Entry items show the amount with a plus
 * sign, the shortened time, the status and the info text.
 */
package com.torvidor.tanchengbox.module.home.oilCard.bill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.oilCard.bill.bean.MonthBean;
import com.torvidor.tanchengbox.ui.bean.RechargeDetailBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 *      充值账单适配器
 */

public class RechargeAdapter extends BaseAdapter {

    private Context context;
    private List<Object> mList;

    /**
     * The list is kept by reference, so changes the caller makes show up after
     * notifyDataSetChanged.
     */
    public RechargeAdapter(Context context, List<Object> sourceList) {
        this.context = context;
        this.mList = sourceList;
    }


    @Override
    public int getCount() {

        // A null list counts as empty, so no getItem or getView calls are made for it.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        View view;
        // An item that is not a MonthBean is treated as a RechargeDetailBean.InfoEntity, and the
        // cast throws for any other type.
        if (getItem(position) instanceof MonthBean) {
            view = LayoutInflater.from(context).inflate(R.layout.recharge_item_layout_tag, null);
            TextView cellTitle = (TextView) view.findViewById(R.id.cell_title);
            cellTitle.setText(((MonthBean) getItem(position)).getMonth());
        } else {
            view = View.inflate(context, R.layout.layout_recharge_verticality_item, null);
            TextView layoutMoney = (TextView) view.findViewById(R.id.layout_money);
            TextView layoutTime = (TextView) view.findViewById(R.id.layout_time);
            TextView layoutStatus = (TextView) view.findViewById(R.id.layout_status);
            TextView layoutChannel = (TextView) view.findViewById(R.id.layout_channel);
            DecimalFormat df = new DecimalFormat("0.00");
            // Two fixed decimals after a "+ " prefix, e.g. 8 becomes "+ 8.00".
            layoutMoney.setText("+ "+df.format(((RechargeDetailBean.InfoEntity)getItem(position)).getTopupAmount()));
            String achieveApplyTime = ((RechargeDetailBean.InfoEntity)getItem(position)).getAchieveApplyTime();
            // Removes the first five characters when the string is longer than five, e.g.
            // "2016-03-15 10:20" becomes "03-15 10:20".
            layoutTime.setText(achieveApplyTime.length() > 5 ? achieveApplyTime.substring(5) : achieveApplyTime);
            layoutStatus.setText(((RechargeDetailBean.InfoEntity)getItem(position)).getStatus());
            layoutChannel.setText(((RechargeDetailBean.InfoEntity)getItem(position)).getInfo());
        }
        return view;
    }
}
