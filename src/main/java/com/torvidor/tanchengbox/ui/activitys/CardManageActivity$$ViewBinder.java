/*
 * Looks up four required views by id in the source and stores them, cast, into the target
 * activity's package-private fields; unbind clears those fields to null. findRequiredView fails
 * with the quoted field name if an id is missing from the inflated layout, so bind has to run
 * after setContentView.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class CardManageActivity$$ViewBinder<T extends CardManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.btn_pass_card_manage, "field 'btnPassCardManage'");
    target.btnPassCardManage = finder.castView(view, R.id.btn_pass_card_manage, "field 'btnPassCardManage'");
    view = finder.findRequiredView(source, R.id.btn_oil_card_manage, "field 'btnOilCardManage'");
    target.btnOilCardManage = finder.castView(view, R.id.btn_oil_card_manage, "field 'btnOilCardManage'");
    view = finder.findRequiredView(source, R.id.btn_sutong_card, "field 'mBtnSutongCard'");
    target.mBtnSutongCard = finder.castView(view, R.id.btn_sutong_card, "field 'mBtnSutongCard'");
  }

  /**
   * Only the field references are dropped; the views themselves and any listeners set on them stay
   * as they are.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.btnPassCardManage = null;
    target.btnOilCardManage = null;
    target.mBtnSutongCard = null;
  }
}
