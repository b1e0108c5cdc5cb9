/*
 * Lists fueling records that compare the litres recorded on the oil card with the litres the tank
 * sensor measured, plus their difference, and colours each row red or gray. getView fills the four
 * texts first, then sets colours on every call, so a recycled row never keeps the previous row's
 * colour.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.OilAnalyze;

import java.text.DecimalFormat;
import java.util.List;

public class OilAnalyzeAdapter extends BaseAdapter {

    Context context;
    List<OilAnalyze.InfoEntity.FuelingOilDetailEntity> data;

    public OilAnalyzeAdapter(Context context, List<OilAnalyze.InfoEntity.FuelingOilDetailEntity> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list draws empty.
        if (data == null) {
            return 0;
        }
        return data.size() > 0 ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent and false uses the parent's layout params without
            // attaching the view, which the list does itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_oilanalyze, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OilAnalyze.InfoEntity.FuelingOilDetailEntity oilDetailEntity = data.get(position);

        // An empty or null time shows 暂无数据 instead.
        if (!TextUtils.isEmpty(oilDetailEntity.getAddOilTime())) {
            holder.time.setText(oilDetailEntity.getAddOilTime());
        } else {
            holder.time.setText("暂无数据");
        }

        // Amounts get two decimals and an L suffix, so 35.5 becomes "35.50L".
        DecimalFormat df = new DecimalFormat("0.00");
        holder.cardNum.setText(df.format(oilDetailEntity.getOilCardAddAmount()) + "L");
        // 油量传感器数据不可用 or 无数据
        if (oilDetailEntity.getOilSensorAddAmount() == -1 || oilDetailEntity.getOilSensorAddAmount() == 0) {
            // The checks are exact, so a sensor reading such as 0.001 is not treated as missing
            // and prints as "0.00L".
            holder.addOil.setText("--");
        } else {
            // 油量传感器数据可用
            holder.addOil.setText(df.format(oilDetailEntity.getOilSensorAddAmount()) + "L");
        }
        // The difference comes as given by getDiff and is not computed here from the two amounts.
        holder.compare.setText(df.format(oilDetailEntity.getDiff()) + "L");
        // 油量传感器数据可用且油卡加油量不为0
        if (oilDetailEntity.getOilSensorAddAmount() != -1 && oilDetailEntity.getOilCardAddAmount() != 0) {
            // 差值大于等于10或小于等于-10，显示为红色
            if (oilDetailEntity.getDiff() >= 10 || (oilDetailEntity.getDiff() <= -10)) {
                // The bounds are inclusive, so a diff of 10.0 or -10.0 turns red and 9.99 stays
                // gray.
                holder.cardNum.setTextColor(context.getResources().getColor(R.color.red));
                holder.addOil.setTextColor(context.getResources().getColor(R.color.red));
                holder.compare.setTextColor(context.getResources().getColor(R.color.red));
                holder.time.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                // 页面显示为灰色
                holder.cardNum.setTextColor(context.getResources().getColor(R.color.gray5));
                holder.addOil.setTextColor(context.getResources().getColor(R.color.gray5));
                holder.compare.setTextColor(context.getResources().getColor(R.color.gray5));
                holder.time.setTextColor(context.getResources().getColor(R.color.gray5));
            }
        } else {
            // 都显示为红色
            holder.cardNum.setTextColor(context.getResources().getColor(R.color.red));
            // Reached when the sensor reports -1 or the card amount is exactly 0; a sensor value
            // of 0 with a nonzero card amount still goes through the diff test above.
            holder.addOil.setTextColor(context.getResources().getColor(R.color.red));
            holder.compare.setTextColor(context.getResources().getColor(R.color.red));
            holder.time.setTextColor(context.getResources().getColor(R.color.red));
        }
        return convertView;
    }

    class ViewHolder {
        TextView time;
        TextView cardNum;
        TextView addOil;
        TextView compare;

        /**
         * Binding goes through the matching ViewBinder, which requires all four ids in the row
         * view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
