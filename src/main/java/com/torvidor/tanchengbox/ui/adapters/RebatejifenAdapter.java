/*
 * Lists points records (RebateJifenBean.InformationBeen), each with a month label coloured by
 * month plus date, card number and points lines. getView splits the record time on dashes, takes
 * the second piece as the month, sets it as text and picks a colour from a fixed table of twelve
 * cases. It then fills the other three labels from the same record. getCount treats a null list as
 * empty, and rows are recycled through a ButterKnife-bound ViewHolder stored in the view tag.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.RebateJifenBean;

import java.util.List;

public class RebatejifenAdapter extends BaseAdapter {

    private Context context;
    /**
     * Package-visible and may be null; getCount reports 0 in that case.
     */
    List<RebateJifenBean.InformationBeen> list = null;

    public RebatejifenAdapter(Context context, List<RebateJifenBean.InformationBeen> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both yield 0, so the list widget asks for no rows and the
        // data branch of getView is not reached.
        if (list == null) {
            return 0;
        } else {
            return list.size() > 0 ? list.size() : 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rebatejifen, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (list == null || list.size() == 0) {

        } else {
            // The second dash-separated piece is taken as the month. A record time split into
            // year, month and day pieces yields, for example, "03", which the switch below maps to
            // Color.GRAY.
            String[] split = list.get(position).getRecord_time().split("-");
            String month = split[1];
            holder.tvMonth.setText(month);
            // Matching is on the exact two-character string. A month outside "01" to "12", such as
            // "3" without its leading zero, hits no case and leaves the text colour as it was; for
            // a recycled row, that is the colour of its earlier record.
            switch (month) {
                case "01":
                    holder.tvMonth.setTextColor(Color.LTGRAY);
                    break;
                case "02":
                    holder.tvMonth.setTextColor(0xFFFF00FF);
                    break;
                case "03":
                    holder.tvMonth.setTextColor(Color.GRAY);
                    break;
                case "04":
                    holder.tvMonth.setTextColor(Color.BLUE);
                    break;
                case "05":
                    holder.tvMonth.setTextColor(Color.GREEN);
                    break;
                case "06":
                    holder.tvMonth.setTextColor(0xFFFF0000);
                    break;
                case "07":
                    holder.tvMonth.setTextColor(Color.parseColor("#7700BB"));
                    break;
                case "08":
                    holder.tvMonth.setTextColor(Color.parseColor("#AA7700"));
                    break;
                case "09":
                    holder.tvMonth.setTextColor(Color.YELLOW);
                    break;
                case "10":
                    holder.tvMonth.setTextColor(Color.BLACK);
                    break;
                case "11":
                    holder.tvMonth.setTextColor(Color.parseColor("#00DDDD"));
                    break;
                case "12":
                    holder.tvMonth.setTextColor(Color.CYAN);
                    break;

            }
            holder.tvDate.setText("日期：" + list.get(position).getRecord_time());
            holder.tvKahao.setText("卡号：" + list.get(position).getOilcard_main());
            holder.tvJifen.setText("积分数：" + list.get(position).getRecord_last());
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_month)
        TextView tvMonth;
        @Bind(R.id.tv_kahao)
        TextView tvKahao;
        @Bind(R.id.tv_jifen)
        TextView tvJifen;
        @Bind(R.id.tv_date)
        TextView tvDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
