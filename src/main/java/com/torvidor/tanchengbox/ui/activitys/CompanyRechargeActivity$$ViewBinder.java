/*
 * Binds CompanyRechargeActivity's toolbar field and sends clicks on both recharge buttons to the
 * activity's onViewClicked, which tells the buttons apart by view ID.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class CompanyRechargeActivity$$ViewBinder<T extends CompanyRechargeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous listeners can use it. DebouncingOnClickListener filters out
   * rapid repeated taps before calling doClick.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    ((View) finder.findRequiredView(source, R.id.btn_oil_card_rechange, "method 'onViewClicked'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    ((View) finder.findRequiredView(source, R.id.btn_sutong_rechange, "method 'onViewClicked'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the toolbar field is cleared; the two click listeners stay attached to their buttons.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
