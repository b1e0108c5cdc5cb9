/*
 * Lists points spending records from PointsMallHasListBean.InfoBean entries, one row each, through
 * a ViewHolder whose three text views its ViewBinder binds. Each row shows the record time, a
 * fixed consumption label and the spent score as a negative amount, in one fixed color.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.PointsMallHasListBean;

import java.util.List;

public class XiaoFeiPointAdapter extends BaseAdapter {
    private Context context;
    private List<PointsMallHasListBean.InfoBean> data;

    public XiaoFeiPointAdapter(Context context, List<PointsMallHasListBean.InfoBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {

        // A null list gives zero rows, so the list never asks getView or getItem for a position.
        if (data == null) return 0;

        return data.size() > 0 ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated only when there is nothing to recycle. Otherwise the holder stored
        // in the row's tag is reused, and all three texts are overwritten below.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_integration_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.times.setText(data.get(position).getEr_time());
        holder.style.setText("消费");
        // The score gets a minus sign in front, so a getGvv_Score of 200 displays as "-200".
        // getGoodsVoucherValue must be non-null for every entry.
        holder.money.setText("-" + data.get(position).getGoodsVoucherValue().getGvv_Score());
        holder.money.setTextColor(context.getResources().getColor(R.color.colorPersonalBtn));

        return convertView;
    }

    class ViewHolder {
        TextView times;
        TextView style;
        TextView money;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }

}
