/*
 * Binds the four views of one unpaid service charge row into a ComPayRebateAdapter.ViewHolder:
 * three TextViews for card number, month and fee, plus the row's CheckBox. bind looks each one up
 * by id and casts it, and unbind sets all four fields back to null.
 */
package com.torvidor.tanchengbox.ui.adapters.myRebate;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ComPayRebateAdapter$ViewHolder$$ViewBinder<T extends ComPayRebateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_card_no, "field 'txt_card_no'");
    target.txt_card_no = (TextView) finder.castView(view, R.id.txt_card_no, "field 'txt_card_no'");
    view = finder.findRequiredView(source, R.id.txt_pay_month, "field 'txt_pay_month'");
    target.txt_pay_month = (TextView) finder.castView(view, R.id.txt_pay_month, "field 'txt_pay_month'");
    view = finder.findRequiredView(source, R.id.txt_need_pay_fee, "field 'txt_need_pay_fee'");
    target.txt_need_pay_fee = (TextView) finder.castView(view, R.id.txt_need_pay_fee, "field 'txt_need_pay_fee'");
    // The cast here targets CheckBox, so R.id.chk_rebate_item must be a CheckBox in the row layout
    // or castView fails.
    view = finder.findRequiredView(source, R.id.chk_rebate_item, "field 'chk_rebate_item'");
    target.chk_rebate_item = (CheckBox) finder.castView(view, R.id.chk_rebate_item, "field 'chk_rebate_item'");
  }

  @Override public void unbind(T target) {
    target.txt_card_no = null;
    target.txt_pay_month = null;
    target.txt_need_pay_fee = null;
    target.chk_rebate_item = null;
  }
}
