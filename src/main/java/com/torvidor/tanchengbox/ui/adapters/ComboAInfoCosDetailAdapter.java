/*
 * Turns each consumption entry into a row of item_pass_card_consume showing its entry time and its
 * toll fee. getView inflates the layout only when the list offers no recycled view, keeps the two
 * text views in a ViewHolder stored as the view's tag, and then fills them from the entry at that
 * position.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.ComboInfoBean;

import java.util.List;

/**
 * List adapter for a pass card's consumption rows (toll time and fee); the list is held by
 * reference, so changes show after the caller notifies the adapter.
 */
public class ComboAInfoCosDetailAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Must not be null, because getCount and getView use it with no check.
     */
    private List<ComboInfoBean.InfoEntity.ComsumeListEntity> mData;

    public ComboAInfoCosDetailAdapter(Context context, List<ComboInfoBean.InfoEntity.ComsumeListEntity> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row view is free for reuse, so only then is the layout
        // inflated and its views looked up once; later binds read them back from the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_pass_card_consume, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTime.setText(mData.get(position).getInTime());
        // The fee is joined to the label as the getter returns it, without rounding or padding, so
        // a fee of 12.5 shows as 通行费 ¥12.5.
        holder.tvFee.setText("通行费 ¥" + mData.get(position).getFee());
        return convertView;
    }

    /**
     * Caches the two text views of one row so a recycled row needs no findViewById.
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
