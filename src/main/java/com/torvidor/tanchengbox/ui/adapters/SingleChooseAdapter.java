/*
 * Shows sub-cards as a list of tick boxes where at most the row at index is ticked. Entry 0 shows
 * its number as stored, the others through StringUtils.setString4Blank2. The CheckBox itself is
 * kept as the row's tag, with no holder class. setIndex only stores the choice, so callers redraw
 * to move the tick.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.AuthorizedSubCardInfo;
import com.torvidor.tanchengbox.utils.StringUtils;

import java.util.List;

/**
 * Single-choice list of authorised sub-cards; the first entry ("所有副卡") is shown as is, the
 * others as spaced card numbers. index marks the checked row, -1 none.
 */
public class SingleChooseAdapter extends BaseAdapter {
    private List<AuthorizedSubCardInfo.AuthorizedSubCardBean> datas;
    private Context context;
    /**
     * -1 matches no position, so no row is ticked until setIndex is called.
     */
    private int index = -1;

    public SingleChooseAdapter(List<AuthorizedSubCardInfo.AuthorizedSubCardBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    /**
     * Callers call notifyDataSetChanged afterwards; this only stores the index.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getCount() {
        // Must not be null, since its size is read with no check.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckBox chkItem;
        if (convertView == null) {
            // Inflated with no parent; the CheckBox is then stored directly as the tag, so reused
            // rows skip the lookup.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_single_choose, null);
            chkItem = (CheckBox) convertView.findViewById(R.id.chk_item);
            convertView.setTag(chkItem);
        } else {
            chkItem = (CheckBox) convertView.getTag();
        }
        String subCardNum = datas.get(position).getSubCardNum();
        // Only position 0 is left as stored; every later entry goes through
        // StringUtils.setString4Blank2.
        chkItem.setText(position == 0 ? subCardNum : StringUtils.setString4Blank2(subCardNum));
        // Set on every bind, so recycled rows drop an old tick; an index beyond the list ticks
        // nothing.
        chkItem.setChecked(position == index);
        return convertView;
    }
}
