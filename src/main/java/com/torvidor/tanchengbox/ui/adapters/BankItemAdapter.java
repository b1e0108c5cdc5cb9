/*
 * Lists bank record entries, each row showing a time, an amount and a checkbox. getView inflates a
 * row once, keeps a ButterKnife-bound ViewHolder in the view's tag, and reuses it for recycled
 * rows. The checked state comes from a position-keyed map shared with the caller, so the caller
 * changes selection in that map and then refreshes the list.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.BankRecordBean;

import java.util.HashMap;
import java.util.List;

public class BankItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<BankRecordBean.InfoBean> bankItemList;
    /**
     * Keyed by list position and owned by the caller; it must hold an entry for every position,
     * because getView unboxes the value directly.
     */
    private HashMap<Integer,Boolean> isSelected;
    public BankItemAdapter(Context context,List<BankRecordBean.InfoBean> list,HashMap<Integer,Boolean> isSelected){
        mContext = context;
        bankItemList = list;
        this.isSelected = isSelected;
    }
    @Override
    public int getCount() {
        return bankItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return bankItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BankRecordBean.InfoBean bean = bankItemList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bank_item_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            // Recycled rows already carry their holder, which avoids repeating the view lookups.
            holder = (ViewHolder)convertView.getTag();
        }
        // Values of 21 or more characters are cut to their first 19; for example, a 21-character
        // value shows 19 characters, while a 20-character value is shown whole.
        if (bean.getTr_acdt().length()>=21){
            holder.txtTime.setText("到账时间：" + bean.getTr_acdt().substring(0,19));
        }else{
            holder.txtTime.setText("到账时间：" + bean.getTr_acdt());
        }
        holder.txtMoney.setText("金额：" + bean.getAmt() + "元");
        // Set on every call, so a recycled row never keeps the previous row's check state.
        holder.chkItem.setChecked(isSelected.get(position));

        return convertView;
    }

    class ViewHolder{
        @Bind(R.id.txt_time)
        TextView txtTime;
        @Bind(R.id.txt_money)
        TextView txtMoney;
        @Bind(R.id.chk_item)
        CheckBox chkItem;
        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
