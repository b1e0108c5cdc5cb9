/*
 * Connects SubChargeRecordActivity's five view fields to their layout views and routes clicks on
 * the sub card selector row to onViewClicked. bind finds each required view, casts it to the
 * field's type and assigns it. The row itself gets no field, only a debouncing listener that drops
 * a click arriving right after another. unbind clears the five fields.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class SubChargeRecordActivity$$ViewBinder<T extends SubChargeRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_card_num, "field 'txt_card_num'");
    target.txt_card_num = finder.castView(view, R.id.txt_card_num, "field 'txt_card_num'");
    view = finder.findRequiredView(source, R.id.img_arrow, "field 'img_arrow'");
    target.img_arrow = finder.castView(view, R.id.img_arrow, "field 'img_arrow'");
    view = finder.findRequiredView(source, R.id.list_charge_record, "field 'list_charge_record'");
    target.list_charge_record = finder.castView(view, R.id.list_charge_record, "field 'list_charge_record'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swipeRefresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.img_no_data, "field 'imgNoData'");
    target.imgNoData = finder.castView(view, R.id.img_no_data, "field 'imgNoData'");
    // The click row is looked up as required too, so a layout without layout_sub_card fails at
    // bind time.
    view = finder.findRequiredView(source, R.id.layout_sub_card, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.txt_card_num = null;
    target.img_arrow = null;
    target.list_charge_record = null;
    target.refreshLayout = null;
    target.imgNoData = null;
  }
}
