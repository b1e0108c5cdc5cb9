/*
 * Fills a list view with one row per distribution record, showing the sub-card, the amount, the
 * apply time and the status. getCount and getItem read the list held by reference. Edits the
 * caller makes to that list show only after the list view is told to refresh. getView recycles
 * rows through a ViewHolder stored in each row's tag.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.MainCardDistributeListBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 分配记录详情adapter：副卡卡号、分配金额、申请时间、状态
 */
public class SingleFenpeiDetailAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept as passed, not copied. A null list makes getCount throw.
     */
    private List<MainCardDistributeListBean.InfoEntity> list;

    public SingleFenpeiDetailAdapter(Context context, List<MainCardDistributeListBean.InfoEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its four TextViews are looked up once, then stored as the tag
        // so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_single_fenpei_detail, null);
            holder = new ViewHolder();
            holder.txtSubCard = (TextView) convertView.findViewById(R.id.txt_sub_card);
            holder.txtMoney = (TextView) convertView.findViewById(R.id.txt_money);
            holder.txtTime = (TextView) convertView.findViewById(R.id.txt_apply_time);
            holder.txtStatus = (TextView) convertView.findViewById(R.id.txt_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // For a numeric amount, the pattern "0.00" always gives exactly two decimals: 12.5 becomes
        // "12.50" and 3 becomes "3.00".
        DecimalFormat df = new DecimalFormat("0.00");
        MainCardDistributeListBean.InfoEntity entity = list.get(position);
        holder.txtSubCard.setText("副卡：" + entity.getSubOilCard());
        holder.txtMoney.setText(df.format(entity.getTopupAmount()));
        holder.txtTime.setText(entity.getAchieveApplyTime());
        holder.txtStatus.setText(entity.getStatus());
        return convertView;
    }

    class ViewHolder {
        TextView txtSubCard, txtMoney, txtTime, txtStatus;
    }
}
