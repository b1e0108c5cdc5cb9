/*
 * Binds the five required views of the online support screen (toolbar, list, input field, submit
 * button and empty-data label) to the activity's fields by id, casting each to the field's type;
 * findRequiredView fails with the field name when an id is absent.
 */
package com.torvidor.tanchengbox.module.message.customer;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class OnlineAnswerActivity$$ViewBinder<T extends com.torvidor.tanchengbox.module.message.customer.OnlineAnswerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
  }

  /**
   * Nulls each bound field so the activity releases its views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.lv = null;
    target.etContent = null;
    target.btnCommit = null;
    target.noData = null;
  }
}
