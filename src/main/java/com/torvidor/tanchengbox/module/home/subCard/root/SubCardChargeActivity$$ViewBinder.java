/*
 * Binds the sub-card charge screen's views into the activity's package-visible fields, wires two
 * click targets to its onViewClicked handler, and clears those fields again on unbind. bind looks
 * up each view by resource id in the given source, casts it to the field's declared type and
 * assigns it. The description string passed with each lookup names the field or method, so a
 * missing view or wrong type is reported against that member. unbind nulls the same twelve fields
 * that bind filled.
 */
package com.torvidor.tanchengbox.module.home.subCard.root;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

/**
 * Generic over T extending SubCardChargeActivity so subclasses can use the same binder; the
 * target's fields must stay non-private because they are assigned directly here.
 */
public class SubCardChargeActivity$$ViewBinder<T extends SubCardChargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each value is only needed until it is cast into
    // its field or given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbar_menu'");
    target.toolbar_menu = finder.castView(view, R.id.toolbar_menu, "field 'toolbar_menu'");
    view = finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbar_menu2'");
    target.toolbar_menu2 = finder.castView(view, R.id.toolbar_menu2, "field 'toolbar_menu2'");
    view = finder.findRequiredView(source, R.id.txt_card_num, "field 'txt_card_num'");
    target.txt_card_num = finder.castView(view, R.id.txt_card_num, "field 'txt_card_num'");
    view = finder.findRequiredView(source, R.id.txt_company_name, "field 'txt_company_name'");
    target.txt_company_name = finder.castView(view, R.id.txt_company_name, "field 'txt_company_name'");
    view = finder.findRequiredView(source, R.id.txt_remain_money, "field 'txt_remain_money'");
    target.txt_remain_money = finder.castView(view, R.id.txt_remain_money, "field 'txt_remain_money'");
    view = finder.findRequiredView(source, R.id.txt_discount, "field 'txt_discount'");
    target.txt_discount = finder.castView(view, R.id.txt_discount, "field 'txt_discount'");
    view = finder.findRequiredView(source, R.id.edt_money, "field 'edt_money'");
    target.edt_money = finder.castView(view, R.id.edt_money, "field 'edt_money'");
    view = finder.findRequiredView(source, R.id.txt_final_money, "field 'txt_final_money'");
    target.txt_final_money = finder.castView(view, R.id.txt_final_money, "field 'txt_final_money'");
    view = finder.findRequiredView(source, R.id.txt_phone_service, "field 'txt_phone_service'");
    target.txt_phone_service = finder.castView(view, R.id.txt_phone_service, "field 'txt_phone_service'");
    view = finder.findRequiredView(source, R.id.txt_discount2, "field 'txt_discount2'");
    target.txt_discount2 = finder.castView(view, R.id.txt_discount2, "field 'txt_discount2'");
    // Both the next button and the sub-card row call the same onViewClicked, which tells them
    // apart by view id. DebouncingOnClickListener, from ButterKnife, ignores a click that follows
    // another too quickly, which guards against double submits.
    view = finder.findRequiredView(source, R.id.txt_next, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_sub_card, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the twelve view fields are cleared. The two click listeners stay attached to their views,
   * which go away with the layout.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.toolbar_title = null;
    target.toolbar_menu = null;
    target.toolbar_menu2 = null;
    target.txt_card_num = null;
    target.txt_company_name = null;
    target.txt_remain_money = null;
    target.txt_discount = null;
    target.edt_money = null;
    target.txt_final_money = null;
    target.txt_phone_service = null;
    target.txt_discount2 = null;
  }
}
