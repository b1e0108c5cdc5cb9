/*
 * Binds each toll entry of a card's statistics to a row of the same item_pass_card_consume layout,
 * showing entry time and fee. A row view is inflated only when none is recycled; its text views
 * sit in a ViewHolder kept as the view's tag and are overwritten on every bind.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.ConsumeStatisticsBean;

import java.util.List;

/**
 * Lists the tolls of one pass card within the chosen dates; the list is held by reference.
 */
public class ConsumeStatisticsAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Must not be null, since getCount calls size on it directly.
     */
    private List<ConsumeStatisticsBean.InfoEntity.CardConsumeListEntity> mList;

    public ConsumeStatisticsAdapter(Context context, List<ConsumeStatisticsBean.InfoEntity.CardConsumeListEntity> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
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
        ViewHolder holder;
        // Inflation and view lookup happen once per row view; a reused convertView already carries
        // its holder in the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_pass_card_consume, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTime.setText(mList.get(position).getInTime());
        // getFee is concatenated as is, so the shown precision is whatever the entry holds.
        holder.tvFee.setText("通行费 ¥" + mList.get(position).getFee());
        return convertView;
    }

    /**
     * Holds the time and fee views so rebinding a recycled row costs no lookups.
     */
    static class ViewHolder {
        TextView tvTime;
        TextView tvFee;

        ViewHolder(View view) {
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvFee = (TextView) view.findViewById(R.id.tv_fee);
        }
    }
}
