/*
 * Finds the row's chk_amount view for an AmountAdapter holder through ButterKnife and casts it
 * into chkAmount; unbind clears that field.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class AmountAdapter$ViewHolder$$ViewBinder<T extends AmountAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is required, so a row without chk_amount fails binding with a message quoting
    // 'chkAmount'.
    view = finder.findRequiredView(source, R.id.chk_amount, "field 'chkAmount'");
    target.chkAmount = finder.castView(view, R.id.chk_amount, "field 'chkAmount'");
  }

  @Override public void unbind(T target) {
    target.chkAmount = null;
  }
}
