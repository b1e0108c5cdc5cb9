/*
 * Holds a RecyclerView row's item view and caches child lookups by id. getView checks the
 * SparseArray first, falls back to findViewById only on a miss, and stores the result for later
 * calls.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * RecyclerView的ViewHolder
 */

class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> mViews;//缓存的view的集合


    RecyclerViewHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<>();
    }

    View getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            //本质还是使用findViewById, 只是这里使用mViews做了缓存
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }
}
