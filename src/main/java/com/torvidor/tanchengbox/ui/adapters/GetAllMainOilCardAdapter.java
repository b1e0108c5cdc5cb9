/*
 * Fills a list of main oil cards, one row per card, and turns taps on a row into screens about
 * that card. getView reuses a row's ViewHolder through the view tag, writes the card number and
 * amount, and stores the row position in the holder. The holder's one click listener later reads
 * the card at that position from the adapter's list. It passes that card's data to
 * SubOilCardActivity, MainCardDetailActivity or MainCardRechargeActivity.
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
import com.torvidor.tanchengbox.ui.activitys.MainCardDetailActivity;
import com.torvidor.tanchengbox.ui.activitys.MainCardRechargeActivity;
import com.torvidor.tanchengbox.ui.activitys.SubOilCardActivity;
import com.torvidor.tanchengbox.ui.bean.GetAllMainOilCardBean;
import com.torvidor.tanchengbox.ui.custom.MyTextView;

import java.text.DecimalFormat;
import java.util.List;

public class GetAllMainOilCardAdapter extends BaseAdapter {
    private List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> mList;
    private Context mContext;

    public GetAllMainOilCardAdapter(Context context,
                                    List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> list) {
        this.mList = list;
        this.mContext = context;
    }

    /**
     * Only swaps the list reference and does not call notifyDataSetChanged, so rows keep showing
     * old data until the adapter is notified.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item06_main_oilcard, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The number is split so that its last four characters are wrapped in bold tags, e.g.
        // "6222001234" shows "622200" plain and "1234" bold. A number shorter than four characters
        // makes substring throw.
        String mAccountCardNo = mList.get(position).getMainOilCardNumber();
        String mAccountFirstCardNo = mAccountCardNo.substring(0, mAccountCardNo.length() - 4);
        String mAccountLastCardNo = mAccountCardNo.substring(mAccountCardNo.length() - 4);
        viewHolder.txtCardNo.setText(Html.fromHtml(mAccountFirstCardNo + "<font><b><b>" + mAccountLastCardNo + "</b></b></font>"));
        // The "0.00" pattern always prints two decimals, so 1500 shows as "¥ 1500.00" and 12.5 as
        // "¥ 12.50".
        DecimalFormat df = new DecimalFormat("0.00");
        viewHolder.txtZongMoney.setText("¥ " + df.format(mList.get(position).getCanDistributeAmount()));
        // Must be refreshed on every bind, because a recycled holder otherwise keeps the position
        // of the row it showed before and a click would open the wrong card.
        viewHolder.setMyPosition(position);
        return convertView;
    }

    class ViewHolder implements View.OnClickListener {
        TextView txtCardNo;
        TextView txtZongMoney;
        Button btnRecharge;
        MyTextView tvSubCardMessage;
        MyTextView tvRechargeRecord;
        /**
         * Index into mList of the row this holder currently shows; onClick reads the card through
         * it at click time, not at bind time.
         */
        private int myPosition;

        private void setMyPosition(int position) {
            this.myPosition = position;
        }

        /**
         * Listeners are attached once per inflated row, not on every bind, and the holder itself
         * is the listener for all three views.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            tvRechargeRecord.setOnClickListener(this);
            tvSubCardMessage.setOnClickListener(this);
            btnRecharge.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Branches on the clicked view's id. The first two screens both get the card number
            // and the distributable amount, the amount under "amount" and "fenpeiMoney"
            // respectively.
            switch (v.getId()) {
                case R.id.tv_subCard_message:
                    Intent intent2 = new Intent(mContext, SubOilCardActivity.class);
                    intent2.putExtra("oilCardNumber", mList.get(myPosition).getMainOilCardNumber());
                    intent2.putExtra("amount", mList.get(myPosition).getCanDistributeAmount());
                    mContext.startActivity(intent2);
                    break;
                case R.id.tv_recharge_record:
                    Intent intent3 = new Intent(mContext, MainCardDetailActivity.class);
                    intent3.putExtra("oilCardNumber", mList.get(myPosition).getMainOilCardNumber());
                    intent3.putExtra("fenpeiMoney",  mList.get(myPosition).getCanDistributeAmount());
                    mContext.startActivity(intent3);
                    break;
                case R.id.btn_recharge:
                    Intent intent = new Intent(mContext, MainCardRechargeActivity.class);
                    // The whole entity is passed under "bean", which needs the list entries to
                    // implement Parcelable, otherwise this cast throws ClassCastException.
                    intent.putExtra("bean", (Parcelable) mList.get(myPosition));
                    mContext.startActivity(intent);
                    break;
            }
        }
    }
}
