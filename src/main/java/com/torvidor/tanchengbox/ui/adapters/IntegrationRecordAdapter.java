/*
 * Lists score or balance records, one row per entry, with its time, its item label and a signed
 * amount. Two specific item labels count as credits, shown with a plus sign in blue. Every other
 * label is shown with a minus sign in the colorPersonalBtn color. Amounts are always shown with
 * two decimals, and a null list shows no rows.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.Score;

import java.text.DecimalFormat;
import java.util.List;

public class IntegrationRecordAdapter extends BaseAdapter {

    private List<Score.InfoEntity> data;
    private Context context;

    public IntegrationRecordAdapter(Context context, List<Score.InfoEntity> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        if (data == null) {
            return 0;
        } else {
            // A size is never negative, so this branch simply returns the list size.
            return data.size() > 0 ? data.size() : 0;
        }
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
            convertView = View.inflate(context, R.layout.item_integration_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // This local variable hides the field of the same name, so below, data means the single
        // entry.
        Score.InfoEntity data = this.data.get(position);
        // Two fixed decimals, with a leading zero kept. For example, 5 prints as 5.00 and 0.5
        // prints as 0.50.
        DecimalFormat df = new DecimalFormat("0.00");
        holder.times.setText(data.getTime());

        // The label is compared with equals on the constant, so a null item falls through to the
        // debit branch instead of throwing.
        if ("充值".equals(data.getItem())) {
            holder.style.setText(data.getItem());
            holder.money.setText("+" + df.format(data.getValue()));
            holder.money.setTextColor(context.getResources().getColor(R.color.main_blue));
        } else if ("续费".equals(data.getItem())) {
            holder.style.setText(data.getItem());
            holder.money.setText("+" + df.format(data.getValue()));
            holder.money.setTextColor(context.getResources().getColor(R.color.main_blue));
        } else {
            holder.style.setText(data.getItem());
            holder.money.setText("-" + df.format(data.getValue()));
            holder.money.setTextColor(context.getResources().getColor(R.color.colorPersonalBtn));
        }
        return convertView;
    }

    class ViewHolder {
        TextView times;
        TextView style;
        TextView money;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
