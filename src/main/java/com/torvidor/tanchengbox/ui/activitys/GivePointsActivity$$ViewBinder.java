/*
 * Binds GivePointsActivity's views with ButterKnife. bind finds four required views by id, casts
 * each to its field type and assigns it to the activity. It then puts a debouncing click listener
 * on the done button that forwards to OnViewClicked. unbind sets the same four fields back to
 * null.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class GivePointsActivity$$ViewBinder<T extends GivePointsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_scratch, "field 'llScratch'");
    target.llScratch = finder.castView(view, R.id.ll_scratch, "field 'llScratch'");
    view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
    view = finder.findRequiredView(source, R.id.txt_pay_type, "field 'txtPayType'");
    target.txtPayType = finder.castView(view, R.id.txt_pay_type, "field 'txtPayType'");
    view = finder.findRequiredView(source, R.id.ll_jifen, "field 'llJifen'");
    target.llJifen = finder.castView(view, R.id.ll_jifen, "field 'llJifen'");
    // The done button gets no field; it is looked up only so its click can be routed to the
    // activity.
    view = finder.findRequiredView(source, R.id.txt_done, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.llScratch = null;
    target.txtMoney = null;
    target.txtPayType = null;
    target.llJifen = null;
  }
}
