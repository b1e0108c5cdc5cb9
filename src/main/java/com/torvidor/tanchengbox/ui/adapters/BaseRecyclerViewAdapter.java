/*
 * Generic RecyclerView adapter. Every row is inflated from the one layout id given at construction
 * and wrapped in a RecyclerViewHolder. On bind, the item at that position is handed with the
 * holder to the subclass's onBindData. The list is held by reference, so callers change it and
 * notify the adapter themselves.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list with one row layout; subclasses fill a row in onBindData.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    private Context mContext;
    private List<T> mData;
    private int mLayoutId;

    public BaseRecyclerViewAdapter(Context context, List<T> data, int layoutId) {
        mContext = context;
        mData = data;
        mLayoutId = layoutId;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one view type, so viewType is ignored.
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Passes the position too, so a subclass can act on where the row sits.
        onBindData(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mData == null ? 0 : mData.size();
    }

    protected abstract void onBindData(RecyclerViewHolder viewHolder, T item, int position);
}
