/*
 * Wires the views of the repaid-loan fragment: bind looks up five required views in the inflated
 * layout by resource id and assigns each, cast to its field's type, to the fragment's
 * package-visible fields, and unbind clears those same five fields. The fragment calls bind right
 * after inflating and unbind when its view is destroyed, so the fields are usable only between
 * those two calls.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class AlreadyRepaymentFragment$$ViewBinder<T extends com.torvidor.tanchengbox.ui.fragments.AlreadyRepaymentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is absent, so a layout
    // missing any of these ids fails at bind time rather than later with a null field.
    view = finder.findRequiredView(source, R.id.lv_loan, "field 'lvLoan'");
    target.lvLoan = finder.castView(view, R.id.lv_loan, "field 'lvLoan'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.tv_repay_total_money, "field 'tvRepayTotalMoney'");
    target.tvRepayTotalMoney = finder.castView(view, R.id.tv_repay_total_money, "field 'tvRepayTotalMoney'");
    view = finder.findRequiredView(source, R.id.tv_huankuan, "field 'tvHuankuan'");
    target.tvHuankuan = finder.castView(view, R.id.tv_huankuan, "field 'tvHuankuan'");
    view = finder.findRequiredView(source, R.id.tv_no_content, "field 'tvNoContent'");
    target.tvNoContent = finder.castView(view, R.id.tv_no_content, "field 'tvNoContent'");
  }

  /**
   * Nulling the fields drops references to the destroyed view hierarchy; any use of them after
   * this call would hit null.
   */
  @Override public void unbind(T target) {
    target.lvLoan = null;
    target.swipeRefresh = null;
    target.tvRepayTotalMoney = null;
    target.tvHuankuan = null;
    target.tvNoContent = null;
  }
}
