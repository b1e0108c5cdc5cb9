/*
 * Fills the time, question text and head image fields of an OnlineAnswerAdapter question row, and
 * clears them again. bind fails with the quoted field name when an id is missing from source, and
 * unbind sets all three fields back to null.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.torvidor.tanchengbox.R;

public class OnlineAnswerAdapter$ViewHolder2$$ViewBinder<T extends OnlineAnswerAdapter.ViewHolder2> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'");
    target.tvQuestion = finder.castView(view, R.id.tv_question, "field 'tvQuestion'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
  }

  /**
   * Nulling the fields releases the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvTime = null;
    target.tvQuestion = null;
    target.imgHead = null;
  }
}
