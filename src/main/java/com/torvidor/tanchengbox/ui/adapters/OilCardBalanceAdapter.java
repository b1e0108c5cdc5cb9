/*
 * Lists vehicles whose oil cards are low on balance, showing plate, holder, card number with its
 * last four digits in bold black, and remaining balance. Taps on each row's recharge area go to a
 * reCharge callback with the row position. The callback must be set through setReCharge before any
 * tap, because the click handler calls it unchecked.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.OilCardBalanceBean;
import com.torvidor.tanchengbox.utils.StringUtils;

import java.util.List;

public class OilCardBalanceAdapter extends BaseAdapter {
    Context mContext;
    reCharge mReCharge;

    public reCharge getReCharge() {
        return mReCharge;
    }

    public void setReCharge(reCharge mReCharge) {
        this.mReCharge = mReCharge;
    }

    /**
     * Receives the tapped row's position, which can be passed to getItem to fetch the card entity.
     */
    public interface reCharge {
        void onRecharge(int pos);
    }

    List<OilCardBalanceBean.InfoEntity.OilCardRemainLackVehiclesEntity> data;

    public OilCardBalanceAdapter(List<OilCardBalanceBean.InfoEntity.OilCardRemainLackVehiclesEntity> data,
                                 Context context) {
        this.data = data;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_car_balance, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OilCardBalanceBean.InfoEntity.OilCardRemainLackVehiclesEntity oilCard = data.get(position);

        // Empty values are written as empty text explicitly so a recycled row doesn't keep the
        // previous card's text.
        if (TextUtils.isEmpty(oilCard.getHolder())) {
            holder.mTxtCardName.setText("");
        } else {
            holder.mTxtCardName.setText(oilCard.getHolder());
        }

        if (TextUtils.isEmpty(oilCard.getOilCardNumber())) {
            holder.mTxtCardNum.setText("");
        } else {
            String str = oilCard.getOilCardNumber();
            // "1000111122223333" gives "100011112222" plain and "3333" bold; a number of one to
            // three characters makes substring throw.
            String fGetTxt = str.substring(0, str.length() - 4);
            String sGetTxt = str.substring(str.length() - 4);
            holder.mTxtCardNum.setText(Html.fromHtml(fGetTxt + "<font color='#000000'><b><b>" + sGetTxt + "</b></b></font>"));
        }
        if (TextUtils.isEmpty(oilCard.getLpn())) {
            holder.mTxtCarNum.setText("");
        } else {
            holder.mTxtCarNum.setText(oilCard.getLpn());
        }

        // The balance is turned into a string and passed through StringUtils.m2 before the ¥ sign
        // is prefixed.
        holder.mTxtMoney.setText("¥" + StringUtils.m2(String.valueOf(oilCard.getRemain())));

        // A new listener is set on each bind so a recycled row reports its current position, not
        // the one it was first built for.
        holder.mLlRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws NullPointerException if setReCharge was never called.
                mReCharge.onRecharge(position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView mTxtCarNum;
        TextView mTxtCardName;
        TextView mTxtCardNum;
        TextView mTxtMoney;
        LinearLayout mLlRecharge;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
