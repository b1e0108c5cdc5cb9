/*
 * Wires the confirm-order screen's views to its activity fields and click handling. `bind` looks
 * up each required view by id in `source`, casts it to the field's type and stores it on `target`.
 * It then attaches click listeners to the install-time row, the address row and the confirm
 * button, and all three forward to the same `target.onViewClicked`. `unbind` only clears the
 * stored view fields, so the activity must not touch them afterwards.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class ConfirmOrderActivity$$ViewBinder<T extends ConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per activity instance, after the content view is set. Each required lookup fails
   * immediately if the id is absent from the layout, so every id named here must exist in
   * `activity_confirm_order`.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument is only a description of the field being filled. It appears in the error
    // raised when the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.txt_address, "field 'txtAddress'");
    target.txtAddress = finder.castView(view, R.id.txt_address, "field 'txtAddress'");
    view = finder.findRequiredView(source, R.id.txt_install_time, "field 'txtInstallTime'");
    target.txtInstallTime = finder.castView(view, R.id.txt_install_time, "field 'txtInstallTime'");
    view = finder.findRequiredView(source, R.id.txt_car_num, "field 'txtCarNum'");
    target.txtCarNum = finder.castView(view, R.id.txt_car_num, "field 'txtCarNum'");
    view = finder.findRequiredView(source, R.id.txt_content, "field 'txtContent'");
    target.txtContent = finder.castView(view, R.id.txt_content, "field 'txtContent'");
    view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
    view = finder.findRequiredView(source, R.id.txt_total_money, "field 'txtTotalMoney'");
    target.txtTotalMoney = finder.castView(view, R.id.txt_total_money, "field 'txtTotalMoney'");
    view = finder.findRequiredView(source, R.id.img_order_tag, "field 'imgOrderTag'");
    target.imgOrderTag = finder.castView(view, R.id.img_order_tag, "field 'imgOrderTag'");
    view = finder.findRequiredView(source, R.id.txt_customer_name, "field 'txtCustomerName'");
    target.txtCustomerName = finder.castView(view, R.id.txt_customer_name, "field 'txtCustomerName'");
    view = finder.findRequiredView(source, R.id.txt_customer_tel, "field 'txtCustomerTel'");
    target.txtCustomerTel = finder.castView(view, R.id.txt_customer_tel, "field 'txtCustomerTel'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    // These three ids get a listener but no field. The activity tells them apart by `getId()`
    // inside `onViewClicked`.
    view = finder.findRequiredView(source, R.id.layout_install_time, "method 'onViewClicked'");
    // The debouncing listener suppresses a second click arriving in quick succession. A double tap
    // on confirm therefore does not open the payment screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_address, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears only the view fields. The click listeners stay attached to their views, which are
   * released together with the layout.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.txtAddress = null;
    target.txtInstallTime = null;
    target.txtCarNum = null;
    target.txtContent = null;
    target.txtMoney = null;
    target.txtTotalMoney = null;
    target.imgOrderTag = null;
    target.txtCustomerName = null;
    target.txtCustomerTel = null;
    target.toolbarTitle = null;
  }
}
