/*
 * Finds QuestionDetailActivity's toolbar and process list in the given source, casts each one to
 * its field's type and stores it, and sets both fields to null on unbind. findRequiredView fails
 * on a missing id, so the layout must define both ids.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class QuestionDetailActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.QuestionDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.list_process, "field 'listProcess'");
    target.listProcess = finder.castView(view, R.id.list_process, "field 'listProcess'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.listProcess = null;
  }
}
