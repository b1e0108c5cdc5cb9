/*
 * Lists recharge records (RechargeDetailBean.InfoEntity) with card number, the getLpn value,
 * amount, apply time and status. Rows are created with View.inflate, and their views are found
 * once by findViewById into a ViewHolder kept in the view tag. Every bind then rewrites all five
 * texts from the entry at that position.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.RechargeDetailBean;

import java.text.DecimalFormat;
import java.util.List;

public class RechargeDetailAdapter extends BaseAdapter {

    private Context context;
    private List<RechargeDetailBean.InfoEntity> list;

    public RechargeDetailAdapter(Context context, List<RechargeDetailBean.InfoEntity> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // Only a null view triggers inflation and lookups. A recycled view must carry the
        // ViewHolder tag set below, or the cast in the else branch fails.
        if(view == null){
            view = View.inflate(context, R.layout.item_recharge_detail_list,null);
            viewHolder = new ViewHolder();
            viewHolder.txtCardNum = (TextView) view.findViewById(R.id.txt_card_no);
            viewHolder.txtCarNum = (TextView) view.findViewById(R.id.txt_car_num);
            viewHolder.txtStatus = (TextView) view.findViewById(R.id.txt_status);
            viewHolder.txtMoney = (TextView) view.findViewById(R.id.txt_money);
            viewHolder.txtApplyTime = (TextView) view.findViewById(R.id.txt_apply_time);
            viewHolder.detail1 = (LinearLayout) view.findViewById(R.id.detail1);
            viewHolder.llayout_time = (LinearLayout) view.findViewById(R.id.llayout_time);
            view.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) view.getTag();

        // Amounts are shown with a leading plus sign and two decimals, so a top-up of 50 reads
        // "+50.00" and 0.5 reads "+0.50".
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        viewHolder.txtCardNum.setText("卡号："+ list.get(i).getOilCardNumber());
        viewHolder.txtCarNum.setText(list.get(i).getLpn());
        viewHolder.txtMoney.setText("+"+ df.format(list.get(i).getTopupAmount()));
        viewHolder.txtApplyTime.setText(list.get(i).getAchieveApplyTime());
        viewHolder.txtStatus.setText(list.get(i).getStatus());

        return view;
    }

    /**
     * A plain holder filled by hand in getView rather than through ButterKnife.
     */
    public class ViewHolder{
        TextView txtCardNum, txtCarNum, txtStatus, txtMoney ,txtApplyTime;
        LinearLayout llayout_time,detail1;
    }
}
