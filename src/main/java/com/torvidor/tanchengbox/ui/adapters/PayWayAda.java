/*
 * Lists the payment methods in a GetPayWayBean so one can be picked, showing a name and icon by
 * pay-way code, a fee note, and a highlight on the chosen entry. Count, items and rows all read
 * bean.getInfo().getSupportPayWays() on each call. Selection comes from a parallel Boolean list
 * owned by the caller and read at the same position, so that list must be at least as long as the
 * pay-way list. Changing a flag there takes effect the next time the row is drawn.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.GetPayWayBean;

import java.util.ArrayList;
import java.util.List;

public class PayWayAda extends BaseAdapter {

    private GetPayWayBean bean;
    private Context context;
    /**
     * The empty list from the initializer is replaced in the constructor, so this field shares the
     * caller's list rather than copying it.
     */
    private List<Boolean> whatPayWayChoose = new ArrayList<>();
    public PayWayAda(Context context,GetPayWayBean bean,List<Boolean> list){
        this.context = context;
        this.bean = bean;
        this.whatPayWayChoose = list;
    }
    @Override
    public int getCount() {
        // The bean, its info and its pay-way list must all be non-null for every call here, in
        // getItem and in getView.
        return bean.getInfo().getSupportPayWays().size();
    }

    @Override
    public Object getItem(int i) {
        return bean.getInfo().getSupportPayWays().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // With no recycled row, item_pay_way is inflated and its holder stored in the tag. A
        // recycled row reuses the holder from its tag.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pay_way,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // A nonzero rate is a fraction shown as a percentage through double arithmetic. For
        // example, a rate of 0.01 gives 0.01 * 100 = 1.0, shown as 手续费1.0%.
        double rate = bean.getInfo().getSupportPayWays().get(i).getRate();
        if(rate != 0){
            holder.tvShouxufeiNum.setVisibility(View.VISIBLE);
            holder.tvShouxufeiNum.setText("手续费" + rate * 100 + "%");

        }else {
            // With a zero rate, codes 4, 8 and 9 still show the no-fee note. Every other code
            // hides the fee view with GONE and clears its text, so a recycled row carries no old
            // fee.
            if(bean.getInfo().getSupportPayWays().get(i).getPayWay() == 4 || bean.getInfo().getSupportPayWays().get(i).getPayWay() == 8 || bean.getInfo().getSupportPayWays().get(i).getPayWay() == 9){
                holder.tvShouxufeiNum.setVisibility(View.VISIBLE);
                holder.tvShouxufeiNum.setText("无手续费");
            }else {
                holder.tvShouxufeiNum.setVisibility(View.GONE);
                holder.tvShouxufeiNum.setText("");
            }
        }
        // The pay-way code, 1 through 9, picks the display name and, for every code except 1 and
        // 5, an icon. Codes 1 and 5 set only the name, and any other code sets neither.
        switch (bean.getInfo().getSupportPayWays().get(i).getPayWay()){
            case 1:
                holder.tvPayType.setText("环迅支付");
                break;
            case 2:
                holder.tvPayType.setText("支付宝支付");
                holder.imgPayType.setImageResource(R.mipmap.zhifubao);
                break;
            case 3:
                holder.tvPayType.setText("微信支付");
                holder.imgPayType.setImageResource(R.mipmap.weixin);
                break;
            case 4:
                holder.tvPayType.setText("银行卡支付");
                holder.imgPayType.setImageResource(R.mipmap.yinlian);
                break;
            case 5:
                holder.tvPayType.setText("储蓄卡还款");
                break;
            case 6:
                holder.tvPayType.setText("坦程余额支付");
                holder.imgPayType.setImageResource(R.mipmap.tanchengyue);
                break;
            case 7:
                holder.tvPayType.setText("白条支付");
                holder.imgPayType.setImageResource(R.mipmap.xiaoedai);
                break;
            case 8:
                holder.tvPayType.setText("微信扫码支付");
                holder.imgPayType.setImageResource(R.mipmap.weixin);
                break;
            case 9:
                holder.tvPayType.setText("农行支付");
                holder.imgPayType.setImageResource(R.mipmap.nongye_icon);
                break;
                default:
                break;
        }

        // A true flag at this position gives the red frame, a red fee badge with white text and a
        // visible check mark. False gives the gray frame and gray badge with gray text, and hides
        // the mark with INVISIBLE so the row keeps its layout space.
        if(whatPayWayChoose.get(i)){
            holder.rlPayWay.setBackgroundResource(R.drawable.red_frame_bg);
            holder.tvShouxufeiNum.setBackgroundResource(R.color.red);
            holder.tvShouxufeiNum.setTextColor(context.getResources().getColor(R.color.white));
            holder.ivChoose.setVisibility(View.VISIBLE);
        }else{
            holder.rlPayWay.setBackgroundResource(R.drawable.gray_frame_bg);
            holder.tvShouxufeiNum.setBackgroundResource(R.color.color_d0d1d2);
            holder.tvShouxufeiNum.setTextColor(context.getResources().getColor(R.color.color_808080));
            holder.ivChoose.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView imgPayType;
        TextView tvPayType;
        TextView tvShouxufeiNum;
        ImageView ivChoose;
        RelativeLayout rlPayWay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
