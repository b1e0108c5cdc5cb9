/*
 * Connects the views of the unsigned-contract detail screen to NoSignDetailActivity's fields and
 * clicks, in the ButterKnife ViewBinder form. bind looks up each view by resource id in the given
 * source, casts it to the field's type and stores it on the target. Three of the views (repay
 * model, cancel, sign) also get a debouncing click listener that forwards to the target's single
 * onClick, which branches on the view id. unbind clears the same sixteen fields, so the activity
 * stops holding the views.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class NoSignDetailActivity$$ViewBinder<T extends NoSignDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs from ButterKnife.bind(this) in the activity's onCreate, after setContentView, so every id
   * must already be in the inflated layout. findRequiredView fails with the quoted description if
   * an id is absent, and castView fails if the view is not of the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup. After each cast it still holds the found view, which is why the
    // listener lines below can attach to it directly.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_time_fen_one, "field 'tvTimeFenOne'");
    target.tvTimeFenOne = finder.castView(view, R.id.tv_time_fen_one, "field 'tvTimeFenOne'");
    view = finder.findRequiredView(source, R.id.tv_time_fen_two, "field 'tvTimeFenTwo'");
    target.tvTimeFenTwo = finder.castView(view, R.id.tv_time_fen_two, "field 'tvTimeFenTwo'");
    view = finder.findRequiredView(source, R.id.tv_time_miao_one, "field 'tvTimeMiaoOne'");
    target.tvTimeMiaoOne = finder.castView(view, R.id.tv_time_miao_one, "field 'tvTimeMiaoOne'");
    view = finder.findRequiredView(source, R.id.tv_time_miao_two, "field 'tvTimeMiaoTwo'");
    target.tvTimeMiaoTwo = finder.castView(view, R.id.tv_time_miao_two, "field 'tvTimeMiaoTwo'");
    view = finder.findRequiredView(source, R.id.tv_after_loan_amount, "field 'tvAfterLoanAmount'");
    target.tvAfterLoanAmount = finder.castView(view, R.id.tv_after_loan_amount, "field 'tvAfterLoanAmount'");
    view = finder.findRequiredView(source, R.id.tv_now_loan_amount, "field 'tvNowLoanAmount'");
    target.tvNowLoanAmount = finder.castView(view, R.id.tv_now_loan_amount, "field 'tvNowLoanAmount'");
    view = finder.findRequiredView(source, R.id.tv_cold_amount, "field 'tvColdAmount'");
    target.tvColdAmount = finder.castView(view, R.id.tv_cold_amount, "field 'tvColdAmount'");
    view = finder.findRequiredView(source, R.id.tv_loan_amount, "field 'tvLoanAmount'");
    target.tvLoanAmount = finder.castView(view, R.id.tv_loan_amount, "field 'tvLoanAmount'");
    // The description names both the field and the method because this view supplies both.
    view = finder.findRequiredView(source, R.id.tv_repay_model, "field 'tvRepayModel' and method 'onClick'");
    target.tvRepayModel = finder.castView(view, R.id.tv_repay_model, "field 'tvRepayModel'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_repay_time, "field 'tvRepayTime'");
    target.tvRepayTime = finder.castView(view, R.id.tv_repay_time, "field 'tvRepayTime'");
    view = finder.findRequiredView(source, R.id.tv_rililv, "field 'tvRililv'");
    target.tvRililv = finder.castView(view, R.id.tv_rililv, "field 'tvRililv'");
    view = finder.findRequiredView(source, R.id.tv_total_lixi, "field 'tvTotalLixi'");
    target.tvTotalLixi = finder.castView(view, R.id.tv_total_lixi, "field 'tvTotalLixi'");
    view = finder.findRequiredView(source, R.id.tv_user_accpunt, "field 'tvUserAccpunt'");
    target.tvUserAccpunt = finder.castView(view, R.id.tv_user_accpunt, "field 'tvUserAccpunt'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onClick'");
    target.tvSign = finder.castView(view, R.id.tv_sign, "field 'tvSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the same sixteen fields that bind set. The click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvTimeFenOne = null;
    target.tvTimeFenTwo = null;
    target.tvTimeMiaoOne = null;
    target.tvTimeMiaoTwo = null;
    target.tvAfterLoanAmount = null;
    target.tvNowLoanAmount = null;
    target.tvColdAmount = null;
    target.tvLoanAmount = null;
    target.tvRepayModel = null;
    target.tvRepayTime = null;
    target.tvRililv = null;
    target.tvTotalLixi = null;
    target.tvUserAccpunt = null;
    target.tvCancle = null;
    target.tvSign = null;
  }
}
