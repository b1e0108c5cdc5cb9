/*
 * Feeds a list of PopBean entries into a list widget and shows each entry's name in one TextView
 * per row, inflated from popwindow_list_item. Rows are recycled: the first pass builds a
 * ViewHolder and stores it as the view's tag, and later passes read it back.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.PopBean;

import java.util.ArrayList;

public class PopWindowAdapter extends BaseAdapter{
    private Context context;
    private ArrayList<PopBean> popBeans;

    public PopWindowAdapter(Context context, ArrayList<PopBean> popBeans){
        this.context = context;
        this.popBeans = popBeans;
    }

    public int getCount() {
        return popBeans.size();
    }

    public Object getItem(int i) {
        return popBeans.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    /**
     * Reuses the passed-in row when there is one, so findViewById runs once per inflated row
     * rather than on every bind. Item ids are simply positions.
     */
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if(view == null){
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.popwindow_list_item,null);
            viewHolder.tv_popwindow_item = (TextView) view.findViewById(R.id.tv_popwindow_item);
            view.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) view.getTag();

            viewHolder.tv_popwindow_item.setText(popBeans.get(i).getName());
        return view;
    }

    public class ViewHolder{
        TextView tv_popwindow_item;
    }
}
