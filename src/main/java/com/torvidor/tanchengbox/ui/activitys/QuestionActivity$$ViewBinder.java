/*
 * Looks up the four views QuestionActivity uses in the given source, casts each one to its field's
 * declared type and assigns it, then sets those fields back to null on unbind. Because
 * findRequiredView fails when an id is absent, the layout must define all four ids.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class QuestionActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.QuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a description of the field, which ButterKnife puts into its error when
    // the id is missing or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.list_question, "field 'listQuestion'");
    target.listQuestion = finder.castView(view, R.id.list_question, "field 'listQuestion'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.listQuestion = null;
    target.noData = null;
  }
}
