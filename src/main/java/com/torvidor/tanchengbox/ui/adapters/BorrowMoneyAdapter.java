/*
 * Renders borrow entries with the view-holder pattern. A new row has its three TextViews looked up
 * once and stored as its tag, and a reused row takes them back from the tag. Binding then only
 * sets the plate, the borrow time and the amount with a "¥" in front. The list is read live, so
 * the owner's edits show after notifyDataSetChanged.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.UnionPcRefundDetailBean;

import java.util.List;

/**
 * Lists what the combo B account borrowed this period (plate, time, amount); the list is held by
 * reference.
 */
public class BorrowMoneyAdapter extends BaseAdapter {
    private Context mContext;
    private List<UnionPcRefundDetailBean.InfoEntity.BorrowListEntity> mList;

    public BorrowMoneyAdapter(Context context, List<UnionPcRefundDetailBean.InfoEntity.BorrowListEntity> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // The list must not be null; size() is called on it directly.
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
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_borrow_money, null);
            holder = new ViewHolder(convertView);
            // The tag lets the else branch skip findViewById on reused rows.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        UnionPcRefundDetailBean.InfoEntity.BorrowListEntity item = mList.get(position);
        holder.tvLpn.setText(item.getLpn());
        holder.tvTime.setText(item.getBorrowTime());
        // An amount of 12.5 shows as "¥12.5"; the value is joined as returned, with no number
        // formatting.
        holder.tvMoney.setText("¥" + item.getBorrowMoney());
        return convertView;
    }

    /**
     * Static, so it keeps no reference to the adapter; there is one per inflated row.
     */
    static class ViewHolder {
        TextView tvLpn;
        TextView tvTime;
        TextView tvMoney;

        ViewHolder(View view) {
            tvLpn = (TextView) view.findViewById(R.id.tv_lpn);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvMoney = (TextView) view.findViewById(R.id.tv_money);
        }
    }
}
