/*
 * Binds the service-fee screen's toolbar, pay-type row, amount and remark inputs and confirm
 * button into ServiceCostActivity fields, and nulls them on unbind. No click listener is attached
 * here; the activity sets the confirm button's listener itself in initEvent.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ServiceCostActivity$$ViewBinder<T extends ServiceCostActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.pay_type, "field 'payType'");
    target.payType = finder.castView(view, R.id.pay_type, "field 'payType'");
    view = finder.findRequiredView(source, R.id.et_pay_money, "field 'etPayMoney'");
    target.etPayMoney = finder.castView(view, R.id.et_pay_money, "field 'etPayMoney'");
    view = finder.findRequiredView(source, R.id.et_pay_remark, "field 'etPayRemark'");
    target.etPayRemark = finder.castView(view, R.id.et_pay_remark, "field 'etPayRemark'");
    // The button is bound as a plain field only, so its click handling lives entirely in the
    // activity.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.payType = null;
    target.etPayMoney = null;
    target.etPayRemark = null;
    target.btnConfirm = null;
  }
}
