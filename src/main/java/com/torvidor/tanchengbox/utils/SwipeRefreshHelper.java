package com.torvidor.tanchengbox.utils;

import android.widget.AbsListView;
import android.widget.ListView;

import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

/**
 * Pull-down refresh and load-more for a list: pulling the SwipeRefresh calls onRefresh, and
 * scrolling the list to its last row (when it holds rows) calls onLoad once per reach.
 */
public class SwipeRefreshHelper {

    public interface OnSwipeRefreshListener {
        void onRefresh();

        void onLoad();
    }

    public SwipeRefreshHelper(final SwipeRefresh swipeRefresh, final ListView listView,
                              final OnSwipeRefreshListener listener) {
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && atBottom(view) && !swipeRefresh.isRefreshing()) {
                    listener.onLoad();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    static boolean atBottom(AbsListView view) {
        int count = view.getCount();
        return count > 0 && view.getLastVisiblePosition() == count - 1;
    }
}
