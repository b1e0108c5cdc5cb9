/*
 * Wires RepairApplyActivity's four text fields to the layout and routes clicks on the two action
 * views to its onViewClicked, then clears the fields on unbind. Every id goes through
 * findRequiredView, so binding fails outright if any one is missing from the layout.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class RepairApplyActivity$$ViewBinder<T extends RepairApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_content, "field 'txtContent'");
    target.txtContent = finder.castView(view, R.id.txt_content, "field 'txtContent'");
    view = finder.findRequiredView(source, R.id.txt_customer_name, "field 'txtCustomerName'");
    target.txtCustomerName = finder.castView(view, R.id.txt_customer_name, "field 'txtCustomerName'");
    view = finder.findRequiredView(source, R.id.txt_customer_tel, "field 'txtCustomerTel'");
    target.txtCustomerTel = finder.castView(view, R.id.txt_customer_tel, "field 'txtCustomerTel'");
    view = finder.findRequiredView(source, R.id.txt_address, "field 'txtAddress'");
    target.txtAddress = finder.castView(view, R.id.txt_address, "field 'txtAddress'");
    view = finder.findRequiredView(source, R.id.txt_detail, "method 'onViewClicked'");
    // The debouncing listener drops a click that arrives right after another, so a double tap does
    // not run onViewClicked, and the activity start or event post inside it, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both action views share onViewClicked, which tells them apart by the clicked view's id.
    view = finder.findRequiredView(source, R.id.txt_go_main, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the four fields are cleared; the click listeners set in bind stay attached to their
    // views.
    target.txtContent = null;
    target.txtCustomerName = null;
    target.txtCustomerTel = null;
    target.txtAddress = null;
  }
}
