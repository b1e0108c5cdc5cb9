/*
 * Looks up the six text views of one recharge-record child row by resource id, assigns them to the
 * MemberHolder fields, and nulls those fields again on unbind. findRequiredView fails when the
 * child layout lacks one of the ids, and castView turns each found view into the TextView the
 * field expects.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class SubChargeAdapter$MemberHolder$$ViewBinder<T extends SubChargeAdapter.MemberHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is resolved inside source before the cast; the quoted field name appears only in the
    // error raised for a missing or mistyped view.
    view = finder.findRequiredView(source, R.id.txt_card_num, "field 'txt_card_num'");
    target.txt_card_num = finder.castView(view, R.id.txt_card_num, "field 'txt_card_num'");
    view = finder.findRequiredView(source, R.id.txt_pay_notice, "field 'txt_pay_notice'");
    target.txt_pay_notice = finder.castView(view, R.id.txt_pay_notice, "field 'txt_pay_notice'");
    view = finder.findRequiredView(source, R.id.txt_pay_money, "field 'txt_pay_money'");
    target.txt_pay_money = finder.castView(view, R.id.txt_pay_money, "field 'txt_pay_money'");
    view = finder.findRequiredView(source, R.id.txt_pay_time, "field 'txt_pay_time'");
    target.txt_pay_time = finder.castView(view, R.id.txt_pay_time, "field 'txt_pay_time'");
    view = finder.findRequiredView(source, R.id.txt_pay_type, "field 'txt_pay_type'");
    target.txt_pay_type = finder.castView(view, R.id.txt_pay_type, "field 'txt_pay_type'");
    view = finder.findRequiredView(source, R.id.txt_pay_status, "field 'txt_pay_status'");
    target.txt_pay_status = finder.castView(view, R.id.txt_pay_status, "field 'txt_pay_status'");
  }

  @Override
  public void unbind(T target) {
    // Nulling all six references lets the child row's views be released while the holder remains.
    target.txt_card_num = null;
    target.txt_pay_notice = null;
    target.txt_pay_money = null;
    target.txt_pay_time = null;
    target.txt_pay_type = null;
    target.txt_pay_status = null;
  }
}
