/*
 * Feeds a ListView with score records. Each row, new or reused, is given the record's memo, its
 * score with a "+" in front, and its modify time. The owner changes the shared list and calls
 * notifyDataSetChanged to refresh.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.LuckRecordBean;

import java.util.List;

/**
 * 积分获取记录: each gained score record with its memo, the score and the time; holds the
 * caller's list itself.
 */
public class BillSourceAdapter extends BaseAdapter {

    private List<LuckRecordBean.InfoBean.RecordBean> recordBeanList;
    private Context mContext;

    public BillSourceAdapter(List<LuckRecordBean.InfoBean.RecordBean> recordBeanList, Context mContext) {
        this.recordBeanList = recordBeanList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // The list must not be null; size() is called on it directly.
        return recordBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return recordBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with no parent; the ListView sets the row's params.
            convertView = View.inflate(mContext, R.layout.item_bill_source, null);
        }
        LuckRecordBean.InfoBean.RecordBean record = recordBeanList.get(position);
        ((TextView) convertView.findViewById(R.id.txt_memo)).setText(record.getMemo());
        ((TextView) convertView.findViewById(R.id.txt_score)).setText("+" + record.getScore());
        ((TextView) convertView.findViewById(R.id.txt_time)).setText(record.getModifyTime());
        return convertView;
    }
}
