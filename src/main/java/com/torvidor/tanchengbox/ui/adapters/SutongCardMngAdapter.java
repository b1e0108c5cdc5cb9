/*
 * Fills each row of the card management list from one SutongCardListBean.InfoEntity and routes
 * taps on the row's icon. getView reuses a recycled row's ViewHolder, whose views its ViewBinder
 * has bound, and picks the status, amount and icon from isNeedLoad and getExistException. The same
 * two values decide, on a tap, whether to call back the activity's ItemChildViewClickListener or
 * open one of two card activities. setData swaps the backing list and asks the list to redraw.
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
import com.torvidor.tanchengbox.ui.activitys.QuancunActivity;
import com.torvidor.tanchengbox.ui.activitys.StCardRechargeApplyActivity;
import com.torvidor.tanchengbox.ui.activitys.SuCardManageActivity;
import com.torvidor.tanchengbox.ui.bean.SutongCardListBean;

import java.util.List;

public class SutongCardMngAdapter extends BaseAdapter {

    private Context mContext;
    private List<SutongCardListBean.InfoEntity> mList;
    private SuCardManageActivity.ItemChildViewClickListener mItemChildViewClickListener;

    /**
     * The list is stored by reference and must not be null, since getCount and getView read it
     * directly.
     */
    public SutongCardMngAdapter(Context context, List<SutongCardListBean.InfoEntity> list, SuCardManageActivity.ItemChildViewClickListener itemChildViewClickListener) {
        mContext = context;
        mList = list;
        mItemChildViewClickListener = itemChildViewClickListener;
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
        // Row ids are just positions, so they carry no identity across setData calls.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_sutong_card_manage, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTvLpn.setText(mList.get(position).getLpn());
        holder.mTvTime.setText("上次更新：" + mList.get(position).getLastUpdateRemainTime());
        final SutongCardListBean.InfoEntity infoEntity = mList.get(position);
        final String isNeedLoad = infoEntity.getIsNeedLoad();
        // An isNeedLoad of "0" takes the balance branch, which shows getRemain and the last update
        // time. Any other value takes the pending branch, which shows getTransfAmount and hides
        // the time line. Both branches set every view they touch, because a recycled row would
        // otherwise keep the previous entry's text, color, icon or visibility.
        if (isNeedLoad.equals("0")) {
            // A null exception value counts as no error. Only a value containing "1_" switches the
            // status to the red error label.
            if (infoEntity.getExistException() == null || !infoEntity.getExistException().contains("1_")) {
                holder.mTvStatus.setText("余额");
                holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.main_blue));
            } else {
                holder.mTvStatus.setText("写卡有误");
                holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            }
            holder.mIvChongzhi.setImageResource(R.mipmap.ic_chongzhi);
            holder.mTvMoney.setText("￥" + mList.get(position).getRemain());
            holder.mTvTime.setVisibility(View.VISIBLE);
        } else {
            if (infoEntity.getExistException() == null || !infoEntity.getExistException().contains("1_")) {
                holder.mTvStatus.setText("待圈存");
                holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.color_86c12a));
            } else {
                holder.mTvStatus.setText("写卡有误");
                holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            }
            holder.mIvChongzhi.setImageResource(R.mipmap.ic_chongzhi_green);
            holder.mTvMoney.setText("￥" + mList.get(position).getTransfAmount());
            holder.mTvTime.setVisibility(View.GONE);
        }

        holder.mIvChongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An entry whose exception value contains "1_" is handed back to the listener by
                // position instead of opening a screen. Otherwise an isNeedLoad of "0" opens
                // StCardRechargeApplyActivity with cardNum and lpn extras, and any other value
                // opens QuancunActivity with cardNum only.
                if (infoEntity.getExistException() != null && infoEntity.getExistException().contains("1_")) {
                    mItemChildViewClickListener.onItemChildViewClick(position);
                } else {
                    if (isNeedLoad.equals("0")) {
                        mContext.startActivity(new Intent(mContext, StCardRechargeApplyActivity.class).putExtra("cardNum", mList.get(position).getSt_card_num()).putExtra("lpn", mList.get(position).getLpn()));
                    } else {
                        mContext.startActivity(new Intent(mContext, QuancunActivity.class).putExtra("cardNum", mList.get(position).getSt_card_num()));
                    }
                }
            }
        });
        return convertView;
    }

    public void setData(List<SutongCardListBean.InfoEntity> list) {
        // The caller's list replaces the old one outright, and notifyDataSetChanged makes the list
        // call getCount and getView again.
        this.mList = list;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView mTvLpn;
        TextView mTvTime;
        TextView mTvMoney;
        ImageView mIvChongzhi;
        TextView mTvStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
