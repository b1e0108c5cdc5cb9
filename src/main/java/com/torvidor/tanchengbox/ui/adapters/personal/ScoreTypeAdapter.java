/*
 * Shows each given label as one row of a score-type chooser. The constructor takes the list first
 * and the context second, the reverse of the other adapters.
 */
package com.torvidor.tanchengbox.ui.adapters.personal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;

import java.util.List;

/**
 * 积分类型选择 (全部 / 获取 / 使用) in the score type popup; holds the caller's list itself.
 */
public class ScoreTypeAdapter extends BaseAdapter {
    /**
     * The caller's list is kept, not copied, so edits to it show after the adapter is told the
     * data changed.
     */
    private List<String> types;
    private Context context;

    public ScoreTypeAdapter(List<String> types, Context context) {
        this.types = types;
        this.context = context;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only inflation is skipped for recycled rows; txt_score_type is looked up on every
            // call.
            convertView = View.inflate(context, R.layout.item_score_type, null);
        }
        ((TextView) convertView.findViewById(R.id.txt_score_type)).setText(types.get(position));
        return convertView;
    }
}
