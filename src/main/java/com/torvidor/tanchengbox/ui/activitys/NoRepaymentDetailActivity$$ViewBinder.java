/*
 * Connects NoRepaymentDetailActivity's ten view fields to its layout and routes clicks back to it.
 * bind finds each id in source, casts it to the field's type and stores it. Three of them, the
 * contract row, the repay text and the pay-type image, also get a click listener that forwards the
 * clicked view to target.onClick, which tells them apart by id. unbind nulls the same ten fields.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class NoRepaymentDetailActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.NoRepaymentDetailActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when an id is missing, so all ten ids
        // must be present in source.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_total_sum, "field 'tvTotalSum'");
        target.tvTotalSum = finder.castView(view, R.id.tv_total_sum, "field 'tvTotalSum'");
        view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
        target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
        view = finder.findRequiredView(source, R.id.tv_interest, "field 'tvInterest'");
        target.tvInterest = finder.castView(view, R.id.tv_interest, "field 'tvInterest'");
        view = finder.findRequiredView(source, R.id.tv_repay_date, "field 'tvRepayDate'");
        target.tvRepayDate = finder.castView(view, R.id.tv_repay_date, "field 'tvRepayDate'");
        // The description names both the field and the onClick method, so a failure for this id
        // points at both bindings.
        view = finder.findRequiredView(source, R.id.ll_contract, "field 'llContract' and method 'onClick'");
        target.llContract = finder.castView(view, R.id.ll_contract, "field 'llContract'");
        // DebouncingOnClickListener ignores further clicks until the current one has been posted
        // through, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_repay, "field 'tvRepay' and method 'onClick'");
        target.tvRepay = finder.castView(view, R.id.tv_repay, "field 'tvRepay'");
        // Same forwarding as above; the single shared onClick keeps every handler in one switch on
        // the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_pay_type, "field 'ivPayType' and method 'onClick'");
        target.ivPayType = finder.castView(view, R.id.iv_pay_type, "field 'ivPayType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_jiekuan_time, "field 'tvJiekuanTime'");
        target.tvJiekuanTime = finder.castView(view, R.id.tv_jiekuan_time, "field 'tvJiekuanTime'");
        view = finder.findRequiredView(source, R.id.tv_no_repay, "field 'tvNoRepay'");
        target.tvNoRepay = finder.castView(view, R.id.tv_no_repay, "field 'tvNoRepay'");
    }

    /**
     * After this runs the fields are null, so the activity must not touch these views once
     * unbound.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.tvTotalSum = null;
        target.tvAmount = null;
        target.tvInterest = null;
        target.tvRepayDate = null;
        target.llContract = null;
        target.tvRepay = null;
        target.ivPayType = null;
        target.tvJiekuanTime = null;
        target.tvNoRepay = null;
    }
}
