/*
 * Feeds a ListView with distribution records. setData supplies the list, getCount reports its
 * size, and getView inflates or reuses a row, keeps its holder in the view tag and fills four text
 * views from the record at that position. The list is held by reference and setData does not
 * refresh the view, so the caller calls notifyDataSetChanged after setting or changing the data.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.DistributionRecord;

import java.util.List;

public class DistributionRecordAdapter extends BaseAdapter {

    private Context mContext;
    private List<DistributionRecord.InfoBean.Record> recordList;

    public DistributionRecordAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<DistributionRecord.InfoBean.Record> recordList) {
        this.recordList = recordList;
    }

    @Override
    public int getCount() {
        // A null list, as before setData is first called, counts as zero rows, so the list shows
        // nothing instead of failing.
        return recordList != null ? recordList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return recordList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        final DistributionRecord.InfoBean.Record item = recordList.get(position);

        // A recycled row already carries its holder in the tag, so the id lookups run only once
        // for each inflated row.
        if (convertView == null) {
            // With a null parent the inflater does not apply the root layout params from the
            // ListView.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.distribution_record_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.txtSubCardNum.setText("副卡卡号：" + item.getOilCardNumber());
        viewHolder.txtStatus.setText("状态：" + item.getDic_value_cl());
        viewHolder.txtTime.setText(item.getApply_time());
        // The amount always gets a leading plus sign, so an amount of 50 is shown as "+50".
        viewHolder.txtAmount.setText("+" + item.getAmount());

        return convertView;
    }

    class ViewHolder {
        TextView txtSubCardNum;
        TextView txtStatus;
        TextView txtTime;
        TextView txtAmount;

        public ViewHolder(View view) {
            // Fills all four TextView fields by id through the matching ViewBinder, so the row
            // layout must contain each id.
            ButterKnife.bind(this, view);
        }
    }
}
