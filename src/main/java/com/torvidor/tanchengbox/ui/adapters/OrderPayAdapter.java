/*
 * Lists the payment methods offered for an order, one row per SupportPayWaysEntity, with a check
 * box marking the chosen row. The selection is only the index held in isSelect, which starts at
 * the first row. Callers change it through setIsSelect and then have to ask the list to redraw,
 * because getView reads it only when a row is rebuilt.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.GetPayWayBean;

import java.util.List;

public class OrderPayAdapter extends BaseAdapter {


    private List<GetPayWayBean.InfoEntity.SupportPayWaysEntity> payWayBeans;
    private Context mContext;

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * Position of the checked row; it is not range-checked, so a value outside 0 to count-1 leaves
     * every box unchecked.
     */
    private int isSelect = 0;


    public OrderPayAdapter(List<GetPayWayBean.InfoEntity.SupportPayWaysEntity> list, Context context) {
        this.mContext = context;
        this.payWayBeans = list;
    }

    @Override
    public int getCount() {
        return payWayBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return payWayBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View v, ViewGroup viewGroup) {
        ViewHolder holder;
        GetPayWayBean.InfoEntity.SupportPayWaysEntity bean = payWayBeans.get(i);
        if (null == v) {
            v = LayoutInflater.from(mContext).inflate(R.layout.order_pay_item_layout, null);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        // The pay-way code picks both the icon and the label together; codes 1 to 4 are handled
        // and any other code sets neither.
        switch (bean.getPayWay()) {
            case 1:
                holder.imgPayTye.setImageResource(R.mipmap.point_icon);
                holder.txtPayType.setText("积分支付");
                break;
            case 2:
                holder.imgPayTye.setImageResource(R.mipmap.zhifubao_icon);
                holder.txtPayType.setText("支付宝");
                break;
            case 3:
                holder.imgPayTye.setImageResource(R.mipmap.weixin_icon);
                holder.txtPayType.setText("微信");
                break;
            case 4:
                holder.imgPayTye.setImageResource(R.mipmap.yinlian_icon);
                holder.txtPayType.setText("银联支付");
                break;
        }
        // The check state is set both ways on every call, so a recycled row never keeps the check
        // of the row it showed before; with isSelect 1, only position 1 is checked.
        if (i == isSelect) {
            holder.chkPayType.setChecked(true);
        } else {
            holder.chkPayType.setChecked(false);
        }
        return v;
    }


    public static class ViewHolder {
        ImageView imgPayTye;
        TextView txtPayType;
        CheckBox chkPayType;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
