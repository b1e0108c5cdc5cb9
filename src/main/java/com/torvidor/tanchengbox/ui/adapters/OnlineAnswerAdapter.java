/*
 * Shows a list of questions and answers, choosing a layout for each entry. getItemViewType reads
 * questionOrAnswer. getView then inflates either the answer layout with ViewHolder1 or the
 * question layout with ViewHolder2, and keeps the holder in the row's tag. Because
 * getViewTypeCount reports two types, the ListView hands getView only a recycled row of the
 * matching type, which is what lets the tag be cast to that type's holder.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

import java.util.List;

public class OnlineAnswerAdapter extends BaseAdapter {
    private List<QueryQuestionBean.InfoEntity> mList;
    private Context mContext;
    /**
     * 常规回答索引为 0
     */
    private static final int TYPE_ANSWER = 0;
    /**
     * 提问类型索引为 1
     */
    private static final int TYPE_QUIZ = 1;
    /**
     * The number of layouts the adapter reports to the ListView: one for TYPE_ANSWER and one for
     * TYPE_QUIZ.
     */
    private static final int TYPE_COUNT = 2;

    public OnlineAnswerAdapter(Context context, List<QueryQuestionBean.InfoEntity> list){
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // A questionOrAnswer of 2 marks an answer and 1 marks a question. The two constants are 0
        // and 1 so that they index the two view types.
        if (mList.get(position).getQuestionOrAnswer() == 2){
            return TYPE_ANSWER;
        }else if (mList.get(position).getQuestionOrAnswer() == 1){
            return TYPE_QUIZ;
        }
        return 100;//否则都不显示
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position); //获取当前要创建或复用的条目类型
        // Both branches fill the same two entry fields, content and time, but into different
        // views.
        if(itemViewType == TYPE_ANSWER){//回答
            ViewHolder1 holder1;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_online_service_answer, null);
                holder1 = new ViewHolder1(convertView);
                convertView.setTag(holder1);
            } else {
                holder1 = (ViewHolder1) convertView.getTag();
            }
            holder1.tvAnswer.setText(mList.get(position).getContent());
            holder1.tvTime.setText(mList.get(position).getTime());
        }else if(itemViewType == TYPE_QUIZ){//提问
            ViewHolder2 holder2;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_online_service_question, null);
                holder2 = new ViewHolder2(convertView);
                convertView.setTag(holder2);
            } else {
                holder2 = (ViewHolder2) convertView.getTag();
            }
            holder2.tvQuestion.setText(mList.get(position).getContent());
            holder2.tvTime.setText(mList.get(position).getTime());
        }
        return convertView;
    }

    /**
     * Holds the answer layout's views, each bound by its id through ButterKnife.
     */
    static
    class ViewHolder1 {
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_answer)
        TextView tvAnswer;
        @Bind(R.id.img_head)
        ImageView imgHead;
        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the question layout's views: the same time and image ids, with tv_question for the
     * text.
     */
    static
    class ViewHolder2 {
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_question)
        TextView tvQuestion;
        @Bind(R.id.img_head)
        ImageView imgHead;
        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
