/*
 * Looks up each view in the layout source through ButterKnife's Finder by id, casts it to the
 * field's type and stores it on the activity. Three of the views also get a debouncing click
 * listener that forwards to the activity's onViewClicked, so one handler serves all three buttons.
 * unbind clears the same fields afterwards so the activity no longer holds those views.
 */
package com.torvidor.tanchengbox.module.home.subcardFast.root;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class SubCardFastDistributeActivity$$ViewBinder<T extends SubCardFastDistributeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the source, and the quoted text names the field
    // or method in that error message.
    view = finder.findRequiredView(source, R.id.toolbar_set, "field 'toolbar_set'");
    target.toolbar_set = finder.castView(view, R.id.toolbar_set, "field 'toolbar_set'");
    view = finder.findRequiredView(source, R.id.lv_car, "field 'lvCar'");
    target.lvCar = finder.castView(view, R.id.lv_car, "field 'lvCar'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.linear_recent_use, "field 'linear_recent_use'");
    target.linear_recent_use = finder.castView(view, R.id.linear_recent_use, "field 'linear_recent_use'");
    view = finder.findRequiredView(source, R.id.rl_sub_card, "field 'rl_sub_card'");
    target.rl_sub_card = finder.castView(view, R.id.rl_sub_card, "field 'rl_sub_card'");
    view = finder.findRequiredView(source, R.id.ll_no_card, "field 'll_no_card'");
    target.ll_no_card = finder.castView(view, R.id.ll_no_card, "field 'll_no_card'");
    view = finder.findRequiredView(source, R.id.ed_search, "field 'ed_search'");
    target.ed_search = finder.castView(view, R.id.ed_search, "field 'ed_search'");
    view = finder.findRequiredView(source, R.id.tv_add_maincard, "field 'tv_add_maincard' and method 'onViewClicked'");
    target.tv_add_maincard = finder.castView(view, R.id.tv_add_maincard, "field 'tv_add_maincard'");
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next_step, "field 'tv_next_step' and method 'onViewClicked'");
    target.tv_next_step = finder.castView(view, R.id.tv_next_step, "field 'tv_next_step'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sub_card, "field 'iv_sub_card'");
    target.iv_sub_card = finder.castView(view, R.id.iv_sub_card, "field 'iv_sub_card'");
    // tv_search has no matching field on the activity, so only its click listener is attached and
    // the view itself is not stored.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // tv_search is not cleared here because it was never stored, and the click listeners set in
    // bind stay on the views.
    target.toolbar_set = null;
    target.lvCar = null;
    target.mSwipeRefresh = null;
    target.linear_recent_use = null;
    target.rl_sub_card = null;
    target.ll_no_card = null;
    target.ed_search = null;
    target.tv_add_maincard = null;
    target.tv_next_step = null;
    target.iv_sub_card = null;
  }
}
