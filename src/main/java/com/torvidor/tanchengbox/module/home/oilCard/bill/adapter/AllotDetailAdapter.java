/*
 * Feeds a ListView from one flat list that mixes MonthBean month headers with distribution
 * entries. Each position is rendered either as a header row showing the month label or as an entry
 * row showing amount, time, status and card number. The adapter keeps the caller's list reference,
 * so the owner can edit that list and call notifyDataSetChanged to redraw.
 */
package com.torvidor.tanchengbox.module.home.oilCard.bill.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.oilCard.bill.bean.MonthBean;
import com.torvidor.tanchengbox.ui.bean.MainCardDistributeListBean;
import com.torvidor.tanchengbox.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class AllotDetailAdapter extends BaseAdapter {
    private List<Object> mList;
    private Context context;

    /**
     * The list is kept by reference, not copied. It must not be null, because getCount calls size
     * on it directly.
     */
    public AllotDetailAdapter(Context context, List<Object> beanList) {
        this.context = context;
        this.mList = beanList;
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
        View view;
        // Every item must be a MonthBean or a MainCardDistributeListBean.InfoEntity. Anything else
        // reaches the cast below and throws ClassCastException.
        if (getItem(position) instanceof MonthBean) {
            // Each call inflates a fresh row; convertView is not reused.
            view = LayoutInflater.from(context).inflate(R.layout.recharge_item_layout_tag, null);
            TextView cellTitle = (TextView) view.findViewById(R.id.cell_title);
            cellTitle.setText(((MonthBean) getItem(position)).getMonth());
        } else {
            view = View.inflate(context, R.layout.layout_allot_verticality_item, null);
            TextView layoutMoney = (TextView) view.findViewById(R.id.layout_money);
            TextView layoutTime = (TextView) view.findViewById(R.id.layout_time);
            TextView layoutStatus = (TextView) view.findViewById(R.id.layout_status);
            TextView layoutCarNo = (TextView) view.findViewById(R.id.layout_carNo);
            DecimalFormat df = new DecimalFormat("0.00");
            // Formats with two fixed decimals and a leading minus, e.g. 12.5 becomes "-12.50".
            layoutMoney.setText("-"+df.format(((MainCardDistributeListBean.InfoEntity)getItem(position)).getTopupAmount()));
            String achieveApplyTime = ((MainCardDistributeListBean.InfoEntity)getItem(position)).getAchieveApplyTime();
            // Drops the first five characters of longer strings, e.g. "2016-03-15 10:20" shows as
            // "03-15 10:20". Strings of five characters or fewer are shown unchanged.
            layoutTime.setText(achieveApplyTime.length() > 5 ? achieveApplyTime.substring(5) : achieveApplyTime);
            layoutStatus.setText(((MainCardDistributeListBean.InfoEntity)getItem(position)).getStatus());

            String setString4Blank2 = StringUtils.setString4Blank2(((MainCardDistributeListBean.InfoEntity)getItem(position)).getSubOilCard());
            // Splits the formatted card string into everything but the last four characters and
            // those last four. The string must have at least four characters, or substring throws.
            String oilCardNoPreP = setString4Blank2.substring(0,setString4Blank2.length() - 4);
            String oilCardNoPreB = setString4Blank2.substring(setString4Blank2.length() - 4);
            // Only the last four characters are wrapped in bold tags, so Html.fromHtml renders
            // them bold and leaves the rest plain.
            String oilCardNoTemp = oilCardNoPreP + "<font><b><b>" + oilCardNoPreB + "</b></b></font>";
            layoutCarNo.setText(Html.fromHtml(oilCardNoTemp));
        }
        return view;
    }
}
