/*
 * Fills the shared item_pass_card_manage row with a combo A card: plate number, a fixed plan
 * label, last trade time and money, a red card icon and a blacklist mark. A row view is inflated
 * only when none is recycled, and its views are kept in a ViewHolder tag. Every view that depends
 * on the entry is set on every bind, including both states of the blacklist mark. setData swaps
 * the list without a redraw, so the caller has to notify afterwards.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.PassCardComboABean;

import java.util.List;

/**
 * Lists the pass cards of the unified-settlement combo A account with their last trade and a
 * blacklist mark; they are recharged together, so rows have no recharge button.
 */
public class PassCardComboAAllAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Must not be null, because getCount reads its size directly; setData may replace it.
     */
    private List<PassCardComboABean.InfoEntity.AUnionCalListEntity> mList;

    public PassCardComboAAllAdapter(Context context, List<PassCardComboABean.InfoEntity.AUnionCalListEntity> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Replaces the list reference only; the caller has to call notifyDataSetChanged to redraw.
     */
    public void setData(List<PassCardComboABean.InfoEntity.AUnionCalListEntity> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        // Reads whichever list setData stored last.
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
            // The layout is the one PassCardComboBAdapter also uses; its consumption view is
            // neither looked up nor set here.
            convertView = View.inflate(mContext, R.layout.item_pass_card_manage, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PassCardComboABean.InfoEntity.AUnionCalListEntity item = mList.get(position);
        holder.tvLpn.setText(item.getLpn());
        // The plan text is the same on every row and does not come from the entry.
        holder.tvComboType.setText("A套餐 统一结算");
        holder.tvTime.setText(item.getTradeTime());
        // Trade money is shown as the getter returns it, without decimal formatting.
        holder.tvMoney.setText("¥" + item.getTradeMoney());
        // Every row gets the same red card icon.
        holder.img.setImageResource(R.mipmap.icon_pass_card_red);
        // Only status 1 shows the blacklist mark; every other value hides it. Both branches are
        // needed so a recycled row that showed the mark does not keep it.
        holder.tvBlackList.setVisibility(item.getPassCardStatus() == 1 ? View.VISIBLE : View.GONE);
        // Hidden on every bind, because cards in this list are recharged together.
        holder.ivChongzhi.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Holds the seven views that combo A rows fill or hide.
     */
    static class ViewHolder {
        TextView tvLpn;
        TextView tvComboType;
        TextView tvTime;
        TextView tvMoney;
        TextView tvBlackList;
        ImageView img;
        ImageView ivChongzhi;

        ViewHolder(View view) {
            tvLpn = (TextView) view.findViewById(R.id.tv_lpn);
            tvComboType = (TextView) view.findViewById(R.id.tv_combo_type);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvMoney = (TextView) view.findViewById(R.id.tv_money);
            tvBlackList = (TextView) view.findViewById(R.id.tv_black_list);
            img = (ImageView) view.findViewById(R.id.img);
            ivChongzhi = (ImageView) view.findViewById(R.id.iv_chongzhi);
        }
    }
}
