/*
 * Lists violation records, one row each, showing the behavior text, the score with the suffix 分,
 * the money with the suffix 元, the city name joined to the address, and the time. The adapter
 * reads the list the caller passed in without copying it, and a null list gives zero rows.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.SearchViolationsBean;

import java.util.ArrayList;

public class BreakRulesOrderAdapter extends BaseAdapter {

    Context context;
    ArrayList<SearchViolationsBean.InfoEntity> mList;

    public BreakRulesOrderAdapter(Context context, ArrayList<SearchViolationsBean.InfoEntity> list) {
        this.context = context;
        this.mList = list;

    }

    @Override
    public int getCount() {
        if (mList == null)
            return 0;
        // The conditional yields the size either way, since a list size is never negative.
        return mList.size() > 0 ? mList.size() : 0;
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
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflating against the parent without attaching it lets the row take its layout
            // parameters from the list view.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_wz, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvBehavior.setText(mList.get(position).getBehavior());
        // Values are joined as strings, e.g. a score of 3 shows as 3分 and a money value of 200 as
        // 200元.
        holder.tvScore.setText(mList.get(position).getScore() + "分");
        holder.tvMoney.setText(mList.get(position).getMoney() + "元");
        // City name and address are joined with no separator between them.
        holder.tvAddress.setText(mList.get(position).getCity_name() + mList.get(position).getAddress());
        holder.tvTime.setText(mList.get(position).getTime());

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_behavior)
        TextView tvBehavior;
        @Bind(R.id.tv_score)
        TextView tvScore;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
