/*
 * Binds MakeReceiptActivity's five view fields from the layout. It also sends clicks on the
 * company-info row and the apply button to target.onViewClicked, which switches on the clicked
 * view's id. Each lookup throws if its id is missing from the layout. unbind clears the fields but
 * leaves the click listeners on the views.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class MakeReceiptActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.MakeReceiptActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.list_order, "field 'listOrder'");
    target.listOrder = finder.castView(view, R.id.list_order, "field 'listOrder'");
    view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
    view = finder.findRequiredView(source, R.id.txt_company_name, "field 'txtCompanyName'");
    target.txtCompanyName = finder.castView(view, R.id.txt_company_name, "field 'txtCompanyName'");
    view = finder.findRequiredView(source, R.id.txt_tax_id, "field 'txtTaxId'");
    target.txtTaxId = finder.castView(view, R.id.txt_tax_id, "field 'txtTaxId'");
    view = finder.findRequiredView(source, R.id.layout_company_info, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_apply, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.listOrder = null;
    target.txtMoney = null;
    target.txtCompanyName = null;
    target.txtTaxId = null;
  }
}
