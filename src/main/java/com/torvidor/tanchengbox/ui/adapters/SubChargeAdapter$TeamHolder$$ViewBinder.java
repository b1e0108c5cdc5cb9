/*
 * Binds the single txt_time view of a group header row to TeamHolder and clears it on unbind.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class SubChargeAdapter$TeamHolder$$ViewBinder<T extends SubChargeAdapter.TeamHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_time, "field 'txt_time'");
    target.txt_time = finder.castView(view, R.id.txt_time, "field 'txt_time'");
  }

  @Override
  public void unbind(T target) {
    target.txt_time = null;
  }
}
