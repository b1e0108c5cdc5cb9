/*
 * Shows a list of main oil cards using recycled rows with a ViewHolder. getView inflates
 * item07_oil_manage only when no convertView is given; otherwise it reuses the holder kept in the
 * view's tag. It then fills the card number, owner, amount, sub-card count and filing status. Each
 * holder registers itself as the click listener for five views once, when it is built. It records
 * the row position on every bind, so clicks look up the card in mList at the current position and
 * start the matching activity.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.oilCard.subcardManage.SubCardManageActivity;
import com.torvidor.tanchengbox.ui.activitys.MainCardInfoActivity;
import com.torvidor.tanchengbox.ui.activitys.MainCardRechargeActivity;
import com.torvidor.tanchengbox.ui.activitys.SubOilCardActivity;
import com.torvidor.tanchengbox.ui.activitys.ToFileActivity;
import com.torvidor.tanchengbox.ui.bean.GetAllMainOilCardBean;

import java.text.DecimalFormat;
import java.util.List;

public class OilCardManageAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The recharge action casts entries to Parcelable, so the entities placed here must implement
     * it.
     */
    private List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> mList;

    public OilCardManageAdapter(Context context, List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> list) {
        this.mContext = context;
        this.mList = list;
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
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // A holder is built once per inflated view and stored as its tag, so recycled views skip
        // the ButterKnife lookups.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item07_oil_manage, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String mainOilCardNumber = mList.get(position).getMainOilCardNumber();
        // Splits off the last four characters so they can be shown in bold; a number shorter than
        // four characters makes substring throw. No space grouping is applied here.
        String str1 = mainOilCardNumber.substring(0, mainOilCardNumber.length() - 4);
        String str2 = mainOilCardNumber.substring(mainOilCardNumber.length() - 4);
        viewHolder.txtCardNo.setText(Html.fromHtml(str1 + "<font><b><b>" + str2 + "</b></b></font>"));
        viewHolder.txtCardOwner.setText(mList.get(position).getCard_match_name());
        DecimalFormat df = new DecimalFormat("0.00");
        // A new two-decimal formatter is made on each bind, so 88 is shown as "¥ 88.00".
        viewHolder.txtZongMoney.setText("¥ " + df.format(mList.get(position).getCanDistributeAmount()));
        viewHolder.txtSubCardNum.setText((mList.get(position).getOilCardCount() - 1) + "张");
        // Must run on every bind: a recycled holder would otherwise still point at its previous
        // row, and its clicks would open the wrong card.
        viewHolder.setMyPosition(position);
        // Each branch sets both the text and the background, so a recycled row never keeps the
        // previous row's status colour.
        if (mList.get(position).isWhetherKeepOnRecord()) {
            viewHolder.txtStatus.setText("已备案");
            viewHolder.txtStatus.setBackgroundResource(R.drawable.bg_main_blue_radius_5_shape);
        } else {
            viewHolder.txtStatus.setText("未备案");
            viewHolder.txtStatus.setBackgroundResource(R.drawable.bg_red_radius_5_shape);
        }
        return convertView;
    }

    /**
     * An inner, non-static class, so onClick can reach mContext and mList of the enclosing
     * adapter.
     */
    class ViewHolder implements View.OnClickListener {

        TextView txtCardNo;
        ImageView imgCardDetail;
        TextView txtCardOwner;
        TextView txtZongMoney;
        TextView txtSubCardNum;
        Button btnSubCardManage;
        TextView txtRechangeOilCard;
        TextView txtSubCardAssign;
        TextView txtStatus;

        /**
         * Written on each bind by getView and read only in onClick to index mList.
         */
        private int myPosition;

        public void setMyPosition(int myPosition) {
            this.myPosition = myPosition;
        }

        /**
         * ButterKnife.bind must run before the listener calls below, because it fills the fields
         * they use. Listeners are set once per view here, not on each bind.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);

            imgCardDetail.setOnClickListener(this);
            btnSubCardManage.setOnClickListener(this);
            txtRechangeOilCard.setOnClickListener(this);
            txtSubCardAssign.setOnClickListener(this);
            txtCardOwner.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the five registered IDs reach this switch. A tap on any other view that shares
            // this listener matches no case and does nothing.
            switch (v.getId()) {
                case R.id.txt_card_owner:
                    mContext.startActivity(new Intent(mContext, ToFileActivity.class));
                    break;
                case R.id.img_card_detail:
                    mContext.startActivity(new Intent(mContext, MainCardInfoActivity.class).putExtra("cardNo", mList.get(myPosition).getMainOilCardNumber()).putExtra("isMain", 1).putExtra("subCard", mList.get(myPosition).getOilCardCount() - 1).putExtra("companyName",  mList.get(myPosition).getCard_match_name()));
                    break;
                case R.id.btn_sub_card_manage:
                    mContext.startActivity(new Intent(mContext, SubCardManageActivity.class).putExtra("cardNo", mList.get(myPosition).getMainOilCardNumber()));
                    break;
                case R.id.txt_rechange_oil_card:
                    // The cast is checked at click time; an entity that is not Parcelable throws
                    // ClassCastException here.
                    mContext.startActivity(new Intent(mContext, MainCardRechargeActivity.class).putExtra("bean", (Parcelable) mList.get(myPosition)));
                    break;
                case R.id.txt_sub_card_assign:
                    mContext.startActivity(new Intent(mContext, SubOilCardActivity.class).putExtra("oilCardNumber", mList.get(myPosition).getMainOilCardNumber()).putExtra("amount", mList.get(myPosition).getCanDistributeAmount()));
                    break;
            }
        }
    }
}
