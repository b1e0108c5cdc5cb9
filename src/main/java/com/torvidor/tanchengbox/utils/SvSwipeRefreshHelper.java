package com.torvidor.tanchengbox.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

/**
 * Pull-down refresh and load-more for a screen whose list sits in a ScrollView: pulling the
 * SwipeRefresh calls onRefresh; scrolling to the bottom of the content calls onLoad once each
 * time the bottom is reached (not while a refresh runs).
 */
public class SvSwipeRefreshHelper {

    public interface OnSwipeRefreshListener {
        void onRefresh();

        void onLoad();
    }

    private SvSwipeRefreshHelper() {
    }

    public static SvSwipeRefreshHelper get(Context context) {
        return new SvSwipeRefreshHelper();
    }

    public void create(final SwipeRefresh swipeRefresh, final ScrollView scrollView,
                       final OnSwipeRefreshListener listener, int... colorResIds) {
        if (colorResIds != null && colorResIds.length > 0) {
            swipeRefresh.setColorSchemeResources(colorResIds);
        }
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            private boolean atBottom;

            @Override
            public void onScrollChanged() {
                boolean bottom = isAtBottom(scrollView);
                if (bottom && !atBottom && scrollView.getScrollY() > 0 && !swipeRefresh.isRefreshing()) {
                    listener.onLoad();
                }
                atBottom = bottom;
            }
        });
    }

    static boolean isAtBottom(ScrollView scrollView) {
        if (scrollView.getChildCount() == 0) {
            return false;
        }
        View child = scrollView.getChildAt(0);
        return child.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()) <= 0;
    }
}
