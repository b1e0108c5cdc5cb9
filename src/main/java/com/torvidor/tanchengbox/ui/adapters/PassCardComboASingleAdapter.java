/*
 * Lists pass cards as rows showing balance and plate, with a flag for blacklisted cards and a
 * recharge icon that opens the single-card recharge screen. getCount, getItem and getView all read
 * mList by position, so setData swaps the whole list, but the list view has to be told to redraw
 * afterwards. Each row reuses a recycled view when one is given, keeping its holder in the view
 * tag.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.activitys.PassCardOneRechargeActivity;
import com.torvidor.tanchengbox.ui.bean.PassCardComboABean;

import java.util.List;

public class PassCardComboASingleAdapter extends BaseAdapter {
    private Context mContext;
    private List<PassCardComboABean.InfoEntity.AOneCardListEntity> mList;

    public PassCardComboASingleAdapter(Context context, List<PassCardComboABean.InfoEntity.AOneCardListEntity> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * The adapter keeps the given list itself, so later changes to that list show up on the next
     * redraw.
     */
    public void setData(List<PassCardComboABean.InfoEntity.AOneCardListEntity> aOneCardList) {
        this.mList = aOneCardList;
    }

    @Override
    public int getCount() {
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_pass_card_manage, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvMoney.setText("¥" + mList.get(position).getRemain());
        holder.tvLpn.setText(mList.get(position).getLpn());
        holder.img.setImageResource(R.mipmap.icon_pass_card_red);
        // Status 0 hides the blacklist label and 1 shows it; any other value changes nothing, so
        // the label keeps whatever the recycled row had.
        if (mList.get(position).getPassCardStatus() == 0) {
            holder.tvBlackList.setVisibility(View.GONE);
        } else if (mList.get(position).getPassCardStatus() == 1) {
            holder.tvBlackList.setVisibility(View.VISIBLE);
        }
        // The recharge icon is made visible on every call and gets a fresh listener, so a recycled
        // row launches recharge for its current position with that card's number and plate.
        holder.ivChongzhi.setVisibility(View.VISIBLE);
        holder.ivChongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, PassCardOneRechargeActivity.class).putExtra("cardNum", mList.get(position).getPassCardNum()).putExtra("lpn",mList.get(position).getLpn()));
            }
        });
        return convertView;
    }


    static class ViewHolder {
        TextView tvLpn;
        TextView tvComboType;
        TextView tvTime;
        TextView tvMoney;
        TextView tvConsumed;
        TextView tvBlackList;
        ImageView img;
        ImageView ivChongzhi;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
