/*
 * Fills a list widget with recharge records, one row per list entry, showing trade time, amount, a
 * load state and a completion state. getView reuses the convertView it is given and keeps a
 * ViewHolder in its tag, so the view lookups in the binder run only when a new row is inflated.
 * The list is held by reference and not copied.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.GetStCardRechargeBean;

import java.text.DecimalFormat;
import java.util.List;

public class SuCardRechargeListAda extends BaseAdapter {
    private Context mContext;
    private List<GetStCardRechargeBean.InfoEntity.StcRechargeListEntity> mList;

    public SuCardRechargeListAda(Context context, List<GetStCardRechargeBean.InfoEntity.StcRechargeListEntity> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list makes this throw, so callers must pass a list, even an empty one.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and bound; a recycled row already carries its holder in the
        // tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_sutong_card_recharge_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mTvTime.setText(mList.get(position).getTradeTime());
        // The 0.00 pattern always prints two decimals, so a raise value of 50 shows as
        // 充值金额：￥50.00.
        DecimalFormat mDecimalFormat = new DecimalFormat("0.00");
        holder.mTvRechargeMoney.setText("充值金额：￥" + mDecimalFormat.format(mList.get(position).getRaiseValue()));
        // Status 9 or 10 selects 已圈存 and status 2 selects 未圈存; any other code, including an
        // unknown one, falls through to 待处理 in red. A null status throws because equals is called
        // on it.
        if (mList.get(position).getStatus().equals("9") || mList.get(position).getStatus().equals("10")) {
            holder.mTvQuancun.setText("已圈存");
            holder.mTvQuancun.setTextColor(mContext.getResources().getColor(R.color.color_86c12a));
        } else if (mList.get(position).getStatus().equals("2")) {
            holder.mTvQuancun.setText("未圈存");
            holder.mTvQuancun.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        } else {
            holder.mTvQuancun.setText("待处理");
            holder.mTvQuancun.setTextColor(mContext.getResources().getColor(R.color.red_F36563));
        }
        // Only the exact string 1 counts as complete; every other value, including an empty
        // string, shows 未完成 in red.
        if (mList.get(position).getRechargeStatus().equals("1")) {
            holder.mTvStatus.setText("完成");
            holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.main_blue));
        } else {
            holder.mTvStatus.setText("未完成");
            holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.red_F36563));
        }
        holder.mTvInfo.setText(mList.get(position).getInfo());

        return convertView;
    }

    /**
     * The fields are package-visible because the binder class assigns them directly.
     */
    static class ViewHolder {
        ImageView mImgStatus;
        TextView mTvTime;
        TextView mTvQuancun;
        TextView mTvRechargeMoney;
        TextView mTvStatus;
        TextView mTvInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
