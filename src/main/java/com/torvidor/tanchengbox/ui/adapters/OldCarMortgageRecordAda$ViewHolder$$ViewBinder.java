/*
 * Connects the seven view fields of an OldCarMortgageRecordAda row holder to a row and disconnects
 * them. bind finds each id in source, failing with the quoted field name when an id is missing,
 * and casts the view to the field's type. unbind sets the same seven fields back to null.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.torvidor.tanchengbox.R;

public class OldCarMortgageRecordAda$ViewHolder$$ViewBinder<T extends OldCarMortgageRecordAda.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_apply_time, "field 'tvApplyTime'");
    target.tvApplyTime = finder.castView(view, R.id.tv_apply_time, "field 'tvApplyTime'");
    view = finder.findRequiredView(source, R.id.tv_car_name, "field 'tvCarName'");
    target.tvCarName = finder.castView(view, R.id.tv_car_name, "field 'tvCarName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tr_status, "field 'trStatus'");
    target.trStatus = finder.castView(view, R.id.tr_status, "field 'trStatus'");
    view = finder.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    // viewStatus is declared as a plain View, so the found view is assigned without a cast.
    target.viewStatus = view;
    view = finder.findRequiredView(source, R.id.tv_status2, "field 'tvStatus2'");
    target.tvStatus2 = finder.castView(view, R.id.tv_status2, "field 'tvStatus2'");
  }

  /**
   * Clears every field that bind set, in the same order, so the holder drops its references to the
   * row.
   */
  @Override public void unbind(T target) {
    target.tvApplyTime = null;
    target.tvCarName = null;
    target.tvPrice = null;
    target.tvStatus = null;
    target.trStatus = null;
    target.viewStatus = null;
    target.tvStatus2 = null;
  }
}
