/*
 * Binds the repaid-loan detail screen's toolbar, four text fields and contract row into an
 * AlreadyRepaymentDetailActivity, and routes taps on the contract row to the activity's onClick.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class AlreadyRepaymentDetailActivity$$ViewBinder<T extends AlreadyRepaymentDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if an id is missing from source; castView
    // then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_total_sum, "field 'tvTotalSum'");
    target.tvTotalSum = finder.castView(view, R.id.tv_total_sum, "field 'tvTotalSum'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tv_interest, "field 'tvInterest'");
    target.tvInterest = finder.castView(view, R.id.tv_interest, "field 'tvInterest'");
    view = finder.findRequiredView(source, R.id.tv_loan_date, "field 'tvLoanDate'");
    target.tvLoanDate = finder.castView(view, R.id.tv_loan_date, "field 'tvLoanDate'");
    // The contract row is bound as a field and also given a DebouncingOnClickListener, which
    // ignores rapid repeat taps before calling target.onClick().
    view = finder.findRequiredView(source, R.id.ll_contract, "field 'llContract' and method 'onClick'");
    target.llContract = finder.castView(view, R.id.ll_contract, "field 'llContract'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the field references are cleared; the click listener set in bind stays on the view.
    target.toolbar = null;
    target.tvTotalSum = null;
    target.tvAmount = null;
    target.tvInterest = null;
    target.tvLoanDate = null;
    target.llContract = null;
  }
}
