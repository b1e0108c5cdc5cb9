/*
 * Binds RepayActivity's toolbar, amount text, remark field and repay button from the layout, all
 * through findRequiredView so a missing id fails at bind time. The repay button both fills a field
 * and gets a debounced click listener that calls the no-argument onClick; unbind nulls all four
 * fields.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class RepayActivity$$ViewBinder<T extends RepayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_repay_money, "field 'tvRepayMoney'");
    target.tvRepayMoney = finder.castView(view, R.id.tv_repay_money, "field 'tvRepayMoney'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    // One lookup serves both the field and the listener, which is why the error label names the
    // field and the method together.
    view = finder.findRequiredView(source, R.id.tv_repay, "field 'tvRepay' and method 'onClick'");
    target.tvRepay = finder.castView(view, R.id.tv_repay, "field 'tvRepay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Debouncing drops a rapid second tap, which would otherwise send a second order-number
        // request and open a second payment screen.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.tvRepayMoney = null;
    target.etRemark = null;
    target.tvRepay = null;
  }
}
