/*
 * Attaches each CarTijianCardAdapter.ViewHolder field to its view in a per-car monthly summary row
 * through ButterKnife. bind looks up eleven ids on the source row, including the expandable detail
 * block and its return link, and casts each view to the field's declared type. unbind clears the
 * same eleven fields. The holder constructor's ButterKnife.bind call is what reaches this class,
 * once for each inflated row.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

@SuppressWarnings("unchecked")
public class CarTijianCardAdapter$ViewHolder$$ViewBinder<T extends CarTijianCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field name if the row layout lacks the id. Every id
    // listed here must therefore exist in the inflated item layout.
    view = finder.findRequiredView(source, R.id.tv_month_cost, "field 'tvMonthCost'");
    target.tvMonthCost = finder.castView(view, R.id.tv_month_cost, "field 'tvMonthCost'");
    view = finder.findRequiredView(source, R.id.tv_oilPer_mile, "field 'tvOilPerMile'");
    target.tvOilPerMile = finder.castView(view, R.id.tv_oilPer_mile, "field 'tvOilPerMile'");
    view = finder.findRequiredView(source, R.id.tv_month_run_day, "field 'tvMonthRunDay'");
    target.tvMonthRunDay = finder.castView(view, R.id.tv_month_run_day, "field 'tvMonthRunDay'");
    view = finder.findRequiredView(source, R.id.tv_month_mile, "field 'tvMonthMile'");
    target.tvMonthMile = finder.castView(view, R.id.tv_month_mile, "field 'tvMonthMile'");
    // llDetail is the block that the adapter shows or hides per item. llReturnDetail is the
    // clickable area that opens the car detail screen.
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail'");
    target.llDetail = finder.castView(view, R.id.ll_detail, "field 'llDetail'");
    view = finder.findRequiredView(source, R.id.tv_lpn, "field 'tvLpn'");
    target.tvLpn = finder.castView(view, R.id.tv_lpn, "field 'tvLpn'");
    view = finder.findRequiredView(source, R.id.ll_return_detail, "field 'llReturnDetail'");
    target.llReturnDetail = finder.castView(view, R.id.ll_return_detail, "field 'llReturnDetail'");
    view = finder.findRequiredView(source, R.id.tv_oil_remain, "field 'tvOilRemain'");
    target.tvOilRemain = finder.castView(view, R.id.tv_oil_remain, "field 'tvOilRemain'");
    view = finder.findRequiredView(source, R.id.tv_oil_card_remain, "field 'tvOilCardRemain'");
    target.tvOilCardRemain = finder.castView(view, R.id.tv_oil_card_remain, "field 'tvOilCardRemain'");
    view = finder.findRequiredView(source, R.id.tv_pass_card_remain, "field 'tvPassCardRemain'");
    target.tvPassCardRemain = finder.castView(view, R.id.tv_pass_card_remain, "field 'tvPassCardRemain'");
    view = finder.findRequiredView(source, R.id.tv_violate_fee, "field 'tvViolateFee'");
    target.tvViolateFee = finder.castView(view, R.id.tv_violate_fee, "field 'tvViolateFee'");
  }

  @Override
  public void unbind(T target) {
    // After unbinding, the holder keeps no view references. Any use of these fields would then hit
    // null.
    target.tvMonthCost = null;
    target.tvOilPerMile = null;
    target.tvMonthRunDay = null;
    target.tvMonthMile = null;
    target.llDetail = null;
    target.tvLpn = null;
    target.llReturnDetail = null;
    target.tvOilRemain = null;
    target.tvOilCardRemain = null;
    target.tvPassCardRemain = null;
    target.tvViolateFee = null;
  }
}
