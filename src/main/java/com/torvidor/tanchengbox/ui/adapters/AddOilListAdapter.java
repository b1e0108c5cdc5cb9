/*
 * Shows a list of fueling records, one row per FuelingOilDetailBean.InfoEntity. getView reuses a
 * recycled row when it is given one, so the four TextViews are looked up once per inflation and
 * kept in a ViewHolder tag. It then writes the card number, plate, time and amount from the entry
 * at that position.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.FuelingOilDetailBean;

import java.text.DecimalFormat;
import java.util.List;

public class AddOilListAdapter extends BaseAdapter {

    private Context context;
    /**
     * The list is held by reference, so getCount follows its current size, and changes appear in
     * the list once the adapter is notified.
     */
    private List<FuelingOilDetailBean.InfoEntity> list;

    public AddOilListAdapter(Context context, List<FuelingOilDetailBean.InfoEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null){
            convertView = View.inflate(context, R.layout.item_add_oil_list, null);
            viewHolder = new ViewHolder();
            viewHolder.txtCardNum = (TextView) convertView.findViewById(R.id.txt_card_number);
            viewHolder.txtCarNum = (TextView) convertView.findViewById(R.id.txt_car_number);
            viewHolder.txtTime = (TextView) convertView.findViewById(R.id.txt_time);
            viewHolder.txtMoney = (TextView) convertView.findViewById(R.id.txt_money);

            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The "0.00" pattern always prints two decimals, so an amount of 12.5 shows as "-12.50"
        // once the minus sign is prefixed below, and 3 shows as "-3.00".
        DecimalFormat format = new DecimalFormat("0.00");

        // The card number gets a fixed label prefix, while the plate and time are shown exactly as
        // returned.
        viewHolder.txtCardNum.setText("卡号："+list.get(position).getOilCardNumber());
        viewHolder.txtCarNum.setText(list.get(position).getLpn());
        viewHolder.txtTime.setText(list.get(position).getFuelingOilTime());
        viewHolder.txtMoney.setText("-"+format.format(list.get(position).getFuelingOilAmount()));
        return convertView;
    }

    public class ViewHolder {
        TextView txtCardNum, txtCarNum, txtTime, txtMoney;
    }
}
