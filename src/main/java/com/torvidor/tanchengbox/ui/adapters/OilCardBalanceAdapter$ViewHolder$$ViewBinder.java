/*
 * Binds the plate, holder name, card number, balance and recharge-area views of an oil-card
 * balance row by id, and nulls all five fields on unbind.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class OilCardBalanceAdapter$ViewHolder$$ViewBinder<T extends OilCardBalanceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is required; a row layout lacking one fails at bind with the quoted field name.
    view = finder.findRequiredView(source, R.id.txt_car_num, "field 'mTxtCarNum'");
    target.mTxtCarNum = finder.castView(view, R.id.txt_car_num, "field 'mTxtCarNum'");
    view = finder.findRequiredView(source, R.id.txt_card_name, "field 'mTxtCardName'");
    target.mTxtCardName = finder.castView(view, R.id.txt_card_name, "field 'mTxtCardName'");
    view = finder.findRequiredView(source, R.id.txt_card_num, "field 'mTxtCardNum'");
    target.mTxtCardNum = finder.castView(view, R.id.txt_card_num, "field 'mTxtCardNum'");
    view = finder.findRequiredView(source, R.id.txt_money, "field 'mTxtMoney'");
    target.mTxtMoney = finder.castView(view, R.id.txt_money, "field 'mTxtMoney'");
    // ll_recharge must be a LinearLayout, since castView assigns it to that field type.
    view = finder.findRequiredView(source, R.id.ll_recharge, "field 'mLlRecharge'");
    target.mLlRecharge = finder.castView(view, R.id.ll_recharge, "field 'mLlRecharge'");
  }

  @Override public void unbind(T target) {
    target.mTxtCarNum = null;
    target.mTxtCardName = null;
    target.mTxtCardNum = null;
    target.mTxtMoney = null;
    target.mLlRecharge = null;
  }
}
