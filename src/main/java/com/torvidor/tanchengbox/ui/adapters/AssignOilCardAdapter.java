/*
 * Lists main oil cards, with each row showing the card number with its last four digits
 * emphasised, the amount still available to distribute, the card holder and three actions. getView
 * reuses recycled rows through a ButterKnife-bound ViewHolder kept in the view tag, and records
 * the row's current position in that holder. The holder is itself the click listener for the
 * recharge link, the assign button and the record link. It uses the stored position to pick the
 * card whose data it passes to the activity it starts.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.activitys.AssignRecordActivity;
import com.torvidor.tanchengbox.ui.activitys.MainCardRechargeActivity;
import com.torvidor.tanchengbox.ui.activitys.SubOilCardActivity;
import com.torvidor.tanchengbox.ui.bean.GetAllMainOilCardBean;
import com.torvidor.tanchengbox.ui.custom.MyTextView;

import java.text.DecimalFormat;
import java.util.List;

public class AssignOilCardAdapter extends BaseAdapter {

    private List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> mList;
    private Context mContext;

    public AssignOilCardAdapter(Context context, List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> list) {
        this.mList = list;
        this.mContext = context;
    }

    /**
     * Only swaps the list reference, so getCount and getView use the new list, but the rows on
     * screen change only once the adapter is notified.
     */
    public void setData(List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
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
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item06_main_oilcard2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String cardNumer = mList.get(position).getMainOilCardNumber();
        // Splits off the last four characters: "1234567890" gives "123456" and "7890", and the
        // latter is wrapped in bold tags. A number shorter than four characters makes substring
        // throw.
        String result1 = cardNumer.substring(0, cardNumer.length() - 4);
        String result2 = cardNumer.substring(cardNumer.length() - 4);

        holder.txtCardNo.setText(Html.fromHtml(result1 + "<font><b><b>" + result2 + "</b></b></font>"));
        DecimalFormat format = new DecimalFormat("0.00");
        holder.txtZongMoney.setText("¥ " + format.format(mList.get(position).getCanDistributeAmount()));

        // Needed on every call, not just on inflate, because a recycled holder's listener would
        // otherwise act on the card it showed before.
        holder.setMyPosition(position);

        holder.txtCardOwner.setText("开卡人："+mList.get(position).getCard_match_name());
        return convertView;
    }

    class ViewHolder implements View.OnClickListener {
        TextView txtCardNo;
        TextView txtZongMoney;
        TextView tvRecharge;
        Button btnAssign;
        MyTextView tvAssignRecord;
        TextView txtCardOwner;

        private int myPosition;

        private void setMyPosition(int myPosition) {
            this.myPosition = myPosition;
        }

        ViewHolder(View view) {
            // Listeners are set once per holder here, and they stay correct across reuse only
            // because myPosition is refreshed in getView.
            ButterKnife.bind(this, view);
            tvAssignRecord.setOnClickListener(this);
            btnAssign.setOnClickListener(this);
            tvRecharge.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_assign_record://分配记录
                    // Opens the record screen for the main card with its number, an empty sub-card
                    // id and card_type "1".
                    mContext.startActivity(new Intent(mContext, AssignRecordActivity.class)
                            .putExtra("card_id", mList.get(myPosition).getMainOilCardNumber())
                            .putExtra("vice_card_id", "")
                            .putExtra("card_type", "1"));
                    break;
                case R.id.tv_recharge://充值
                    // Passes the whole entry, so the cast requires MainOilCardListEntity to be
                    // Parcelable.
                    mContext.startActivity(new Intent(mContext, MainCardRechargeActivity.class)
                            .putExtra("bean", (Parcelable) mList.get(myPosition)));
                    break;
                case R.id.btn_assign://分配
                    // Passes the card number and its distributable amount, both read through the
                    // position stored for this holder.
                    mContext.startActivity(new Intent(mContext, SubOilCardActivity.class)
                            .putExtra("oilCardNumber", mList.get(myPosition).getMainOilCardNumber())
                            .putExtra("amount", mList.get(myPosition).getCanDistributeAmount()));
                    break;
            }
        }
    }
}
