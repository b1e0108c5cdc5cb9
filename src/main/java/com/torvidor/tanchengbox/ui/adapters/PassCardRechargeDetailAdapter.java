/*
 * Feeds an AdapterView with one row per recharge record, showing its time, its amount, and a
 * status text, color and dot. The record list is kept by reference from the constructor, so count
 * and rows follow the caller's list whenever the view asks. getView reuses recycled rows through a
 * ViewHolder stored in each row's tag.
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
import com.torvidor.tanchengbox.ui.bean.SearchAMealAddValueBean;

import java.util.List;

public class PassCardRechargeDetailAdapter extends BaseAdapter{

    private Context mContext;
    private List<SearchAMealAddValueBean.InfoEntity.AddValueListEntity> mData;


    public PassCardRechargeDetailAdapter(Context mContext, List<SearchAMealAddValueBean.InfoEntity.AddValueListEntity> data){
        this.mContext = mContext;
        this.mData = data;

    }
    @Override
    public int getCount() {
        // The list must not be null. An empty list simply gives no rows.
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are plain positions, so an id names a place in the list, not a record.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle. The item layout is inflated and its
        // holder kept in the tag, so later calls skip the view lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_pass_card_recharge_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTime.setText(mData.get(i).getTime());
        holder.tvRechargeType.setText("充值金额 ¥" + mData.get(i).getAddMoney());

        // Status "0" shows the processing text in the accent color with a red dot. Status "1"
        // shows the done text in blue with a blue dot. equals is called on the status itself, so
        // it must not be null.
        if(mData.get(i).getDealStatus().equals("0")){
            holder.tvStatus.setText("处理中");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            holder.imgStatus.setImageResource(R.mipmap.icon_red_dot);
        }else if(mData.get(i).getDealStatus().equals("1")){
            holder.tvStatus.setText("完成");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_blue));
            holder.imgStatus.setImageResource(R.mipmap.icon_blue_dot);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView imgStatus;
        TextView tvTime;
        TextView tvRechargeType;
        TextView tvStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
