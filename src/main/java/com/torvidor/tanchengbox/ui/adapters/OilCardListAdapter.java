/*
 * Lists oil cards with the card number, bound vehicle plate and remaining amount for each entry in
 * the caller's list. The holder is filled by findViewById when a row is first inflated, then kept
 * in the view tag for reuse.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.AllOilCardInfoBean;

import java.text.DecimalFormat;
import java.util.List;

public class OilCardListAdapter extends BaseAdapter {
    private Context context;
    private List<AllOilCardInfoBean.InfoEntity.OilCardAndVehicleLisEntity> list;

    public OilCardListAdapter(Context context, List<AllOilCardInfoBean.InfoEntity.OilCardAndVehicleLisEntity> list) {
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
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_oil_card, null);
            holder = new ViewHolder();
            holder.cardNoTxt = (TextView) convertView.findViewById(R.id.txt_card_no);
            holder.carNumTxt = (TextView) convertView.findViewById(R.id.txt_car_num);
            holder.amountTxt = (TextView) convertView.findViewById(R.id.txt_amount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // String concatenation prints "null" after the label when the card number is null.
        holder.cardNoTxt.setText("卡号：" + list.get(position).getOilCardNumber());
        holder.carNumTxt.setText(list.get(position).getLpn());
        // The pattern always prints at least one integer digit and exactly two decimals, so 1234.5
        // becomes "1234.50" and 0.456 becomes "0.46".
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        holder.amountTxt.setText(decimalFormat.format(list.get(position).getRemainAmount()) + "");
        return convertView;
    }


    /**
     * Fields are set once per inflated row in getView and then reused for every position that row
     * shows.
     */
    public class ViewHolder {
        TextView cardNoTxt;
        TextView carNumTxt;
        TextView amountTxt;
    }
}
