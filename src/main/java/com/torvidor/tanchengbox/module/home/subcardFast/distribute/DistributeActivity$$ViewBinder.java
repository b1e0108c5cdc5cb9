/*
 * Connects DistributeActivity's layout to its fields. bind looks up five views by resource id and
 * stores them on the target, then sends clicks on the next-step view to the activity's
 * onViewClicked. unbind clears those same five fields.
 */
package com.torvidor.tanchengbox.module.home.subcardFast.distribute;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class DistributeActivity$$ViewBinder<T extends DistributeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids fails here instead of leaving a
   * null field; castView then converts the found view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_sub_card, "field 'tv_sub_card'");
    target.tv_sub_card = finder.castView(view, R.id.tv_sub_card, "field 'tv_sub_card'");
    view = finder.findRequiredView(source, R.id.tv_card_com, "field 'tv_card_com'");
    target.tv_card_com = finder.castView(view, R.id.tv_card_com, "field 'tv_card_com'");
    view = finder.findRequiredView(source, R.id.tv_main_card, "field 'tv_main_card'");
    target.tv_main_card = finder.castView(view, R.id.tv_main_card, "field 'tv_main_card'");
    view = finder.findRequiredView(source, R.id.tv_main_card_remain, "field 'tv_main_card_remain'");
    target.tv_main_card_remain = finder.castView(view, R.id.tv_main_card_remain, "field 'tv_main_card_remain'");
    view = finder.findRequiredView(source, R.id.et_recharge_money, "field 'et_recharge_money'");
    target.et_recharge_money = finder.castView(view, R.id.et_recharge_money, "field 'et_recharge_money'");
    // This view is not kept in a field; only a listener is attached, and the debouncing base class
    // drops clicks that arrive in quick succession.
    view = finder.findRequiredView(source, R.id.tv_next_step, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the five view references are released here; the click listener set in bind stays on its
   * view.
   */
  @Override public void unbind(T target) {
    target.tv_sub_card = null;
    target.tv_card_com = null;
    target.tv_main_card = null;
    target.tv_main_card_remain = null;
    target.et_recharge_money = null;
  }
}
