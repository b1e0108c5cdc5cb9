/*
 * Presents receipt entries, one row each with the number from getFphm, company name, tax number
 * and amount. getView reuses a ButterKnife-bound ViewHolder from the row's tag. It then chooses
 * the first line by whether the entry already has a number, and formats the amount to two
 * decimals.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.ReceiptInfo;

import java.text.DecimalFormat;
import java.util.List;

public class ReceiptAdapter extends BaseAdapter {

    private List<ReceiptInfo.InfoBean.ReceiptEntity> receiptEntities;
    private Context mContext;

    /**
     * Stores the caller's list without copying it.
     */
    public ReceiptAdapter(List<ReceiptInfo.InfoBean.ReceiptEntity> receiptEntities, Context mContext) {
        this.receiptEntities = receiptEntities;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return receiptEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return receiptEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ReceiptInfo.InfoBean.ReceiptEntity info = receiptEntities.get(position);
        ViewHolder holder = null;

        if(convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.receipt_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // When there is no number yet (null or empty, per TextUtils.isEmpty), the row shows a
        // pending text in one colour; otherwise it shows the labelled number in another. Both
        // branches set the colour, so a recycled row never keeps the colour of its previous state.
        if(TextUtils.isEmpty(info.getFphm())) {
            holder.txtReceiptId.setText("出票中..");
            holder.txtReceiptId.setTextColor(Color.parseColor("#e83121"));
        } else {
            holder.txtReceiptId.setText("发票号："+ info.getFphm());
            holder.txtReceiptId.setTextColor(Color.parseColor("#333333"));
        }
        holder.txtCompanyName.setText("企业名称："+ info.getBuyername());
        holder.txtTaxId.setText("税号："+ "  " + info.getTaxnum());
        // The "0.00" pattern prints exactly two decimals: an amount of 12.5 shows as ¥12.50, and 3
        // shows as ¥3.00.
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
          holder.txtMoney.setText("开票金额：¥"+ df.format(info.getKpje()));

        return convertView;
    }

    public static class ViewHolder {
        @Bind(R.id.txt_receipt_id)
        TextView txtReceiptId;
        @Bind(R.id.txt_company_name)
        TextView txtCompanyName;

        @Bind(R.id.txt_tax_id)
        TextView txtTaxId;

        @Bind(R.id.txt_money)
        TextView txtMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
