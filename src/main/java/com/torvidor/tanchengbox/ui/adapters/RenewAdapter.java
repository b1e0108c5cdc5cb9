/*
 * Shows one row per vehicle with its plate, its end date and, in the upcoming-expiry mode, a
 * remaining-days label, all driven by the list and mode given to the constructor.
 * onCreateViewHolder inflates a row and its holder binds the views. onBindViewHolder fills them
 * and attaches two click paths: the renew button opens the plan chooser for that plate, and the
 * row itself passes its position to an optional listener set through setmOnItemClickListener.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.activitys.ChooseMealActivity;
import com.torvidor.tanchengbox.ui.bean.CarInfo;

import java.util.List;

/**
 * 续费/过期中的CarAdapter
 */

public class RenewAdapter extends RecyclerView.Adapter<RenewAdapter.ViewHolder> {
    private List<CarInfo.InfoEntity> renewBeans;
    /**
     * True in the upcoming-expiry mode; decides whether the remaining-time label is shown at all.
     */
    private boolean isComing;
    private Context mContext;

    public RenewAdapter(List<CarInfo.InfoEntity> beanList, boolean type,Context mContext) {
        this.renewBeans = beanList;
        this.isComing = type;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // Throws if the constructor was given a null list. The list is kept by reference, so the
        // caller's later edits appear only after a notify call.
        return renewBeans.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.renew_item_layout, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CarInfo.InfoEntity carInfo = renewBeans.get(position);
        if (!isComing) { // remain 不显示
            // INVISIBLE rather than GONE keeps the label's space, so the row layout is the same in
            // both modes.
            holder.txtRemain.setVisibility(View.INVISIBLE);
        } else {
            holder.txtRemain.setVisibility(View.VISIBLE);
            // vehicleStatus为1是即将到期
            if (carInfo.getVehicleStatus() == 1) {
                // remain如果是正数显示 m天
                if (carInfo.getRemainDays() >= 0) {
                    holder.txtRemain.setText("剩余 " + carInfo.getRemainDays() + "天");
                } else { // remain为负数 显示 已过期
                    holder.txtRemain.setText("已过期");
                }
            }else if (carInfo.getVehicleStatus()==3){
                holder.txtRemain.setText("已过期");
            }
        }
        holder.txtCarNum.setText(carInfo.getLicensePlateNumber());//车牌号
        holder.txtEndTime.setText("到期时间至 " + carInfo.getServiceEndDate());//结束时间
        // The renew button starts ChooseMealActivity from mContext, with installType 2 and the
        // plate as carNo.
        holder.txtGoRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 去续费
                mContext.startActivity(new Intent(mContext, ChooseMealActivity.class).putExtra("installType",2)
                        .putExtra("carNo",carInfo.getLicensePlateNumber()));
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be set or replaced after rows are
                // bound. Without one, a row tap does nothing.
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClicked(v,position);
                }
            }
        });
    }

    public interface onItemClickListener {
        void onItemClicked(View view, int position);

    }

    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtCarNum;
        TextView txtEndTime;
        TextView txtGoRenew;
        TextView txtRemain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
