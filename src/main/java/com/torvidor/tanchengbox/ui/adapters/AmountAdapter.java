/*
 * Presents a fixed set of amounts as checkbox rows, shown checked only on the row whose position
 * equals index.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class AmountAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * -1 matches no position, so nothing is shown checked until setIndex receives a real one, and
     * the list shows the new choice only after the adapter is notified.
     */
    private int index = -1;

    public void setIndex(int index) {
        this.index = index;
    }

    private int[] amounts;

    public AmountAdapter(Context context, int[] amounts) {
        this.mContext = context;
        this.amounts = amounts;
    }

    @Override
    public int getCount() {
        return amounts.length;
    }

    @Override
    public Object getItem(int position) {
        return amounts[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final int amount = amounts[position];
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.amount_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // The holder is read from the tag in both branches, so a freshly inflated row goes through
        // the same lookup as a recycled one.
        viewHolder = (ViewHolder) convertView.getTag();
        viewHolder.chkAmount.setText(amount + "");
        // Both branches set the state because a recycled CheckBox keeps its last value; with index
        // 2, the third row is checked and every other bound row is cleared.
        if (position == index) {
            viewHolder.chkAmount.setChecked(true);
        } else {
            viewHolder.chkAmount.setChecked(false);
        }

        return convertView;
    }

    static class ViewHolder {
        CheckBox chkAmount;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
