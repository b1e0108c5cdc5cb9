/*
 * Shows QuestionInfo.QuestionEntity records in a list, one row per entity with its description,
 * submit time and car number. getView inflates question_item_layout only when no recycled row is
 * supplied. The ViewHolder constructor calls ButterKnife.bind, which fills its @Bind fields, and
 * the holder is kept as the row's tag for reuse.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.QuestionInfo;

import java.util.List;

public class QuestionAdapter extends BaseAdapter {

    private List<QuestionInfo.QuestionEntity> questionEntities;

    private Context mContext;

    /**
     * Keeps the caller's list by reference, so getCount and getView see whatever it currently
     * holds.
     */
    public QuestionAdapter(List<QuestionInfo.QuestionEntity> questionEntities, Context mContext) {
        this.mContext = mContext;
        this.questionEntities = questionEntities;
    }

    @Override
    public int getCount() {
        return questionEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return questionEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The entity is read before the row is prepared. Every bind rewrites all three texts, so a
        // recycled row never keeps an older entity's values.
        QuestionInfo.QuestionEntity info = questionEntities.get(position);
        ViewHolder holder = null;

        if(convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.question_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txtContent.setText(info.getQuestionDescription());
        holder.txtTime.setText(info.getSubmitTime());
        holder.txtCarNum.setText(info.getCar_no());

        return convertView;
    }

    public static class ViewHolder {
        @Bind(R.id.txt_content)
        TextView txtContent;
        @Bind(R.id.txt_time)
        TextView txtTime;
        @Bind(R.id.txt_car_num)
        TextView txtCarNum;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
