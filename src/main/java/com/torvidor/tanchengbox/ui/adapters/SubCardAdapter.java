/*
 * Lists the sub cards of one main card, with each card number's last four characters in bold, two
 * amounts that stay masked until shown, and row actions. Whether amounts show depends on each
 * entry's isShow flag together with its strAmount and strPreBalance strings. Eye-icon taps are
 * only reported through OnShowItemClickedListener; the host fills or clears the strings with
 * setAmountBalance or clearAmountBalance and then refreshes the list. Authorization and
 * assignment-record taps open activities directly, while delete taps are passed to a second
 * listener of the same interface type.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.activitys.AssignRecordActivity;
import com.torvidor.tanchengbox.ui.activitys.AuthorizeInfoActivity;
import com.torvidor.tanchengbox.ui.activitys.AuthorizeSubCardActivity;
import com.torvidor.tanchengbox.ui.bean.GetSubOilCardBean;
import com.torvidor.tanchengbox.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

//子卡管理adapter
public class SubCardAdapter extends BaseAdapter {
    private Context mContext;
    private List<GetSubOilCardBean.InfoEntity.SubOilCardListEntity> mList;
    private String mainCard;
    /**
     * Receives taps on the eye icon with the row position and sub card number.
     */
    private OnShowItemClickedListener onShowItemClickedListener;
    /**
     * Receives delete taps; it shares the show listener's interface, so both callbacks carry the
     * same position and card number.
     */
    private OnShowItemClickedListener onDeleteSubCardListener;

    public SubCardAdapter(Context context, List<GetSubOilCardBean.InfoEntity.SubOilCardListEntity> list, String mainCardNum) {
        mContext = context;
        mList = list;
        mainCard=mainCardNum;
    }
    /**
     * Replaces the list reference only; rows change after the caller refreshes the widget.
     * getCount tolerates a null list, but getItem and getView do not.
     */
    public void setData(List<GetSubOilCardBean.InfoEntity.SubOilCardListEntity> list){
        mList=list;
    }
    @Override
    public int getCount() {
        // A null list yields zero rows instead of throwing.
        return mList==null?0:mList.size();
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
        ViewHolder mHoder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sub_card_manage_item_layout, null);
            mHoder = new ViewHolder(convertView);
            convertView.setTag(mHoder);
        } else {
            mHoder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the click listeners below can capture the card number of the row being
        // bound.
        final String subCard = mList.get(position).getOilCardNumber();

        // The last four characters of the formatted number are wrapped in bold font tags and
        // rendered with Html.fromHtml, so a value ending in 5678 shows 5678 in bold. A formatted
        // string shorter than four characters makes substring throw.
        String cardNumStr = StringUtils.setString4Blank2(subCard);
        cardNumStr = cardNumStr.substring(0, cardNumStr.length() - 4) + "<font><b><b>" + cardNumStr.substring(cardNumStr.length() - 4) + "</b></b></font>";
        mHoder.txtSubCardNum.setText(Html.fromHtml(cardNumStr));

        // Amounts are shown only when isShow is 1 and both strings are non-empty; otherwise both
        // are masked as ****** in grey with the buxianshi icon. Every branch sets text, colour and
        // icon, because a recycled row still holds the previous row's values.
        if (mList.get(position).getIsShow() ==1) {//显示金额
            if(!TextUtils.isEmpty(mList.get(position).getStrAmount())&&!TextUtils.isEmpty(mList.get(position).getStrPreBalance())){
                mHoder.txt_remain_money.setText("¥ " + mList.get(position).getStrAmount());
                mHoder.txt_transfer_money.setText("¥ " + mList.get(position).getStrPreBalance());
                mHoder.txt_remain_money.setTextColor(Color.parseColor("#EB142C"));
                mHoder.txt_transfer_money.setTextColor(Color.parseColor("#00C209"));
                mHoder.img_show.setImageResource(R.mipmap.xianshi);
            }else {
                mHoder.txt_remain_money.setText("******");
                mHoder.txt_remain_money.setTextColor(Color.parseColor("#333333"));
                mHoder.txt_transfer_money.setText("******");
                mHoder.txt_transfer_money.setTextColor(Color.parseColor("#333333"));
                mHoder.img_show.setImageResource(R.mipmap.buxianshi);
            }
        } else {
            mHoder.txt_remain_money.setText("******");
            mHoder.txt_remain_money.setTextColor(Color.parseColor("#333333"));
            mHoder.txt_transfer_money.setText("******");
            mHoder.txt_transfer_money.setTextColor(Color.parseColor("#333333"));
            mHoder.img_show.setImageResource(R.mipmap.buxianshi);
        }
        // The listeners are replaced on each bind so a recycled row reports its current position
        // and card number, not those of the row it was first created for.
        mHoder.img_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回调接口
                if(onShowItemClickedListener!=null){
                    onShowItemClickedListener.onItemClicked(position,subCard);
                }
            }
        });
        mHoder.txt_charge_authorize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact value 是 opens AuthorizeInfoActivity; any other value opens
                // AuthorizeSubCardActivity, and a null value throws. Both screens get the sub card
                // number under subCardNo.
                if (mList.get(position).getIfAuthorize().equals("是")) {
                    mContext.startActivity(new Intent(mContext, AuthorizeInfoActivity.class).putExtra("subCardNo", subCard));
                } else {
                    mContext.startActivity(new Intent(mContext, AuthorizeSubCardActivity.class).putExtra("subCardNo", subCard));
                }

            }
        });
        mHoder.txt_assign_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record screen gets the main card as card_id, the sub card as vice_card_id
                // and card_type 2.
                mContext.startActivity(new Intent(mContext, AssignRecordActivity.class).putExtra("card_id", mainCard).putExtra("vice_card_id", subCard).putExtra("card_type","2"));

            }
        });
        mHoder.txt_delete_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回调接口
                if(onDeleteSubCardListener!=null){
                    onDeleteSubCardListener.onItemClicked(position,subCard);
                }
            }
        });


        return convertView;
    }
    /**
     * Stores both numbers as two-decimal strings, so 100 and 0.5 become 100.00 and 0.50, which
     * getView shows once isShow is 1. It neither sets isShow nor refreshes the list.
     */
    public void setAmountBalance(int position,double amount,double preBalance){
        DecimalFormat mDecimalFormat = new DecimalFormat("0.00");
        mList.get(position).setStrAmount(mDecimalFormat.format(amount));
        mList.get(position).setStrPreBalance(mDecimalFormat.format(preBalance));
    }
    /**
     * Empty strings make getView mask both amounts even while isShow stays 1.
     */
    public void clearAmountBalance(int position){
        mList.get(position).setStrAmount("");
        mList.get(position).setStrPreBalance("");
    }
    public void setOnShowItemClickedListener(OnShowItemClickedListener onDeleteItemClickListener) {
        this.onShowItemClickedListener = onDeleteItemClickListener;
    }
    public void setOnDeleteSubCardListener(OnShowItemClickedListener onDeleteSubCardListener) {
        this.onDeleteSubCardListener = onDeleteSubCardListener;
    }

    class ViewHolder {
        TextView txtSubCardNum;
        TextView txt_remain_money;
        TextView txt_transfer_money;
        TextView txt_charge_authorize;
        TextView txt_assign_record;
        TextView txt_delete_sub;
        ImageView img_show;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    //显示金额隐藏金额接口
    public interface OnShowItemClickedListener {
        void onItemClicked(int position,String cardNo);
    }
}
