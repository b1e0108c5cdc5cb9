/*
 * Binds the single checkbox of a card choice row holder by id, failing if the row has no such
 * view, and clears it again on unbind.
 */
package com.torvidor.tanchengbox.ui.adapters.personal;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ScoreListAdapter$ViewHolder$$ViewBinder<T extends ScoreListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chk_item, "field 'chk_item'");
    target.chk_item = finder.castView(view, R.id.chk_item, "field 'chk_item'");
  }

  @Override public void unbind(T target) {
    target.chk_item = null;
  }
}
