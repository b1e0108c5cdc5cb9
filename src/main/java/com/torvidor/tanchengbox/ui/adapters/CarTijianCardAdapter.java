/*
 * Shows one card per car with monthly cost, mileage, running days and fuel use per 100 km, plus a
 * detail block whose visibility follows each item's isOpen flag. getView reuses recycled rows
 * through the ViewHolder tag and refills every field from mList each time. Four status codes
 * decide whether the oil, oil-card, pass-card and violation figures appear in dark text or a grey
 * placeholder. Tapping the return area opens the car detail screen with the plate as "lpn".
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.activitys.CarDetailActivity;
import com.torvidor.tanchengbox.ui.bean.CarTijianCardBean;

import java.util.List;

public class CarTijianCardAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The list is held by reference. Changes the caller makes to it, such as toggling isOpen, show
     * up after the list is notified.
     */
    private List<CarTijianCardBean.InfoEntity> mList;

    public CarTijianCardAdapter(Context mContext, List<CarTijianCardBean.InfoEntity> list) {
        this.mContext = mContext;
        mList = list;
    }

    @Override
    public int getCount() {
        // mList must not be null, since its size is read directly.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //引入布局
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated without a parent, so layout params from the item's root are not
            // applied against the list.
            convertView = View.inflate(mContext, R.layout.item_car_tijian_card,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CarTijianCardAdapter.ViewHolder) convertView.getTag();
        }
        // Visibility is set in both branches so that a recycled row does not keep the previous
        // item's expanded state. The adapter itself never changes isOpen.
        if (mList.get(position).isOpen()) {
            holder.llDetail.setVisibility(View.VISIBLE);
        } else {
            holder.llDetail.setVisibility(View.GONE);
        }


        holder.llReturnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,CarDetailActivity.class);
                // position is final and captured, so the plate is read from mList at tap time for
                // that row's index.
                intent.putExtra("lpn",mList.get(position).getLpn());
                mContext.startActivity(intent);
            }
        });
        holder.tvLpn.setText(mList.get(position).getLpn());
        // Each value is concatenated with a unit, for example a month mile of 120 becomes "120公里"
        // and the cost becomes "¥" followed by the fee.
        holder.tvMonthCost.setText("¥"+ mList.get(position).getMonthOperateFee());
        holder.tvMonthMile.setText(mList.get(position).getMonthMile()+"公里");
        holder.tvMonthRunDay.setText(mList.get(position).getMonthRunDays()+"天");
        holder.tvOilPerMile.setText(mList.get(position).getOilPer100Mile()+"L");

        // A status of 0 shows grey placeholder text instead of the value. Any other status shows
        // the amount in dark grey. The same pattern repeats for the oil card, pass card and
        // violation fee below.
        if (mList.get(position).getOilStatus()==0){
            holder.tvOilRemain.setTextColor(Color.parseColor("#cccccc"));
            holder.tvOilRemain.setText("未装传感器");
        }else {
            holder.tvOilRemain.setTextColor(Color.parseColor("#333333"));
            holder.tvOilRemain.setText(mList.get(position).getOilRemain()+"L");
        }
        if (mList.get(position).getOilCardStatus()==0){
            holder.tvOilCardRemain.setTextColor(Color.parseColor("#cccccc"));
            holder.tvOilCardRemain.setText("未使用");
        }else {
            holder.tvOilCardRemain.setTextColor(Color.parseColor("#333333"));
            holder.tvOilCardRemain.setText("¥"+mList.get(position).getOilCardRemain());
        }
        if (mList.get(position).getPassCardStatus()==0){
            holder.tvPassCardRemain.setTextColor(Color.parseColor("#cccccc"));
            holder.tvPassCardRemain.setText("未使用");
        }else {
            holder.tvPassCardRemain.setTextColor(Color.parseColor("#333333"));
            holder.tvPassCardRemain.setText("¥"+mList.get(position).getPassCardRemain());
        }
        if (mList.get(position).getVehDataStatus()==0){
            holder.tvViolateFee.setTextColor(Color.parseColor("#cccccc"));
            holder.tvViolateFee.setText("资料不全");
        }else {
            holder.tvViolateFee.setTextColor(Color.parseColor("#333333"));
            holder.tvViolateFee.setText(      "¥"+mList.get(position).getViolateFee());
        }
        return convertView;
    }

   /**
    * The class is static, so holders keep no reference to the adapter. ButterKnife fills the
    * fields in the constructor.
    */
   static class ViewHolder {
        TextView tvMonthCost;
        TextView tvOilPerMile;
        TextView tvMonthRunDay;
        TextView tvMonthMile;
        LinearLayout llDetail;
        TextView tvLpn;
        LinearLayout llReturnDetail;
        TextView tvOilRemain;
        TextView tvOilCardRemain;
        TextView tvPassCardRemain;
        TextView tvViolateFee;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }


    }

}
