/*
 * Connects the card number, month and unpaid-fee text views of an unpaid-fee row to
 * HisNotPayFeeListAdapter.ViewHolder, and fails through the finder if any of the three ids is
 * missing. unbind nulls the same three fields so the holder drops its references to the row.
 */
package com.torvidor.tanchengbox.ui.adapters.myRebate;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class HisNotPayFeeListAdapter$ViewHolder$$ViewBinder<T extends HisNotPayFeeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.txt_card_num, "field 'txt_card_num'");
      target.txt_card_num = finder.castView(view, R.id.txt_card_num, "field 'txt_card_num'");
      view = finder.findRequiredView(source, R.id.txt_month, "field 'txt_month'");
      target.txt_month = finder.castView(view, R.id.txt_month, "field 'txt_month'");
      view = finder.findRequiredView(source, R.id.txt_not_pay_fee, "field 'txt_not_pay_fee'");
      target.txt_not_pay_fee = finder.castView(view, R.id.txt_not_pay_fee, "field 'txt_not_pay_fee'");
    }

    @Override
    public void unbind(T target) {
      target.txt_card_num = null;
      target.txt_month = null;
      target.txt_not_pay_fee = null;
    }
}
