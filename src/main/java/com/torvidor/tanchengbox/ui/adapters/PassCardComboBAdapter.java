/*
 * Fills the shared item_pass_card_manage row with a combo B card: plate number, a fixed plan
 * label, this month's consumption, a red card icon and a blacklist mark. A row view is inflated
 * only when none is recycled, and its views are kept in a ViewHolder tag. Each bind resets the
 * entry-dependent views so a recycled row shows no earlier card's state. setData replaces the list
 * without redrawing, so the caller has to notify afterwards.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.PassCardComboBBean;

import java.util.List;

/**
 * Lists combo B pass cards with this month's consumption and a blacklist mark; combo B is paid
 * back afterwards, so rows have no recharge button.
 */
public class PassCardComboBAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Must not be null, since getCount and getView use it without a check; setData can swap it.
     */
    private List<PassCardComboBBean.InfoEntity.BUnionCalListEntity> mList;

    public PassCardComboBAdapter(Context context, List<PassCardComboBBean.InfoEntity.BUnionCalListEntity> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Replaces the list reference only; the caller has to call notifyDataSetChanged to redraw.
     */
    public void setData(List<PassCardComboBBean.InfoEntity.BUnionCalListEntity> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        // Counts whatever list setData stored last.
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // Same layout as the combo A list; the trade time and money views are left as
            // inflated.
            convertView = View.inflate(mContext, R.layout.item_pass_card_manage, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PassCardComboBBean.InfoEntity.BUnionCalListEntity item = mList.get(position);
        holder.tvLpn.setText(item.getLpn());
        // The label is fixed text for every row, not read from the entry.
        holder.tvComboType.setText("B套餐");
        // Monthly consumption is concatenated as is, with no rounding.
        holder.tvConsumed.setText("本月已消费 ¥" + item.getMonthConsume());
        holder.img.setImageResource(R.mipmap.icon_pass_card_red);
        // Status 1 shows the blacklist mark and any other value hides it, so a reused row cannot
        // keep an earlier mark.
        holder.tvBlackList.setVisibility(item.getPassCardStatus() == 1 ? View.VISIBLE : View.GONE);
        // Always hidden for combo B rows.
        holder.ivChongzhi.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Holds the six views that combo B rows set, leaving out the trade time and money views.
     */
    static class ViewHolder {
        TextView tvLpn;
        TextView tvComboType;
        TextView tvConsumed;
        TextView tvBlackList;
        ImageView img;
        ImageView ivChongzhi;

        ViewHolder(View view) {
            tvLpn = (TextView) view.findViewById(R.id.tv_lpn);
            tvComboType = (TextView) view.findViewById(R.id.tv_combo_type);
            tvConsumed = (TextView) view.findViewById(R.id.tv_consumed);
            tvBlackList = (TextView) view.findViewById(R.id.tv_black_list);
            img = (ImageView) view.findViewById(R.id.img);
            ivChongzhi = (ImageView) view.findViewById(R.id.iv_chongzhi);
        }
    }
}
