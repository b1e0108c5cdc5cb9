/*
 * Lists application records, one row per order, with application time, car name, estimated price
 * and a status label. getView inflates a row only when none is offered for reuse. It keeps the
 * row's ViewHolder in the tag, and on every call it rewrites the row from the order at that index.
 * The status arrives as a string code and is mapped in two steps, first to an int and then to a
 * label.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.OldCarRecordBean;

import java.util.List;

public class OldCarMortgageRecordAda extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference from the constructor; it must be non-null, since getCount calls size on
     * it.
     */
    private List<OldCarRecordBean.InfoBean.BusinessOrderListBean> mList;

    public OldCarMortgageRecordAda(Context context, List<OldCarRecordBean.InfoBean.BusinessOrderListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // With a null root, the inflated row gets no layout params from the ListView at this
            // point.
            view = View.inflate(mContext, R.layout.item_old_car_mortgage_record, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvApplyTime.setText(mList.get(i).getApplicantTime());
        viewHolder.tvCarName.setText(mList.get(i).getCarName());
        // A null or empty estimated price shows as -- instead of a blank cell.
        if (TextUtils.isEmpty(mList.get(i).getEstimatedPrice())){
            viewHolder.tvPrice.setText("--");
        }else {
            viewHolder.tvPrice.setText(mList.get(i).getEstimatedPrice());
        }
        // Codes "0" through "4" become the ints 0 to 4. Any other string leaves a at -1, so the
        // second switch sets no label and tvStatus2 keeps whatever text it already had. For
        // example, "2" gives a = 2, which selects the label in case 2.
        String s = mList.get(i).getApplicantStatus();
        int a = -1; //默认状态
        switch (s) {
            case "0":
                a = 0;
                break;
            case "1":
                a = 1;
                break;
            case "2":
                a = 2;
                break;
            case "3":
                a = 3;
                break;
            case "4":
                a = 4;
                break;
        }
        switch (a) {
            case 0:
                viewHolder.tvStatus2.setText("已撤销");
                break;
            case 1:
                viewHolder.tvStatus2.setText("未处理");
                break;
            case 2:
                viewHolder.tvStatus2.setText("已受理,请等待联系");
                break;
            case 3:
                viewHolder.tvStatus2.setText("资料审核中");
                break;
            case 4:
                viewHolder.tvStatus2.setText("已完成");
                break;
            default://其他 无状态
                break;
        }
        return view;
    }

    static
    class ViewHolder {
        @Bind(R.id.tv_apply_time)
        TextView tvApplyTime;
        @Bind(R.id.tv_car_name)
        TextView tvCarName;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.tr_status)
        TableRow trStatus;
        @Bind(R.id.view_status)
        View viewStatus;
        @Bind(R.id.tv_status2)
        TextView tvStatus2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
