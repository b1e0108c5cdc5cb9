/*
 * Binds QuestionDepictActivity's toolbar, description field and three address text views. Clicks
 * on the confirm button and on the address row go to the activity's onViewClicked through
 * DebouncingOnClickListener, which ignores rapid repeat clicks. unbind clears only the field
 * references, so the click listeners stay attached to their views.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class QuestionDepictActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.QuestionDepictActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edt_content, "field 'edtContent'");
    target.edtContent = finder.castView(view, R.id.edt_content, "field 'edtContent'");
    view = finder.findRequiredView(source, R.id.txt_address, "field 'txtAddress'");
    target.txtAddress = finder.castView(view, R.id.txt_address, "field 'txtAddress'");
    view = finder.findRequiredView(source, R.id.txt_customer_tel, "field 'txtCustomerTel'");
    target.txtCustomerTel = finder.castView(view, R.id.txt_customer_tel, "field 'txtCustomerTel'");
    view = finder.findRequiredView(source, R.id.txt_customer_name, "field 'txtCustomerName'");
    target.txtCustomerName = finder.castView(view, R.id.txt_customer_name, "field 'txtCustomerName'");
    // The button and the address row are not stored in fields and are found only to attach
    // listeners, but both ids must still exist in the layout.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          // The clicked view is passed along so that onViewClicked can branch on its id.
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_address, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // The listeners set in bind are not removed here.
    target.toolbar = null;
    target.edtContent = null;
    target.txtAddress = null;
    target.txtCustomerTel = null;
    target.txtCustomerName = null;
  }
}
