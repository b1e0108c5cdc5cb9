/*
 * Shows the refuelling records of one card: amount, time, fuel type, unit price, litres and
 * station. getView reuses a recycled row through the holder in its tag, or inflates a row and
 * looks up its views by id. It then formats the numbers to two decimals and sets a click on the
 * position block. That click hands the row's position to the onItemClicks callback registered
 * through setItemClick, which is read at tap time.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.FuelingOilDetailBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 单卡加油记录详情页adapter
 */

public class SingleFuelingOilDetailAdapter extends BaseAdapter {
    private Context context;
    private List<FuelingOilDetailBean.InfoEntity> list;

    public onItemClicks getItemClick() {
        return itemClick;
    }

    public void setItemClick(onItemClicks itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Package-visible and may stay null; clicks are ignored until a callback is set.
     */
    onItemClicks itemClick;

    public SingleFuelingOilDetailAdapter(Context context, List<FuelingOilDetailBean.InfoEntity> list) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder hodler;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_oil_card_detail, null);
            hodler = new ViewHolder();
            hodler.txtMoney = (TextView) convertView.findViewById(R.id.money);
            hodler.txtTime = (TextView) convertView.findViewById(R.id.time);
            hodler.txtYoupin = (TextView) convertView.findViewById(R.id.youpin);
            hodler.txtprice = (TextView) convertView.findViewById(R.id.price);
            hodler.txtYouliang = (TextView) convertView.findViewById(R.id.youliang);
            hodler.txtAddress = (TextView) convertView.findViewById(R.id.address);
            hodler.llPosition = (LinearLayout) convertView.findViewById(R.id.ll_position);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHolder) convertView.getTag();
        }
        // "0.00" always prints two decimals, using the default half-even rounding: 12.5 gives
        // "12.50" and 3.456 gives "3.46".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // The amount is shown as a spend with a leading minus, so 200 reads "-200.00".
        hodler.txtMoney.setText("-" + decimalFormat.format(list.get(position).getFuelingOilAmount()));
        hodler.txtTime.setText(list.get(position).getFuelingOilTime());
        hodler.txtYoupin.setText(list.get(position).getOilType());
        hodler.txtprice.setText("¥" + decimalFormat.format(list.get(position).getPrice()));
        // Litres get an "L" suffix, so 30.5 becomes "30.50L".
        hodler.txtYouliang.setText(decimalFormat.format(list.get(position).getFuelingOilLiter()) + "L");
        hodler.txtAddress.setText(list.get(position).getStatio_name());
        hodler.llPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the adapter work without a callback. The captured position
                // is the row's position at bind time.
                if (itemClick != null) {
                    itemClick.item(position);
                }
            }
        });
        return convertView;
    }


    public interface onItemClicks {
        public void item(int position);
    }

    /**
     * Holds the row's views so that a recycled row skips the findViewById calls.
     */
    public class ViewHolder {
        TextView txtTime, txtMoney, txtYoupin, txtprice, txtYouliang, txtAddress;
        LinearLayout llContent, llTitle;
        LinearLayout llPosition;
    }
}
