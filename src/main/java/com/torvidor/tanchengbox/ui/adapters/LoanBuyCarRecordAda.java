/*
 * Lists a user's car-purchase loan applications in a ListView, one recycled row per order from the
 * supplied list. getView picks which rows to show from the order's car-manage id ("0" means
 * self-chosen, anything else group-buy) and from its status code "0" to "4". The status also sets
 * the cancel button's text and color. A tap on that button is forwarded to the registered
 * OnTvClickListener with the row position, but only while the button reads "撤销申请".
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.LoanBuyCarRecordBean;
import com.torvidor.tanchengbox.utils.DateUtil;

import java.util.List;

/**
 * 用户购车记录表
 */

public class LoanBuyCarRecordAda extends BaseAdapter {

    private Context mContext;
    /**
     * The list is kept by reference, so the adapter sees changes the caller makes to it once the
     * ListView redraws.
     */
    private List<LoanBuyCarRecordBean.InfoBean.BusinessOrderListBean> mList;

    /**
     * May stay null; the cancel click handler checks for null before using it.
     */
    private OnTvClickListener mOnTvClickListener;
    public void setOnTvClickListener(OnTvClickListener listener){
        this.mOnTvClickListener = listener;
    }

    public LoanBuyCarRecordAda(Context mContext, List<LoanBuyCarRecordBean.InfoBean.BusinessOrderListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // Row count tracks the list size directly, so an empty list shows no rows.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no view to recycle; otherwise the holder stored
        // in the recycled view's tag is reused, and its views still show the previous row's data.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_loan_buy_car_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //设置时间
        holder.tvTime.setText(mList.get(position).getApplicantTime());

        //设置类型
        if(mList.get(position).getLoanCarManageId().equals("0")){
            //自选
            holder.tvType.setText("自选");
            // Both branches set all four views' visibility because a recycled row may still have
            // the other type's settings.
            holder.trEndTime.setVisibility(View.GONE);
            holder.viewEndTime.setVisibility(View.GONE);
            holder.trPrice.setVisibility(View.GONE);
            holder.viewPrice.setVisibility(View.GONE);
        }else{
            //团购
            holder.tvType.setText("团购");
            holder.trEndTime.setVisibility(View.VISIBLE);
            holder.viewEndTime.setVisibility(View.VISIBLE);
            holder.trPrice.setVisibility(View.VISIBLE);
            holder.viewPrice.setVisibility(View.VISIBLE);

            //截止时间
            String endTime = mList.get(position).getLoanCarManage().getEndTime();
            // When compareDate on the end time and DateUtil.lastDay() returns -1, the row shows
            // "已截止" instead of the date; any other result shows the raw endTime string.
            if(DateUtil.compareDate(endTime,DateUtil.lastDay()) == -1){
                holder.tvEndTime.setText("已截止");
            }else{
                holder.tvEndTime.setText(endTime);
            }

            //车价
            holder.tvPrice.setText(mList.get(position).getLoanCarManage().getCarPrice() + "万");
        }

        //车型
        holder.tvCarType.setText(mList.get(position).getCarName());

        //申请状态
        switch (mList.get(position).getApplicantStatus()){
            // Status "0" (cancelled) and "4" (completed) hide the status row and show a grey,
            // inert label. "1" to "3" show the status text with a blue "撤销申请" button. An unknown
            // code changes none of these views, so they keep what the recycled row last showed.
            case "0":
                //撤销
                holder.trStatus.setVisibility(View.GONE);
                holder.viewStatus.setVisibility(View.GONE);
                holder.tvCancel.setText("已撤销");
                holder.tvCancel.setTextColor(mContext.getResources().getColor(R.color.colorHintDark));
                break;
            case "1":
                holder.trStatus.setVisibility(View.VISIBLE);
                holder.viewStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("未处理");
                holder.tvCancel.setText("撤销申请");
                holder.tvCancel.setTextColor(mContext.getResources().getColor(R.color.main_blue));
                break;
            case "2":
                holder.trStatus.setVisibility(View.VISIBLE);
                holder.viewStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("已受理,请等待联系");
                holder.tvCancel.setText("撤销申请");
                holder.tvCancel.setTextColor(mContext.getResources().getColor(R.color.main_blue));
                break;
            case "3":
                //审核中
                holder.trStatus.setVisibility(View.VISIBLE);
                holder.viewStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("资料审核中");
                holder.tvCancel.setText("撤销申请");
                holder.tvCancel.setTextColor(mContext.getResources().getColor(R.color.main_blue));
                break;
            case "4":
                //完成状态
                holder.trStatus.setVisibility(View.GONE);
                holder.viewStatus.setVisibility(View.GONE);
                holder.tvCancel.setText("已完成");
                holder.tvCancel.setTextColor(mContext.getResources().getColor(R.color.colorHintDark));
                break;
            default:
                break;
        }

        // The anonymous listener can only read a final local, so the holder is copied into one.
        final ViewHolder finalHolder = holder;
        // A fresh listener is set on every getView call so it captures this row's position, not
        // the position the recycled view was first created for.
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnTvClickListener != null) {
                    // The button text decides whether a click counts. For a status "2" row the
                    // text is "撤销申请", so click(position) fires. For a status "4" row it reads
                    // "已完成", so nothing happens.
                    if(finalHolder.tvCancel.getText().equals("撤销申请")){
                        mOnTvClickListener.click(position);
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * Caches the row's child views so getView does not look them up again for each recycled row.
     */
    static class ViewHolder {
        TextView tvTime;
        TextView tvType;
        TextView tvEndTime;
        TableRow trEndTime;
        View viewEndTime;
        TextView tvCarType;
        TextView tvPrice;
        TableRow trPrice;
        View viewPrice;
        TextView tvStatus;
        TableRow trStatus;
        View viewStatus;
        TextView tvCancel;

        ViewHolder(View view) {
            // Fills every field from the view through the matching binder.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Lets the hosting screen handle a cancel request; position is the list index of the order.
     */
    public interface OnTvClickListener{
        void click(int position);
    }
}
