/*
 * Lists group-buy loan cars, one row per car. Each row shows the car's name, a new price and a
 * struck-through market price in units of 万, a join count, the remaining time, a description, an
 * image loaded with Glide, and an apply button. The button's state comes from each entry's
 * existing-application flag. Taps go to an OnBtnApplyClickListener that the caller sets, with the
 * row position.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.LoanBuyCarBean;

import java.util.List;

public class LoanBuyCarAda extends BaseAdapter {
    private Context mContext;
    private List<LoanBuyCarBean.InfoBean.LoanCarManageListBean> mList;

    /**
     * Stays null until setmOnBtnApplyClickListener is called. Until then, button taps are ignored.
     */
    private OnBtnApplyClickListener mOnBtnApplyClickListener;

    public interface OnBtnApplyClickListener {
        void click(int position);
    }

    public void setmOnBtnApplyClickListener(OnBtnApplyClickListener mOnBtnApplyClickListener) {
        this.mOnBtnApplyClickListener = mOnBtnApplyClickListener;
    }


    public LoanBuyCarAda(Context context, List<LoanBuyCarBean.InfoBean.LoanCarManageListBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // The caller's list is used as given, so a null list throws here.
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_loan_buy_car, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //团车名字
        holder.tvTuangouCheliang.setText(mList.get(position).getCarName());
        //新价格
        holder.tvNewPrice.setText(mList.get(position).getCarPrice() + "万");
        //老价格
        holder.tvOldPrice.setText("（" + mList.get(position).getCarMacketPrice() + "万）");
        // setFlags replaces the paint's flags with just the strike-through flag, and this is
        // applied again on every bind.
        holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //拼团人数
        holder.tvPeopleNum.setText(mList.get(position).getJoinCount() + "人");
        //拼团天数
        holder.tvDayNum.setText(mList.get(position).getRemainingTime());
        //贷款车的介绍
        holder.tv_Loan_Description.setText(mList.get(position).getDescripeInfo());
        //车的图片
        Glide.with(mContext).load(mList.get(position).getCarImageAddr()).into(holder.imgLoanBuy);

        //按钮申请
        if (mList.get(position).getIsExistApply() == 1) {
            // A flag value of 1 disables the button, so tapping it sends no click.
            holder.btnApply.setBackgroundResource(R.drawable.bg_gray_shape);
            holder.btnApply.setEnabled(false);
            holder.btnApply.setText("已申请");
        } else {
            // Every other flag value re-enables the button. Both branches set the background,
            // enabled state and text, so a recycled row never keeps a previous car's button state.
            holder.btnApply.setBackgroundResource(R.drawable.btn_blue_selector);
            holder.btnApply.setEnabled(true);
            holder.btnApply.setText("申请团购");
        }

        // The listener is reattached on each bind and captures this call's position. The caller
        // looks the car up in its own list by that position.
        holder.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBtnApplyClickListener != null) {

                    mOnBtnApplyClickListener.click(position);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tvTuangouCheliang;
        TextView tvNewPrice;//新价格
        TextView tvOldPrice;//老价格
        TextView tvPeopleNum;//人数
        TextView tvDayNum;//天数
        TextView btnApply;//申请按钮
        ImageView imgLoanBuy;//车的图片
        TextView tv_Loan_Description;//贷款车的描述

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
