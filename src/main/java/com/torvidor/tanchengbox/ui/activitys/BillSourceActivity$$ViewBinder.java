/*
 * Binds the five views that BillSourceActivity reads, looking each one up by resource id in the
 * given source and casting it to the field's type, and nulls those fields again on unbind. The
 * activity's onCreate calls ButterKnife.bind after setContentView, so all of these ids must exist
 * in activity_bill_source.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class BillSourceActivity$$ViewBinder<T extends BillSourceActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair finds the view and then casts it to the declared field type. The quoted field
        // description only labels the error raised when the view is absent or of the wrong type.
        view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
        view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
        target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
        view = finder.findRequiredView(source, R.id.list_bill, "field 'listBill'");
        target.listBill = finder.castView(view, R.id.list_bill, "field 'listBill'");
        view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
        target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
        view = finder.findRequiredView(source, R.id.sview, "field 'sView'");
        target.sView = finder.castView(view, R.id.sview, "field 'sView'");
    }

    /**
     * Drops the same five references bind set, so the activity no longer holds its views after
     * unbinding.
     */
    @Override public void unbind(T target) {
        target.llContent = null;
        target.swipeRefresh = null;
        target.listBill = null;
        target.noData = null;
        target.sView = null;
    }
}
