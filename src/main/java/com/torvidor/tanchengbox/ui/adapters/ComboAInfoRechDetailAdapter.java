/*
 * Feeds a list of top-up records to a list view through a BaseAdapter. Each row shows the record's
 * time, the amount after a yuan label, and a processing or completed status with a matching text
 * color and dot icon. Rows are recycled through a ViewHolder kept in the row view's tag, and
 * ButterKnife fills its fields from the inflated layout.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.ComboInfoBean;

import java.util.List;

public class ComboAInfoRechDetailAdapter extends BaseAdapter {


    private Context mContext;
    /**
     * Read directly by getCount, getItem and getView. The constructor stores the caller's list
     * reference as given, so the list has to be non-null before the adapter is shown.
     */
    private List<ComboInfoBean.InfoEntity.AddMoneyListEntity> mData;

    public ComboAInfoRechDetailAdapter(Context context, List<ComboInfoBean.InfoEntity.AddMoneyListEntity> data) {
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
        // Ids are just positions, so an id matches the same record only while the list order stays
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and tagged with its holder only when there is no view to recycle.
        // Otherwise the holder saved in the tag is reused, which avoids repeating the view lookups
        // on every bind.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_pass_card_recharge_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTime.setText(mData.get(position).getTime());
        // The amount is joined to the label by string concatenation, so whatever getAddMoney
        // returns is shown in its string form after the ¥ sign.
        holder.tvRechargeType.setText("充值金额 ¥" + mData.get(position).getAddMoney() + "");
        // Status 0 means processing (accent color, red dot) and 1 means completed (blue, blue
        // dot). Any other value leaves the recycled row's previous status text, color and icon in
        // place.
        if (mData.get(position).getStatus() == 0) {
            //处理中
            holder.tvStatus.setText("处理中");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            holder.imgStatus.setImageResource(R.mipmap.icon_red_dot);
        } else if (mData.get(position).getStatus() == 1) {
            //完成
            holder.tvStatus.setText("完成");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_blue));
            holder.imgStatus.setImageResource(R.mipmap.icon_blue_dot);

        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_status)
        ImageView imgStatus;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_recharge_type)
        TextView tvRechargeType;
        @Bind(R.id.tv_status)
        TextView tvStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
