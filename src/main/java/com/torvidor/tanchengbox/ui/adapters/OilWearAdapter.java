/*
 * Shows abnormal fuel consumption entries, one row each, with the time range, the place and the
 * amount in litres. Row views are inflated once and their three text views kept in a ViewHolder
 * tag, then overwritten on every bind.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.OilAnalyze;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Rows of abnormal fuel consumption (time range, place, litres) on OilWearChartActivity.
 */
public class OilWearAdapter extends BaseAdapter {

    Context context;
    /**
     * A null list is treated as empty by getCount, so no row is built for it.
     */
    List<OilAnalyze.InfoEntity.AbnormalConsumingOilEntity> data;

    public OilWearAdapter(Context context, List<OilAnalyze.InfoEntity.AbnormalConsumingOilEntity> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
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
            // Inflated against the parent for its layout params, not attached, then the three
            // views are cached.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_oil_wear, parent, false);
            holder = new ViewHolder();
            holder.time = (TextView) convertView.findViewById(R.id.tv_wear_time);
            holder.address = (TextView) convertView.findViewById(R.id.tv_wear_address);
            holder.value = (TextView) convertView.findViewById(R.id.tv_wear_value);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OilAnalyze.InfoEntity.AbnormalConsumingOilEntity entity = data.get(position);
        // Start and end are joined with " - " as the getters return them, with no date formatting.
        holder.time.setText(entity.getStartTime() + " - " + entity.getEndTime());
        // TextUtils.isEmpty covers both null and "", so either shows 暂无数据.
        holder.address.setText(TextUtils.isEmpty(entity.getAddress()) ? "暂无数据" : entity.getAddress());
        // Two decimals plus "L", so 3.456 shows as 3.46L and 2 as 2.00L.
        holder.value.setText(new DecimalFormat("0.00").format(entity.getValue()) + "L");
        return convertView;
    }

    /**
     * Caches the three text views of a row for reuse.
     */
    static class ViewHolder {
        TextView time;
        TextView address;
        TextView value;
    }
}
