// Stand-in for com.tc.hz SwipeRefresh (not served, not public): a plain SwipeRefreshLayout of the support
// library, with the nested OnRefreshListener type the project's screens implement.
package com.tc.hz.swiperefreshlayout.swip_fresh_view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class SwipeRefresh extends SwipeRefreshLayout {

    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    public SwipeRefresh(Context context) {
        super(context);
    }

    public SwipeRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
