/*
 * Lists cards so a total amount can be split across them. Each row shows a card number, its
 * balance, and an EditText for the amount assigned to that card. Entered amounts live in a shared
 * map keyed by card number; the map also restores the text when rows are recycled. Every edit
 * recomputes totalAmount minus all entered amounts into txtRemainMoney. Rows come from one of two
 * lists set after construction: main oil cards through setData, or the second card type through
 * setData2.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.GetAllMainOilCardBean;
import com.torvidor.tanchengbox.ui.bean.SutongCardListBean;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class CompanyRechangeAdapter extends BaseAdapter {

    private Context mContext;
    private List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> mData;
    private List<SutongCardListBean.InfoEntity> mSuData;
    /**
     * Maps card number to entered amount text. The map is shared with the caller and written on
     * every edit, so it keeps amounts for rows that have scrolled off screen.
     */
    private Map<String, String> map;
    /**
     * Starting amount from which all entered amounts are subtracted.
     */
    private double totalAmount;
    private android.widget.TextView txtMoney;
    private TextView txtRemainMoney;

    public CompanyRechangeAdapter(Context context, Map<String, String> map, double totalAmount, TextView txtRemainMoney) {
        this.mContext = context;
        this.map = map;
        this.totalAmount = totalAmount;
        this.txtRemainMoney = txtRemainMoney;

    }

    /**
     * mData takes precedence when both lists are set, and the list is empty when neither is set.
     */
    @Override
    public int getCount() {
        if (mData != null) {
            return mData.size();
        } else if (mSuData != null) {

            return mSuData.size();

        } else {

            return 0;
        }

    }

    /**
     * Checks mSuData first while getCount checks mData first, so with both lists set the count and
     * the items come from different lists.
     */
    @Override
    public Object getItem(int position) {

        if (mSuData != null) {
            return mSuData.get(position);
        } else if (mData != null) {
            return mData.get(position);
        } else {
            return null;
        }
    }

    /**
     * Neither setter notifies observers, so notifyDataSetChanged has to be called after setting
     * data for the list to redraw.
     */
    public void setData(List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> data) {
        mData = data;
    }

    public void setData2(List<SutongCardListBean.InfoEntity> data) {
        mSuData = data;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item06_vice_oilcard3, null);
            convertView.setTag(viewHolder = new ViewHolder(convertView));
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        // Balances are shown with exactly two decimals, for example 12.5 becomes 12.50.
        DecimalFormat df = new DecimalFormat("0.00");
        if (mData != null) {
            viewHolder.txtCardNo.setText("主卡卡号：" + mData.get(position).getMainOilCardNumber());
            viewHolder.txtMoney.setText("余额：" + df.format(mData.get(position).getCanDistributeAmount()) + "元");

            // Storing the card number as the EditText tag tells the watcher which map entry to
            // update. This matters because a recycled EditText can belong to a different card on
            // each bind.
            viewHolder.edtNum.setTag(mData.get(position).getMainOilCardNumber());
            // Restores this card's previously entered amount. A card with no map entry yet gets
            // null text, which shows as empty.
            viewHolder.edtNum.setText(map.get(mData.get(position).getMainOilCardNumber()));

        }
        if (mSuData != null) {

            viewHolder.txtCardNo.setText("卡号：" + mSuData.get(position).getSt_card_num());
            // The balance arrives as a string and is parsed before formatting, so it has to be
            // numeric.
            viewHolder.txtMoney.setText("余额：" + df.format(Double.parseDouble(mSuData.get(position).getRemain())) + "元");
            viewHolder.txtCardNo2.setVisibility(View.VISIBLE);
            viewHolder.txtCardNo2.setText("车牌号：" + mSuData.get(position).getLpn());
            viewHolder.edtNum.setTag(mSuData.get(position).getSt_card_num());
            viewHolder.edtNum.setText(map.get(mSuData.get(position).getSt_card_num()));

            // A value of "1" hides the amount field and shows the 待圈存 label instead.
            if (mSuData.get(position).getIsNeedLoad().equals("1")) {

                viewHolder.edtNum.setVisibility(View.GONE);
                viewHolder.txtCardType.setVisibility(View.VISIBLE);
                viewHolder.txtCardType.setText("待圈存");
            }

            // An exception string longer than one character also hides the amount field and shows
            // 写卡有误, replacing any label set just above.
            if (mSuData.get(position).getExistException().length() > 1) {

                viewHolder.edtNum.setVisibility(View.GONE);
                viewHolder.txtCardType.setVisibility(View.VISIBLE);
                viewHolder.txtCardType.setText("写卡有误");
            }

            // The amount field is made visible again only when there is no exception and the value
            // is exactly "0". This undoes a hidden state left over from a recycled row.
            if (mSuData.get(position).getExistException().length() <= 1 &&
                    mSuData.get(position).getIsNeedLoad().equals("0")) {
                viewHolder.edtNum.setVisibility(View.VISIBLE);
                viewHolder.txtCardType.setVisibility(View.GONE);
            }
        }


        viewHolder.edtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The key is read from the tag at edit time, so it names the card currently bound
                // to this EditText.
                String key = String.valueOf(viewHolder.edtNum.getTag());

                map.put(key, editable.toString());
                // Non-empty entries must parse as doubles and are subtracted from the total. For
                // example, with a total of 100 and entries "30", "" and "20.5", the empty entry is
                // skipped and the result is 100 − 30 − 20.5 = 49.50.
                double remainAmount = totalAmount;
                for (String s : map.keySet()) {
                    if (!TextUtils.isEmpty(map.get(s))) {
                        remainAmount -= Double.parseDouble(map.get(s));
                    }
                }
                DecimalFormat df = new DecimalFormat("0.00");
                txtRemainMoney.setText("剩余金额：¥" + df.format(remainAmount));

            }
        });

        // Clears focus on each touch and returns false, so the EditText still handles the touch
        // itself.
        viewHolder.edtNum.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                viewHolder.edtNum.clearFocus();
                return false;
            }
        });

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.txt_card_no)
        TextView txtCardNo;
        @Bind(R.id.txt_money)
        TextView txtMoney;
        @Bind(R.id.edt_num)
        EditText edtNum;
        @Bind(R.id.txt_card_no2)
        android.widget.TextView txtCardNo2;
        @Bind(R.id.txt_card_type)
        TextView txtCardType;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }


    }

}
