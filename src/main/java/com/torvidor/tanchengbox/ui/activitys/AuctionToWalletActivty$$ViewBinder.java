/*
 * Binds the points-exchange screen's views to its fields. bind looks up each view by resource id
 * in source, casts it to the field's type and stores it on target; unbind clears the same ten
 * fields. Each lookup passes a description naming the field, so a missing view can be reported by
 * name. The two buttons also get a click listener that forwards to target.onViewClicked, which
 * tells them apart by view id. bind must run before the activity reads any of these fields.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

/**
 * Typed on the activity so bind can write its package-private view fields and call onViewClicked
 * directly.
 */
public class AuctionToWalletActivty$$ViewBinder<T extends AuctionToWalletActivty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local reused for every lookup; after each findRequiredView it holds the view being bound
    // next.
    View view;
    view = finder.findRequiredView(source, R.id.btn_select_cardNo, "field 'btnSelectCardNo' and method 'onViewClicked'");
    target.btnSelectCardNo = finder.castView(view, R.id.btn_select_cardNo, "field 'btnSelectCardNo'");
    // DebouncingOnClickListener passes only the first of rapid repeated taps on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_score_can_use, "field 'tvScoreCanUse'");
    target.tvScoreCanUse = finder.castView(view, R.id.tv_score_can_use, "field 'tvScoreCanUse'");
    view = finder.findRequiredView(source, R.id.tv_hint_first, "field 'tvHintFirst'");
    target.tvHintFirst = finder.castView(view, R.id.tv_hint_first, "field 'tvHintFirst'");
    view = finder.findRequiredView(source, R.id.tv_hint_second, "field 'tvHintSecond'");
    target.tvHintSecond = finder.castView(view, R.id.tv_hint_second, "field 'tvHintSecond'");
    view = finder.findRequiredView(source, R.id.btn_confirm_auction, "field 'btnConfirmAuction' and method 'onViewClicked'");
    target.btnConfirmAuction = finder.castView(view, R.id.btn_confirm_auction, "field 'btnConfirmAuction'");
    // The confirm button shares the card button's handler; onViewClicked branches on the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.rgroup_select_score, "field 'rgroupSelectScore'");
    target.rgroupSelectScore = finder.castView(view, R.id.rgroup_select_score, "field 'rgroupSelectScore'");
    view = finder.findRequiredView(source, R.id.et_input_score, "field 'etInputScore'");
    target.etInputScore = finder.castView(view, R.id.et_input_score, "field 'etInputScore'");
    view = finder.findRequiredView(source, R.id.ralative_other_score, "field 'ralativeOtherScore'");
    target.ralativeOtherScore = finder.castView(view, R.id.ralative_other_score, "field 'ralativeOtherScore'");
    view = finder.findRequiredView(source, R.id.tv_input_warning, "field 'tvInputWarning'");
    target.tvInputWarning = finder.castView(view, R.id.tv_input_warning, "field 'tvInputWarning'");
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds these views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.btnSelectCardNo = null;
    target.tvScoreCanUse = null;
    target.tvHintFirst = null;
    target.tvHintSecond = null;
    target.btnConfirmAuction = null;
    target.tvMoney = null;
    target.rgroupSelectScore = null;
    target.etInputScore = null;
    target.ralativeOtherScore = null;
    target.tvInputWarning = null;
  }
}
