/*
 * Connects the ten view fields of ApplyLoanActivity to its layout and wires three of them to its
 * onClick method. bind finds each required view by id, casts it to the field type and stores it on
 * target. For the repayment mode, contract and commit views it also sets a
 * DebouncingOnClickListener that forwards to target.onClick, which tells them apart by view id.
 * unbind nulls every field but leaves the click listeners on the views.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class ApplyLoanActivity$$ViewBinder<T extends ApplyLoanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Descriptions that name both the field and the method make a missing id report which binding
   * needed it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_loan_amount, "field 'etLoanAmount'");
    target.etLoanAmount = finder.castView(view, R.id.et_loan_amount, "field 'etLoanAmount'");
    view = finder.findRequiredView(source, R.id.tv_repay_mode, "field 'tvRepayMode' and method 'onClick'");
    target.tvRepayMode = finder.castView(view, R.id.tv_repay_mode, "field 'tvRepayMode'");
    // The debouncing listener drops a second click that arrives before clicks are re-enabled on
    // the main thread, so a fast double tap does not reach onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_repay_deadline, "field 'tvRepayDeadline'");
    target.tvRepayDeadline = finder.castView(view, R.id.tv_repay_deadline, "field 'tvRepayDeadline'");
    view = finder.findRequiredView(source, R.id.tv_day_interest_rate, "field 'tvDayInterestRate'");
    target.tvDayInterestRate = finder.castView(view, R.id.tv_day_interest_rate, "field 'tvDayInterestRate'");
    view = finder.findRequiredView(source, R.id.tv_total_lixi, "field 'tvTotalLixi'");
    target.tvTotalLixi = finder.castView(view, R.id.tv_total_lixi, "field 'tvTotalLixi'");
    view = finder.findRequiredView(source, R.id.tv_user_account, "field 'tvUserAccount'");
    target.tvUserAccount = finder.castView(view, R.id.tv_user_account, "field 'tvUserAccount'");
    view = finder.findRequiredView(source, R.id.tv_heton, "field 'tvHeton' and method 'onClick'");
    target.tvHeton = finder.castView(view, R.id.tv_heton, "field 'tvHeton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    // The gray commit view gets no listener; ApplyLoanActivity only swaps its visibility with
    // tvCommit.
    view = finder.findRequiredView(source, R.id.tv_commit_gray, "field 'tvCommitGray'");
    target.tvCommitGray = finder.castView(view, R.id.tv_commit_gray, "field 'tvCommitGray'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.etLoanAmount = null;
    target.tvRepayMode = null;
    target.tvRepayDeadline = null;
    target.tvDayInterestRate = null;
    target.tvTotalLixi = null;
    target.tvUserAccount = null;
    target.tvHeton = null;
    target.tvCommit = null;
    target.tvCommitGray = null;
  }
}
