/*
 * Shows pass cards whose balance is low, one row each with plate number, card type and remaining
 * amount, and lets the user jump to recharging a single card. getView fills a new or recycled row
 * from mData by position and gives the recharge area a listener that starts
 * PassCardOneRechargeActivity with that card's number and plate as the "cardNum" and "lpn" extras.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.activitys.PassCardOneRechargeActivity;
import com.torvidor.tanchengbox.ui.bean.RemainLowPassCardBean;

import java.util.List;

public class PassCardBalanceInsuAdapter extends BaseAdapter {
    private Context mContext;
    private List<RemainLowPassCardBean.InfoEntity.RemainLowPassCardsEntity> mData;

    public PassCardBalanceInsuAdapter(Context context, List<RemainLowPassCardBean.InfoEntity.RemainLowPassCardsEntity> infoEntity) {
        this.mContext = context;
        this.mData = infoEntity;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_pass_card_balance_insu, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.txtLpn.setText(mData.get(position).getLpn());
        holder.txtCombo.setText(mData.get(position).getPassCardType());
        // The balance is the raw remain value placed after a yuan sign, with no formatting of its
        // own.
        holder.tvBalance.setText("¥" + mData.get(position).getRemain());
        // A new listener replaces the old one on every call, so a recycled row opens the card it
        // now shows; position is final so the anonymous listener can capture it, and mData is read
        // at click time.
        holder.llRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("tag", position + "");
                mContext.startActivity(new Intent(mContext, PassCardOneRechargeActivity.class).putExtra("cardNum", mData.get(position).getPassCardNo()).putExtra("lpn", mData.get(position).getLpn()));
            }
        });
        return view;
    }

    static class ViewHolder {
        TextView txtLpn;
        TextView tvBalance;
        TextView txtCombo;
        LinearLayout llRecharge;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
