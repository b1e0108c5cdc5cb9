/*
 * Binds the three text views of one consumption record row into an XiaoFeiPointAdapter.ViewHolder
 * by id, casting each to TextView. unbind nulls the same three fields.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class XiaoFeiPointAdapter$ViewHolder$$ViewBinder<T extends XiaoFeiPointAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing R.id.times, R.id.style or R.id.money fails at
    // bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.times, "field 'times'");
    target.times = (TextView) finder.castView(view, R.id.times, "field 'times'");
    view = finder.findRequiredView(source, R.id.style, "field 'style'");
    target.style = (TextView) finder.castView(view, R.id.style, "field 'style'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = (TextView) finder.castView(view, R.id.money, "field 'money'");
  }

  @Override public void unbind(T target) {
    target.times = null;
    target.style = null;
    target.money = null;
  }
}
