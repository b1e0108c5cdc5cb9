/*
 * Finds the five views of a card recharge row by resource id and stores them in
 * CompanyRechangeAdapter.ViewHolder. unbind nulls them again.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class CompanyRechangeAdapter$ViewHolder$$ViewBinder<T extends CompanyRechangeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup must find its id in source. edtNum is cast to EditText and the other four fields
   * to TextView, matching the holder's declared types.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_card_no, "field 'txtCardNo'");
    target.txtCardNo = finder.castView(view, R.id.txt_card_no, "field 'txtCardNo'");
    view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
    view = finder.findRequiredView(source, R.id.edt_num, "field 'edtNum'");
    target.edtNum = finder.castView(view, R.id.edt_num, "field 'edtNum'");
    view = finder.findRequiredView(source, R.id.txt_card_no2, "field 'txtCardNo2'");
    target.txtCardNo2 = finder.castView(view, R.id.txt_card_no2, "field 'txtCardNo2'");
    view = finder.findRequiredView(source, R.id.txt_card_type, "field 'txtCardType'");
    target.txtCardType = finder.castView(view, R.id.txt_card_type, "field 'txtCardType'");
  }

  /**
   * Dropping all five references lets the row views be released while the holder is still alive.
   */
  @Override public void unbind(T target) {
    target.txtCardNo = null;
    target.txtMoney = null;
    target.edtNum = null;
    target.txtCardNo2 = null;
    target.txtCardType = null;
  }
}
