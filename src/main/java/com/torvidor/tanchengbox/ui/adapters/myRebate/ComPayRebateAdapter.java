/*
 * Shows unpaid service charges as rows, each with a formatted card number, a month, a fee and a
 * checkbox. The checkbox state comes from an isSelected map keyed by position, held by reference
 * from the caller. The BaseView callbacks are empty, so the adapter only serves list rows. getView
 * also keeps the last parent, row and holder it handled in the temp fields.
 */
package com.torvidor.tanchengbox.ui.adapters.myRebate;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.myRebate.UnpayRebateInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class ComPayRebateAdapter extends BaseAdapter implements BaseView {

    ArrayList<UnpayRebateInfo.UnpaidServiceChargesVo> data;
    Context context;
    ViewHolder tempHolder;
    ViewGroup tempView;
    View tempConvertView;
    /**
     * getView reads this by position. Each shown position needs an entry, because a missing one
     * unboxes null and throws.
     */
    private HashMap<Integer,Boolean> isSelected;

    public ComPayRebateAdapter(Context context, ArrayList<UnpayRebateInfo.UnpaidServiceChargesVo> data, HashMap<Integer,Boolean> isSelected) {
        this.context = context;
        this.data = data;
        this.isSelected = isSelected;
    }

    @Override
    public void setData(Object o) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showReturnError() {

    }

    @Override
    public int getCount() {
        if (data == null) return 0;

        return data.size() > 0 ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        tempView = parent;
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.compayrebate_item_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        tempConvertView = convertView;
        tempHolder = holder;

        UnpayRebateInfo.UnpaidServiceChargesVo tempData = data.get(position);

        String cardNo = tempData.getCardNo();
        // A 19-character number is regrouped as 4-4-4-3-4, so "1234567890123456789" becomes "1234
        // 5678 9012 345 6789". Other lengths are shown unchanged.
        if(cardNo.length()==19){
            cardNo = cardNo.substring(0,4)+" "+cardNo.substring(4, 8)+" "+cardNo.substring(8, 12)+" "+cardNo.substring(12, 15)+" "+cardNo.substring(15,19);
        }
        // last four characters of the card number are shown in bold
        String cardNo1 = cardNo.substring(0, cardNo.length() - 4);
        // Continuing the example, cardNo1 is "1234 5678 9012 345 " and cardNo2 is "6789". A number
        // shorter than four characters makes the substring throw.
        String cardNo2 = cardNo.substring(cardNo.length() - 4);
        holder.txt_card_no.setText(Html.fromHtml(cardNo1+"<font><b><b>"+cardNo2+"</b></b></font>"));
        // The fee is shown as plain double text, so a charge of 12.50 displays as "12.5".
        holder.txt_need_pay_fee.setText("" + tempData.getUnpaidServiceCharges().doubleValue());
        holder.txt_pay_month.setText(tempData.getYearMonth());

        // Setting the checkbox on every bind keeps a recycled row from showing another position's
        // state.
        holder.chk_rebate_item.setChecked(isSelected.get(position));

        return convertView;
    }

    class ViewHolder {
        TextView txt_card_no;
        TextView txt_pay_month;
        TextView txt_need_pay_fee;
        CheckBox chk_rebate_item;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }


}
