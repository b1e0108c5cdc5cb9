/*
 * Shows a numbered list of common questions, where the element type of data depends on tag.
 * getView numbers each row from 1 and asks getQuestion for its text; getQuestion casts the entry
 * to the bean type that tag names and reads its question. The tag and the list's element type have
 * to match for the cast to succeed.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.CommonQuesAndAnswBean;

import java.util.List;

/**
 * 常见问题列表: shows the question of each entry; the tag tells which entry type the list holds.
 */
public class MyServiceAdapter extends BaseAdapter {
    private Context context;
    private String tag;
    /**
     * Held as an unknown element type; getQuestion decides the real type from tag.
     */
    private List<?> data;

    public MyServiceAdapter(Context context, String tag, List<?> data) {
        this.context = context;
        this.tag = tag;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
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
        // After this the row is labelled with a 1-based number, so the entry at position 2 shows
        // as "3. " followed by its question.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_my_service, null);
        }
        ((TextView) convertView.findViewById(R.id.txt_question)).setText((position + 1) + ". " + getQuestion(data.get(position)));
        return convertView;
    }

    private String getQuestion(Object item) {
        // tag must not be null, because switching on a null String throws NullPointerException. An
        // entry whose type differs from the one its tag names throws ClassCastException. Any other
        // tag yields an empty question, leaving rows like "1. ".
        switch (tag) {
            case "break":
                return ((CommonQuesAndAnswBean.InfoEntity.ViolationQuestionListEntity) item).getQuestion();
            case "carLocation":
                return ((CommonQuesAndAnswBean.InfoEntity.VehicleLocationListEntity) item).getQuestion();
            case "law":
                return ((CommonQuesAndAnswBean.InfoEntity.LawListEntity) item).getQuestion();
            case "loan":
                return ((CommonQuesAndAnswBean.InfoEntity.loanListEntity) item).getQuestion();
            case "oilCard":
                return ((CommonQuesAndAnswBean.InfoEntity.OilCardQuestionListEntity) item).getQuestion();
            case "passCard":
                return ((CommonQuesAndAnswBean.InfoEntity.PassCardQuestionListEntity) item).getQuestion();
            default:
                return "";
        }
    }
}
