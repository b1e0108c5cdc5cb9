/*
 * Wires CardRechangeDistributeActivity to its layout: seven required views are found by id and
 * cast into the activity's fields. The clear and confirm texts get click listeners that forward
 * the clicked view to onViewClicked, which switches on its id. Each listener is a
 * DebouncingOnClickListener, which filters rapid repeated clicks before doClick runs. A missing id
 * makes findRequiredView fail, naming the field or method.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class CardRechangeDistributeActivity$$ViewBinder<T extends CardRechangeDistributeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_total_amount, "field 'txtTotalAmount'");
    target.txtTotalAmount = finder.castView(view, R.id.txt_total_amount, "field 'txtTotalAmount'");
    view = finder.findRequiredView(source, R.id.etext_search, "field 'edtSearch'");
    target.edtSearch = finder.castView(view, R.id.etext_search, "field 'edtSearch'");
    view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
    target.srl = finder.castView(view, R.id.srl, "field 'srl'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lvCard'");
    target.lvCard = finder.castView(view, R.id.lv, "field 'lvCard'");
    view = finder.findRequiredView(source, R.id.txt_remain_money, "field 'txtRemainMoney'");
    target.txtRemainMoney = finder.castView(view, R.id.txt_remain_money, "field 'txtRemainMoney'");
    view = finder.findRequiredView(source, R.id.img_no_data, "field 'imgNoData'");
    target.imgNoData = finder.castView(view, R.id.img_no_data, "field 'imgNoData'");
    view = finder.findRequiredView(source, R.id.sview, "field 'sView'");
    target.sView = finder.castView(view, R.id.sview, "field 'sView'");
    view = finder.findRequiredView(source, R.id.txt_clear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both ids share one handler; onViewClicked tells them apart by view.getId().
    view = finder.findRequiredView(source, R.id.txt_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the seven fields only; the two click listeners stay attached to their views and still
   * hold the target.
   */
  @Override public void unbind(T target) {
    target.txtTotalAmount = null;
    target.edtSearch = null;
    target.srl = null;
    target.lvCard = null;
    target.txtRemainMoney = null;
    target.imgNoData = null;
    target.sView = null;
  }
}
