/*
 * Adapts one mixed list of Objects with two kinds of rows: month headers and distribution records.
 * getView checks the type of each item and inflates the matching layout for it. The adapter reads
 * the list the activity passed in, so the row count reflects that list's changes after
 * notifyDataSetChanged.
 */
package com.torvidor.tanchengbox.module.home.subcardFast.distribute.adater;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.oilCard.bill.bean.MonthSubCardFastDistribute;
import com.torvidor.tanchengbox.ui.bean.oilCard.SubCardFastDistributeRecord;
import com.torvidor.tanchengbox.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class DistributeAdapter extends BaseAdapter {
    private List<Object> mList;
    private Context context;

    public DistributeAdapter(Context context, List<Object> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        if (mList == null) {
            return 0;
        }
        return mList.size();

    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is its position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both branches inflate a fresh view without reusing convertView; an item of any other
        // type returns convertView unchanged.
        View view = convertView;
        Object object = getItem(position);
        if (object instanceof MonthSubCardFastDistribute) {
            view = LayoutInflater.from(context).inflate(R.layout.distribute_item_layout_tag, null);
            TextView textView = (TextView) view.findViewById(R.id.cell_title);
            MonthSubCardFastDistribute monthSubCard = (MonthSubCardFastDistribute) object;
            textView.setText(monthSubCard.getMonth());

        } else if (object instanceof SubCardFastDistributeRecord.FastDistributeRecord) {
            SubCardFastDistributeRecord.FastDistributeRecord record = (SubCardFastDistributeRecord.FastDistributeRecord) object;

            view = View.inflate(context, R.layout.layout_distribute_detail_item, null);
            TextView txt_distribute_money = (TextView) view.findViewById(R.id.txt_distribute_money);
            TextView txt_apply_time = (TextView) view.findViewById(R.id.txt_apply_time);
            TextView txt_main_card = (TextView) view.findViewById(R.id.txt_main_card);
            TextView txt_sub_card = (TextView) view.findViewById(R.id.txt_sub_card);
            TextView txt_deal_status = (TextView) view.findViewById(R.id.txt_deal_status);

            //金额
            DecimalFormat decimalFormat2 = new DecimalFormat("0.00");
            // Shown with two decimals and a leading minus, e.g. 12.5 becomes "-12.50".
            txt_distribute_money.setText("-" + decimalFormat2.format(record.getAmount()));
            //申请时间
            String applyTime = record.getApplyTime();
            // Drops the first five characters, e.g. "yyyy-MM-dd HH:mm" shows as "MM-dd HH:mm";
            // strings of five characters or fewer are shown whole.
            if (applyTime.length() > 5) {
                applyTime = applyTime.substring(5);
            }
            txt_apply_time.setText(applyTime);
            //主卡卡号
            String s = record.getMainCardNo();
            // Only 19-character numbers go through StringUtils.setString4Blank2; numbers of any
            // other length are shown as given.
            if (s.length() == 19) {
                s = StringUtils.setString4Blank2(s);
            }
            txt_main_card.setText(s);
            //副卡卡号
            String ss = record.getSubCardNo();
            if (ss.length() == 19) {
                ss = StringUtils.setString4Blank2(ss);
            }
            // The last four characters are wrapped in bold tags and parsed with Html.fromHtml;
            // numbers of four characters or fewer are shown plain.
            if (ss.length() > 4) {
                txt_sub_card.setText(Html.fromHtml("" + ss.substring(0, ss.length() - 4) + "<font><b><b>" + ss.substring(ss.length() - 4) + "</b></b></font>"));
            } else {
                txt_sub_card.setText(ss);
            }
            //处理状态
            if ("处理失败".equals(record.getDicValueCl())) {
                txt_deal_status.setText("处理失败");
                txt_deal_status.setBackgroundResource(R.drawable.bg_ffdcdc_radius_12_shape);
                txt_deal_status.setTextColor(Color.parseColor("#FF7474"));
            } else if ("已处理".equals(record.getDicValueCl())) {
                txt_deal_status.setText("已处理");
                txt_deal_status.setBackgroundResource(R.drawable.bg_e7e7e7_radius_12_shape);
                txt_deal_status.setTextColor(Color.parseColor("#6A6A6A"));
            } else {
                txt_deal_status.setText(record.getDicValueCl());
                txt_deal_status.setBackgroundResource(R.drawable.bg_e7e7e7_radius_12_shape);
                txt_deal_status.setTextColor(Color.parseColor("#6A6A6A"));
            }
        }

        return view;
    }
}
