/*
 * Wires a service plan row's five views (name, check box, summary, price and content) into
 * ServiceTypeAdapter.ViewHolder, and nulls them on unbind.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ServiceTypeAdapter$ViewHolder$$ViewBinder<T extends ServiceTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups go through findRequiredView, so a row layout lacking any of these ids fails at bind
    // time with the quoted field name instead of leaving a null field. castView likewise fails if,
    // for example, chk_item is not a CheckBox.
    view = finder.findRequiredView(source, R.id.txt_service_name, "field 'txtServiceName'");
    target.txtServiceName = finder.castView(view, R.id.txt_service_name, "field 'txtServiceName'");
    view = finder.findRequiredView(source, R.id.chk_item, "field 'chkItem'");
    target.chkItem = finder.castView(view, R.id.chk_item, "field 'chkItem'");
    view = finder.findRequiredView(source, R.id.txt_simple, "field 'txtSimple'");
    target.txtSimple = finder.castView(view, R.id.txt_simple, "field 'txtSimple'");
    view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
    view = finder.findRequiredView(source, R.id.txt_content, "field 'txtContent'");
    target.txtContent = finder.castView(view, R.id.txt_content, "field 'txtContent'");
  }

  @Override
  public void unbind(T target) {
    target.txtServiceName = null;
    target.chkItem = null;
    target.txtSimple = null;
    target.txtMoney = null;
    target.txtContent = null;
  }
}
