/*
 * Lists sub oil cards, lets the user type an amount for each card and keeps a running total
 * against the main card. Typed amounts live in map, which is keyed by card number and shared with
 * the caller through the constructor, so they survive row recycling and are restored on each bind.
 * While a row's field has focus, a text watcher writes each edit into map and recomputes the
 * remaining main card balance and the assigned amount from every entry. It enables the confirm
 * view only while the balance is not negative. Taps on a row's check view go to the listener set
 * through setOnCheckItemClickListner.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.GetSubOilCardBean;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class GetSubOilCardAdapter extends BaseAdapter {
    private List<GetSubOilCardBean.InfoEntity.SubOilCardListEntity> mList;
    private Context mContext;
    private TextView tvMainCardBalance;
    private TextView txtConfirm;
    private TextView txtAssignedMoney;
    private Map<String, String> map;
    /**
     * Fixed starting amount; each recalculation subtracts the entered amounts from this value.
     */
    private double totalAmount;

    public GetSubOilCardAdapter(Context context, List<GetSubOilCardBean.InfoEntity.SubOilCardListEntity> list, TextView tvMainCardBalance, TextView txtAssignedMoney, TextView txtConfirm, double totalAmount, Map<String, String> map) {
        this.mList = list;
        this.mContext = context;
        this.tvMainCardBalance = tvMainCardBalance;
        this.txtAssignedMoney = txtAssignedMoney;
        this.totalAmount = totalAmount;
        this.map = map;
        this.txtConfirm = txtConfirm;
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item06_vice_oilcard2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The label prefix is split together with the number so that the last four digits are
        // bold, e.g. number "12345678" shows "副卡：  1234" plain and "5678" bold.
        String mAccountCardNo = "副卡：  " + mList.get(position).getOilCardNumber();
        String mAccountFirstCardNo = mAccountCardNo.substring(0, mAccountCardNo.length() - 4);
        String mAccountLastCardNo = mAccountCardNo.substring(mAccountCardNo.length() - 4);
        holder.txtCardNo.setText(Html.fromHtml(mAccountFirstCardNo + "<font><b><b>" + mAccountLastCardNo + "</b></b></font>"));
        holder.txtHolderName.setText("持卡：" + mList.get(position).getHolder());
        final DecimalFormat df = new DecimalFormat("0.00");
        // The card number in the tag tells the watcher which map key to write, even after the row
        // view has been reused for another card.
        holder.edtNum.setTag(mList.get(position).getOilCardNumber());
        // Restores this card's typed amount, or empty text when map holds none for it.
        holder.edtNum.setText(map.get(mList.get(position).getOilCardNumber()));
        // An empty strAmount shows "***" until setAmount fills it in.
        if (!TextUtils.isEmpty((mList.get(position).getStrAmount()))) {
            holder.txtMoney.setText("¥ " + mList.get(position).getStrAmount());
        } else {
            holder.txtMoney.setText("***");
        }
        final ViewHolder holder2 = holder;
        final TextWatcher tw = new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String cardNo = String.valueOf(holder2.edtNum.getTag());
                map.put(cardNo, s.toString());
                // 计算主卡余额和已分配金额
                double balance = totalAmount;
                // Sums over every key in map, not only the visible rows. For example, totalAmount
                // 500 with entries "100", "50.5" and "." gives a balance of 349.50 and an assigned
                // amount of 150.50, because the catch skips the lone ".".
                for (String key : map.keySet()) {
                    if (!TextUtils.isEmpty(map.get(key))) {
                        try {
                            balance = balance - Double.parseDouble(map.get(key));
                        } catch (NumberFormatException e) {
                            // 不完整的输入（如单独的"."）不计入
                        }
                    }
                }
                final DecimalFormat df = new DecimalFormat("0.00");
                tvMainCardBalance.setText("¥ " + df.format(balance));
                txtAssignedMoney.setText("已分配金额：¥" + df.format(totalAmount - balance));
                // A negative balance means more is assigned than is available, so the confirm view
                // is disabled and recolored; zero or more enables it again.
                if (balance < 0) {
                    txtConfirm.setClickable(false);
                    txtConfirm.setEnabled(false);
                    txtConfirm.setBackgroundColor(Color.parseColor("#D0D0D0"));
                } else {
                    txtConfirm.setClickable(true);
                    txtConfirm.setEnabled(true);
                    txtConfirm.setBackgroundColor(Color.parseColor("#2690fd"));
                }
            }
        };

        // Because the watcher is attached only while the field has focus, the setText calls made
        // during binding are not treated as user input.
        holder.edtNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText editText = (EditText)v;
                if (hasFocus) {
                    editText.addTextChangedListener(tw);
                } else {
                    editText.removeTextChangedListener(tw);
                }
            }
        });

        holder.edtNum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 触摸时先让它失去焦点
                holder2.edtNum.clearFocus();
                return false;
            }
        });

        holder.txtCheckAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before a tap, otherwise this call throws
                // NullPointerException; position is the one captured by this bind.
                onCheckItemClickListner.onItemClicked(position, mList.get(position).getOilCardNumber());
            }
        });
        return convertView;
    }

    /**
     * Stores the amount as text, e.g. 120.5 becomes "120.5" and 100 becomes "100.0"; the row shows
     * it only after the list is redrawn.
     */
    public void setAmount(int position, double amount) {
        mList.get(position).setStrAmount(amount + "");
    }

    /**
     * Returns null for both a null list and an empty list, so callers only need to check for null.
     */
    public List<GetSubOilCardBean.InfoEntity.SubOilCardListEntity> getData() {
        if (mList != null && mList.size() != 0) {
            return mList;
        }
        return null;
    }

    /**
     * Replaces the list reference without notifying the list view. Entries in map for cards that
     * are no longer listed stay there and still count in the balance.
     */
    public void setData(List<GetSubOilCardBean.InfoEntity.SubOilCardListEntity> list) {
        this.mList = list;
    }

    static class ViewHolder {
        TextView txtCardNo;
        TextView txtHolderName;
        EditText edtNum;
        TextView txtMoney;
        TextView txtCheckAmount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private OnCheckItemClickListner onCheckItemClickListner;

    public void setOnCheckItemClickListner(OnCheckItemClickListner onCheckItemClickListner) {
        this.onCheckItemClickListner = onCheckItemClickListner;
    }

    public interface OnCheckItemClickListner {
        void onItemClicked(int position, String cardNumber);
    }

}
