/*
 * Binds a mixed list to rows of two kinds, choosing the layout from each item's runtime type.
 * CompanyOilCardBean entries become a short row with the card owner name and an optional discount
 * badge. Any other entry is cast to a main oil card entity and shown as a card row: formatted
 * number, distributable amount, sub-card count, rebate badge and action areas. Most actions start
 * an activity directly, passing card fields as intent extras. The consumption-analysis tap is
 * instead handed to an optional OnItemClickedListener that the owner sets.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.oilCard.bill.MainCardDetailActivity;
import com.torvidor.tanchengbox.module.home.oilCard.subcardManage.SubCardManageActivity;
import com.torvidor.tanchengbox.ui.activitys.MainCardInfoActivity;
import com.torvidor.tanchengbox.ui.activitys.MainCardRechargeActivity;
import com.torvidor.tanchengbox.ui.activitys.SubOilCardActivity;
import com.torvidor.tanchengbox.ui.bean.CompanyOilCardBean;
import com.torvidor.tanchengbox.ui.bean.GetAllMainOilCardBean;

import java.text.DecimalFormat;
import java.util.List;

public class OilCardManage2Adapter extends BaseAdapter {

    private Context mContext;
    /**
     * Holds both row kinds in one list, so the order of entries alone decides where each kind of
     * row appears. A null list gives a count of 0.
     */
    private List<Object> mList;
    /**
     * Optional; while it is null, taps on the consumption-analysis area do nothing.
     */
    private OnItemClickedListener onItemClickedListener;

    public OilCardManage2Adapter(Context context, List<Object> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    public int getCount() {
        if (mList == null)
            return 0;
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
        // convertView is ignored and a fresh layout is inflated on every call, so a recycled row
        // from the other layout is never filled with the wrong views. Inflating with a null root
        // means the root layout params from the row XML are not resolved against the list.
        if (getItem(position) instanceof CompanyOilCardBean) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.oil_card_manage_item_layout_tag, null);

            TextView txtStatus = convertView.findViewById(R.id.txt_status);
            TextView txtCardOwner = convertView.findViewById(R.id.txt_card_owner);
            ImageView imgIncrementDiscount = convertView.findViewById(R.id.img_increment_discount);
            CompanyOilCardBean bean = (CompanyOilCardBean) getItem(position);
            // The badge shows only when the label equals this exact literal. A null label or any
            // other value sets GONE, so the badge takes no space in the row.
            if (bean.getIsRebateCustomer() != null) {
                if ("增量优惠".equals(bean.getIsRebateCustomer())) {
                    imgIncrementDiscount.setVisibility(View.VISIBLE);
                } else {
                    imgIncrementDiscount.setVisibility(View.GONE);
                }
            } else {
                imgIncrementDiscount.setVisibility(View.GONE);
            }
            txtCardOwner.setText(bean.getCard_match_name());
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item08_oil_manage, null);

            TextView txtCardNo = (TextView) convertView.findViewById(R.id.txt_card_no);
            TextView txtZongMoney = (TextView) convertView.findViewById(R.id.txt_zong_money);
            TextView txtSubCardNum = (TextView) convertView.findViewById(R.id.txt_sub_card_num);
            ImageView imgCardDetail = (ImageView) convertView.findViewById(R.id.img_card_detail);
            final GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity mainOilCard = (GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity) getItem(position);
            String mainOilCardNumber = mainOilCard.getMainOilCardNumber();
            // Only 19-character numbers are grouped, split 4-4-4-3-4. For example,
            // "1234567890123456789" becomes "1234 5678 9012 345 6789". Numbers of any other length
            // are left as they are.
            if (mainOilCardNumber.length() == 19)
                mainOilCardNumber = mainOilCardNumber.substring(0, 4) + " " + mainOilCardNumber.substring(4, 8) + " " + mainOilCardNumber.substring(8, 12) + " " + mainOilCardNumber.substring(12, 15) + " " + mainOilCardNumber.substring(15, 19);
            // Wraps the last four characters in bold markup; in the example above, "6789" is bold.
            // The number needs at least four characters, or substring throws. The grouped form is
            // only local, so the intent extras below carry the raw number from the entity.
            txtCardNo.setText(Html.fromHtml(mainOilCardNumber.substring(0, mainOilCardNumber.length() - 4) + "<font><b><b>" + mainOilCardNumber.substring(mainOilCardNumber.length() - 4) + "</b></b></font>"));
            // The "0.00" pattern always gives two decimals, so 1234.5 shows as "¥ 1234.50".
            txtZongMoney.setText("¥ " + new DecimalFormat("0.00").format(mainOilCard.getCanDistributeAmount()));
            // Shows the card count minus one, so a count of 3 is shown as "2张".
            txtSubCardNum.setText((mainOilCard.getOilCardCount() - 1) + "张");
            String isRebateCard = mainOilCard.getIsRebateCard();
            // Two rebate labels map to two images. Any other value, null included, sets INVISIBLE,
            // which unlike GONE keeps the icon's space so the row does not shift.
            if ("达标优惠".equals(isRebateCard)) {
                imgCardDetail.setVisibility(View.VISIBLE);
                imgCardDetail.setImageResource(R.mipmap.reach_standard);
            } else if ("定站优惠".equals(isRebateCard)) {
                imgCardDetail.setVisibility(View.VISIBLE);
                imgCardDetail.setImageResource(R.mipmap.fix_site_discount);
            } else {
                imgCardDetail.setVisibility(View.INVISIBLE);
            }

            // Every newly inflated row gets new listeners that capture the final mainOilCard, so
            // each tap acts on the card this row was built for.
            txtCardNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, MainCardInfoActivity.class).putExtra("cardNo", mainOilCard.getMainOilCardNumber()).putExtra("isMain", 1).putExtra("subCard", mainOilCard.getOilCardCount() - 1).putExtra("companyName", mainOilCard.getCard_match_name()));
                }
            });

            convertView.findViewById(R.id.txt_sub_card_manage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, SubCardManageActivity.class).putExtra("cardNo", mainOilCard.getMainOilCardNumber()).putExtra("amount", mainOilCard.getCanDistributeAmount()));
                }
            });

            convertView.findViewById(R.id.layout_rechange).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the whole entity to the recharge screen under the "bean" key instead
                    // of separate fields.
                    mContext.startActivity(new Intent(mContext, MainCardRechargeActivity.class).putExtra("bean",mainOilCard));
                }
            });

            convertView.findViewById(R.id.layout_assign).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, SubOilCardActivity.class).putExtra("oilCardNumber", mainOilCard.getMainOilCardNumber()).putExtra("amount", mainOilCard.getCanDistributeAmount()));
                }
            });

            convertView.findViewById(R.id.layout_bill).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, MainCardDetailActivity.class).putExtra("oilCardNumber", mainOilCard.getMainOilCardNumber()).putExtra("amount", mainOilCard.getCanDistributeAmount()));
                }
            });

            convertView.findViewById(R.id.layout_consume_analyse).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is the only action not started here. The owner gets the row position
                    // and the raw, ungrouped card number.
                    if(onItemClickedListener != null){
                        onItemClickedListener.onItemClicked(position, mainOilCard.getMainOilCardNumber());
                    }
                }
            });
        }

        return convertView;
    }

    /**
     * Callback for the consumption-analysis tap, receiving the row position and the raw card
     * number.
     */
    public interface OnItemClickedListener{
        void onItemClicked(int position, String oilCardNo);
    }
}
