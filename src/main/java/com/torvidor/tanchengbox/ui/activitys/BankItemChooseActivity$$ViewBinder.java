/*
 * Connects the BankItemChooseActivity fields to layout views: the bank name and account labels,
 * the record list, the refresh container and the no-data image. It routes taps on the oil-card
 * recharge and service-fee buttons through debouncing listeners to target.onViewClicked. unbind
 * nulls the five fields but leaves the click listeners on their views.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class BankItemChooseActivity$$ViewBinder<T extends BankItemChooseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, naming the field from the quoted text.
    view = finder.findRequiredView(source, R.id.txt_bank_account, "field 'txtBankAccount'");
    target.txtBankAccount = finder.castView(view, R.id.txt_bank_account, "field 'txtBankAccount'");
    view = finder.findRequiredView(source, R.id.txt_bank_name, "field 'txtBankName'");
    target.txtBankName = finder.castView(view, R.id.txt_bank_name, "field 'txtBankName'");
    view = finder.findRequiredView(source, R.id.list_item, "field 'listItem'");
    target.listItem = finder.castView(view, R.id.list_item, "field 'listItem'");
    // The view is cast to the SwipeRefresh type of the field; a layout view of another type fails
    // here instead of later.
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.img_no_data, "field 'imgNoData'");
    target.imgNoData = finder.castView(view, R.id.img_no_data, "field 'imgNoData'");
    // Both buttons share onViewClicked, so the empty-serial check there applies to either of them.
    view = finder.findRequiredView(source, R.id.btn_oil_card_rechange, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_service_fee_pay, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.txtBankAccount = null;
    target.txtBankName = null;
    target.listItem = null;
    target.swipeRefresh = null;
    target.imgNoData = null;
  }
}
