/*
 * Binds the time, card amount, sensor amount and difference TextViews of a fuel-analysis row by
 * id, and clears all four on unbind.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class OilAnalyzeAdapter$ViewHolder$$ViewBinder<T extends OilAnalyzeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each of the four ids is required, so a row layout missing time, cardNum, addOil or compare
    // fails at bind time with the quoted field name.
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.cardNum, "field 'cardNum'");
    target.cardNum = finder.castView(view, R.id.cardNum, "field 'cardNum'");
    view = finder.findRequiredView(source, R.id.addOil, "field 'addOil'");
    target.addOil = finder.castView(view, R.id.addOil, "field 'addOil'");
    view = finder.findRequiredView(source, R.id.compare, "field 'compare'");
    target.compare = finder.castView(view, R.id.compare, "field 'compare'");
  }

  @Override public void unbind(T target) {
    target.time = null;
    target.cardNum = null;
    target.addOil = null;
    target.compare = null;
  }
}
