/*
 * Lists service plans with name, summary, price and content, and checks the box of at most one
 * row. The checked row is the position held in isSelect, which starts at 0, so the first plan is
 * checked until setIsSelect changes it. Rows are recycled through a holder stored in the view tag.
 * Every bind sets the check state explicitly, so a reused row drops its old tick.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.ServiceInfo;

import java.util.List;

/**
 * 服务套餐adapter
 */

public class ServiceTypeAdapter extends BaseAdapter {

    private List<ServiceInfo.InfoBean.ServiceBean> serviceBeans;

    /**
     * Only stores the index; the list shows the new tick after the caller calls
     * notifyDataSetChanged.
     */
    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    private int isSelect = 0;
    private Context mContext;

    public ServiceTypeAdapter(List<ServiceInfo.InfoBean.ServiceBean> serviceBeans, Context mContext) {
        this.serviceBeans = serviceBeans;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return serviceBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return serviceBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ServiceInfo.InfoBean.ServiceBean serviceBean = serviceBeans.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.
                    service_type_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.txtServiceName.setText(serviceBean.getPackageName());
        viewHolder.txtSimple.setText(serviceBean.getViewInfo());
        // The price follows "¥ ", so a price of 99 shows as "¥ 99".
        viewHolder.txtMoney.setText("¥ " + serviceBean.getPrice());
        viewHolder.txtContent.setText(serviceBean.getPackageContent());

        // Example: with isSelect 2 and five plans, only row 2 is checked; a value outside 0..4
        // leaves every box unchecked.
        if (position == isSelect) {
            viewHolder.chkItem.setChecked(true);
        } else {
            viewHolder.chkItem.setChecked(false);
        }

        return convertView;
    }

    public static class ViewHolder {
        TextView txtServiceName;
        CheckBox chkItem;
        TextView txtSimple;
        TextView txtMoney;
        TextView txtContent;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
