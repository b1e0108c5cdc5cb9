/*
 * Adapts a list of BankNameBean to single-text rows, showing each bank's name in list order. Rows
 * are reused through convertView, so every bind sets the text again.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.BankNameBean;

import java.util.List;

/**
 * Bank names in AddBankActivity's choose-bank popup, in the order of the screen's arrays.
 */
public class BankChooseAda extends BaseAdapter {

    private Context context;
    private List<BankNameBean> been;

    public BankChooseAda(Context context, List<BankNameBean> been) {
        this.context = context;
        this.been = been;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return been == null ? 0 : been.size();
    }

    @Override
    public Object getItem(int position) {
        return been.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id; rows have no stable ids of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent with attachToRoot false keeps item_choose_text's layout
            // params without adding the row twice.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_choose_text)).setText(been.get(position).getBankName());
        return convertView;
    }
}
