/*
 * Shows a list of step texts, one row each, and passes a tap on a row to the listener when one is
 * set. getView sets the text and attaches a fresh click handler on every bind, so a recycled row
 * reports its current position. The listener is read when the tap happens, so it can be set before
 * or after the rows are drawn.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;

import java.util.List;

/**
 * The steps of a repair question or a service order, one line each; a tap on a step goes to the
 * listener when one is set.
 */
public class ProcessAdapter extends BaseAdapter {

    private List<String> contents;
    private Context mContext;
    /**
     * Null until setOnItemClickListener is called; taps are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    public ProcessAdapter(List<String> contents, Context context) {
        this.contents = contents;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        // A null step list gives zero rows.
        return contents == null ? 0 : contents.size();
    }

    @Override
    public Object getItem(int position) {
        return contents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * position is final so the click handler below can capture it.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_choose_text)).setText(contents.get(position));
        // Replacing the handler on each bind matters: a reused row would otherwise report the
        // position it was first bound to.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a listener set after binding still gets taps.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(v, position);
                }
            }
        });
        return convertView;
    }

    /**
     * Receives the tapped row view and its position in the step list.
     */
    public interface OnItemClickListener {
        void onItemClicked(View view, int position);
    }
}
