/*
 * Connects the order-detail layout to OrderDetail2Activity's thirteen view fields. bind finds each
 * view by id in source through the ButterKnife Finder, casts it to the field's type and assigns it
 * to target; unbind resets the same fields to null. The activity calls ButterKnife.bind after
 * setContentView, which bind relies on, and initView then reads these fields.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

/**
 * Generic over OrderDetail2Activity and its subclasses, touching only fields declared on that
 * class.
 */
public class OrderDetail2Activity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.OrderDetail2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A view id missing from the layout makes findRequiredView fail the bind, with the quoted
    // field text in the failure message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The id here is toolbar_title while the field is txtToolbarTitle, so renaming either side
    // must keep this pair in step.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'txtToolbarTitle'");
    target.txtToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'txtToolbarTitle'");
    view = finder.findRequiredView(source, R.id.txt_car_type, "field 'txtCarType'");
    target.txtCarType = finder.castView(view, R.id.txt_car_type, "field 'txtCarType'");
    view = finder.findRequiredView(source, R.id.txt_content, "field 'txtContent'");
    target.txtContent = finder.castView(view, R.id.txt_content, "field 'txtContent'");
    view = finder.findRequiredView(source, R.id.txt_valid_time, "field 'txtValidTime'");
    target.txtValidTime = finder.castView(view, R.id.txt_valid_time, "field 'txtValidTime'");
    view = finder.findRequiredView(source, R.id.txt_order_id, "field 'txtOrderId'");
    target.txtOrderId = finder.castView(view, R.id.txt_order_id, "field 'txtOrderId'");
    view = finder.findRequiredView(source, R.id.txt_order_time, "field 'txtOrderTime'");
    target.txtOrderTime = finder.castView(view, R.id.txt_order_time, "field 'txtOrderTime'");
    view = finder.findRequiredView(source, R.id.txt_pay_type, "field 'txtPayType'");
    target.txtPayType = finder.castView(view, R.id.txt_pay_type, "field 'txtPayType'");
    view = finder.findRequiredView(source, R.id.txt_pay_time, "field 'txtPayTime'");
    target.txtPayTime = finder.castView(view, R.id.txt_pay_time, "field 'txtPayTime'");
    view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
    view = finder.findRequiredView(source, R.id.txt_install_time, "field 'txtInstallTime'");
    target.txtInstallTime = finder.castView(view, R.id.txt_install_time, "field 'txtInstallTime'");
    view = finder.findRequiredView(source, R.id.txt_judge, "field 'txtJudge'");
    target.txtJudge = finder.castView(view, R.id.txt_judge, "field 'txtJudge'");
    view = finder.findRequiredView(source, R.id.txt_pay_amount, "field 'txtPayAmount'");
    target.txtPayAmount = finder.castView(view, R.id.txt_pay_amount, "field 'txtPayAmount'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field that bind assigned, leaving the activity with no reference to the old
    // views.
    target.toolbar = null;
    target.txtToolbarTitle = null;
    target.txtCarType = null;
    target.txtContent = null;
    target.txtValidTime = null;
    target.txtOrderId = null;
    target.txtOrderTime = null;
    target.txtPayType = null;
    target.txtPayTime = null;
    target.txtMoney = null;
    target.txtInstallTime = null;
    target.txtJudge = null;
    target.txtPayAmount = null;
  }
}
