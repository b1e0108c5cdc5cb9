/*
 * Lists unprocessed violation records, one row per record. Rows are inflated from item_myel_child
 * and reused through a ViewHolder kept in the row's tag. Each row shows the plate, the unprocessed
 * count, the update time, and labelled fine and points values.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.GetAllVoilationsBean;

import java.util.ArrayList;

public class CheckBreakRulesAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<GetAllVoilationsBean.InfoEntity.NotDealListEntity> data;

    public CheckBreakRulesAdapter(Context context, ArrayList<GetAllVoilationsBean.InfoEntity.NotDealListEntity> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        if (data == null) {
            return 0;
        } else {
            // Equals data.size() for any non-null list; only null data gives 0.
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated with no parent, so the layout params of the XML root are not applied.
            convertView = View.inflate(context, R.layout.item_myel_child, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvLpn.setText(data.get(position).getLpn());
        viewHolder.tvNum.setText("未处理违章" + data.get(position).getCount());
        // The colors are set on every bind, so a recycled row always ends up with black text here.
        viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.black));
        viewHolder.tvMoney.setTextColor(context.getResources().getColor(R.color.black));
        // The status view carries the fine and the money view carries the deducted points, each
        // after a fixed label prefix.
        viewHolder.tvStatus.setText("罚款：" + data.get(position).getMoney());
        viewHolder.tvTime.setText(data.get(position).getUpdateTime());
        viewHolder.tvMoney.setText("扣分：" + data.get(position).getScore());
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.tv_lpn)
        TextView tvLpn;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.tv_money)
        TextView tvMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
