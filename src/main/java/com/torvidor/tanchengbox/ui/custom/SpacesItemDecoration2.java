package com.torvidor.tanchengbox.ui.custom;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView spacing between rows only: the given gap (px) goes below every row but the last.
 */
public class SpacesItemDecoration2 extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration2(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        outRect.bottom = position != RecyclerView.NO_POSITION && position < count - 1 ? space : 0;
    }
}
