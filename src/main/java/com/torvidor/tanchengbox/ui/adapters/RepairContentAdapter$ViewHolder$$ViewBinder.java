/*
 * Looks up the single content text view of a repair item row and stores it in
 * RepairContentAdapter.ViewHolder, failing with the quoted field name if the id is missing or of
 * the wrong type; unbind clears the field.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class RepairContentAdapter$ViewHolder$$ViewBinder<T extends RepairContentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_content, "field 'txtContent'");
    target.txtContent = finder.castView(view, R.id.txt_content, "field 'txtContent'");
  }

  @Override
  public void unbind(T target) {
    target.txtContent = null;
  }
}
