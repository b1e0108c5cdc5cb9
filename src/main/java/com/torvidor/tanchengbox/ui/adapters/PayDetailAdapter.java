/*
 * Builds one row per payment record for an AdapterView, using the same item layout and holder
 * field names as the recharge-detail list. Each row shows the apply time, a label chosen by pay
 * type followed by the amount, and a status text with a colored dot. The record list is kept by
 * reference from the constructor. Recycled rows get their ViewHolder back from the view's tag.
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
import com.torvidor.tanchengbox.ui.bean.SearchPayListBean;

import java.util.List;

public class PayDetailAdapter extends BaseAdapter {

    private Context mContext;
    private List<SearchPayListBean.InfoEntity> mList;

    public PayDetailAdapter(Context context, List<SearchPayListBean.InfoEntity> list){
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null. Its size is read on every call, so changes to the caller's
        // list show up on the next layout.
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
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // The layout is the one the recharge-detail list uses, which carries the four ids this
            // holder's binder requires.
            convertView = View.inflate(mContext, R.layout.item_pass_card_recharge_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTime.setText(mList.get(i).getApplyTime());

        // Pay type picks the label placed before the amount: 1 fuel card, 3 pass card, 6 service
        // fee, 7 device fee, 8 loan repayment. For example, type 3 gives the pass-card label, then
        // ¥ and the money value. No other type value matches a case.
        switch (mList.get(i).getPayType()){
            case 1:
                //加油卡
                holder.tvRechargeType.setText("加油卡 ¥" + mList.get(i).getMoney());
                break;
            case 3:
                //通行卡
                holder.tvRechargeType.setText("通行卡 ¥" + mList.get(i).getMoney());
                break;
            case 6:
                //服务费
                holder.tvRechargeType.setText("服务费 ¥" + mList.get(i).getMoney());
                break;
            case 7:
                //设备费
                holder.tvRechargeType.setText("设备费 ¥" + mList.get(i).getMoney());
                break;
            case 8:
                //还贷款
                holder.tvRechargeType.setText("还贷款 ¥" + mList.get(i).getMoney());
                break;
        }

        // Status 3 shows the handled text with a blue dot, 2 processing, and 1 pending, both with
        // a red dot. Any other value, such as 0 or a negative, falls through to the failed text
        // with a red dot.
        if(mList.get(i).getStatus() == 3){
            holder.imgStatus.setImageResource(R.mipmap.icon_blue_dot);
            holder.tvStatus.setText("已处理");
        }else if(mList.get(i).getStatus() == 2){
            holder.imgStatus.setImageResource(R.mipmap.icon_red_dot);
            holder.tvStatus.setText("处理中");
        }else if(mList.get(i).getStatus() == 1){
            holder.imgStatus.setImageResource(R.mipmap.icon_red_dot);
            holder.tvStatus.setText("待处理");
        }else {
            holder.imgStatus.setImageResource(R.mipmap.icon_red_dot);
            holder.tvStatus.setText("处理失败");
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
