/*
 * Connects each view in one loan car-purchase record row to its field on the row's ViewHolder, and
 * later detaches them all again. bind looks up each id inside source, casts the result to the
 * field's declared type and stores it on target. unbind sets the same thirteen fields back to
 * null. The quoted field text in each call is the name ButterKnife reports if a view is missing or
 * has the wrong type, so the layout must contain every id listed here.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

/**
 * T is bounded by the adapter's ViewHolder, so the binder writes directly to that holder's
 * package-visible fields.
 */
public class LoanBuyCarRecordAda$ViewHolder$$ViewBinder<T extends LoanBuyCarRecordAda.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails on a missing id instead of returning null, so a layout without
        // tv_time stops the bind here rather than producing a holder with an empty field.
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
        target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view = finder.findRequiredView(source, R.id.tr_end_time, "field 'trEndTime'");
        target.trEndTime = finder.castView(view, R.id.tr_end_time, "field 'trEndTime'");
        // The divider views keep the plain View type, so they are assigned without castView.
        view = finder.findRequiredView(source, R.id.view_end_time, "field 'viewEndTime'");
        target.viewEndTime = view;
        view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType'");
        target.tvCarType = finder.castView(view, R.id.tv_car_type, "field 'tvCarType'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tr_price, "field 'trPrice'");
        target.trPrice = finder.castView(view, R.id.tr_price, "field 'trPrice'");
        view = finder.findRequiredView(source, R.id.view_price, "field 'viewPrice'");
        target.viewPrice = view;
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tr_status, "field 'trStatus'");
        target.trStatus = finder.castView(view, R.id.tr_status, "field 'trStatus'");
        view = finder.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        target.viewStatus = view;
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
        target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    }

    /**
     * Nulls every field set in bind so the holder no longer keeps the row's views reachable after
     * it is unbound.
     */
    @Override public void unbind(T target) {
        target.tvTime = null;
        target.tvType = null;
        target.tvEndTime = null;
        target.trEndTime = null;
        target.viewEndTime = null;
        target.tvCarType = null;
        target.tvPrice = null;
        target.trPrice = null;
        target.viewPrice = null;
        target.tvStatus = null;
        target.trStatus = null;
        target.viewStatus = null;
        target.tvCancel = null;
    }
}
