/*
 * Lists authorized sub-cards, one row each, inflated from choose_sub_card_item_layout with the
 * holder kept in the view tag. Each row shows the formatted card number with its last four
 * characters in bold and the company name. It also shows the remaining amount and recharge limit
 * as two-decimal values after a ¥ sign. The recharge discount appears either as a no-discount
 * label or as a figure tinted red before 折.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.AuthorizedSubCardInfo;
import com.torvidor.tanchengbox.utils.DataUtil;
import com.torvidor.tanchengbox.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ChooseSubCardAdapter extends BaseAdapter {
    private List<AuthorizedSubCardInfo.AuthorizedSubCardBean> datas;
    private Context context;

    public ChooseSubCardAdapter(List<AuthorizedSubCardInfo.AuthorizedSubCardBean> datas, Context context) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        AuthorizedSubCardInfo.AuthorizedSubCardBean item = datas.get(i);

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.choose_sub_card_item_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        String cardNo = StringUtils.setString4Blank2(datas.get(i).getSubCardNum());
        // Splits off the last four characters so they can be bolded. The formatted number needs at
        // least four characters, or substring throws.
        String s1 = cardNo.substring(0, cardNo.length() - 4);
        String s2 = cardNo.substring(cardNo.length() - 4);
        // Html.fromHtml renders the b tags. For example, a formatted number ending in 5678 shows
        // 5678 in bold after the plain prefix.
        holder.txt_card_num.setText(Html.fromHtml(s1 + new StringBuilder().append("<font><b><b>" + s2 + "</b></b></font>")));
        holder.txt_company_name.setText(datas.get(i).getMainCompanyName());
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        holder.txt_remain_money.setText("¥" + decimalFormat.format(datas.get(i).getRemainAmount()));
        // A limit of zero is shown as a dash instead of ¥0.00.
        if (datas.get(i).getRechargeLimit() == 0) {
            holder.txt_limit_money.setText("-");
        } else {
            holder.txt_limit_money.setText("¥" + decimalFormat.format(datas.get(i).getRechargeLimit()));
        }
        // A rate of exactly 1 shows the no-discount label. Any other rate goes through
        // DataUtil.mul with 10 and then removeZero, and 折 is appended.
        if (datas.get(i).getRechargeDiscount() == 1) {
            holder.txt_discount.setText("无折扣");
        } else {
            String dis = DataUtil.removeZero("" + DataUtil.mul(datas.get(i).getRechargeDiscount(), 10)) + "折";
            SpannableString str = new SpannableString(dis);
            // The span covers positions 0 up to length minus 1. The figure is red and the trailing
            // 折 keeps the view's default color.
            str.setSpan(new ForegroundColorSpan(Color.parseColor("#e83121")), 0, dis.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.txt_discount.setText(str);
        }
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.txt_card_num)
        TextView txt_card_num;
        @Bind(R.id.txt_company_name)
        TextView txt_company_name;
        @Bind(R.id.txt_remain_money)
        TextView txt_remain_money;
        @Bind(R.id.txt_discount)
        TextView txt_discount;
        @Bind(R.id.txt_limit_money)
        TextView txt_limit_money;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
