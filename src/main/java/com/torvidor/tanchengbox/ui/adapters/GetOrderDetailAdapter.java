/*
 * Shows a list of violation entries, one row per entry, with behavior, score, money, address and
 * time. getView inflates item_order_wz once per row view and keeps its ViewHolder in the view tag
 * for reuse. It rewrites all five texts on each bind, so a recycled row never keeps the values of
 * an earlier entry.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.GetOrderDetailBean;

import java.util.ArrayList;

public class GetOrderDetailAdapter extends BaseAdapter {

    Context context;


    ArrayList<GetOrderDetailBean.ViolateListEntity> mList;

    public GetOrderDetailAdapter(Context context, ArrayList<GetOrderDetailBean.ViolateListEntity> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing;
        // otherwise the count equals the list size.
        if (mList == null) return 0;
        return mList.size() > 0 ? mList.size() : 0;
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
            // Inflating against parent with attachToRoot false keeps the layout params of the row
            // root without adding it to parent, which the list view does itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_wz, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvBehavior.setText(mList.get(position).getBehavior());
        // Score and money get the units 分 and 元 appended, e.g. a score of 3 and money of 200
        // appear as "3分" and "200元".
        holder.tvScore.setText(mList.get(position).getScore() + "分");
        holder.tvMoney.setText(mList.get(position).getMoney() + "元");
        holder.tvAddress.setText(mList.get(position).getAddress());
        holder.tvTime.setText(mList.get(position).getTime());

        return convertView;
    }


    static class ViewHolder {

        TextView tvBehavior;
        TextView tvScore;
        TextView tvMoney;
        TextView tvAddress;
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
