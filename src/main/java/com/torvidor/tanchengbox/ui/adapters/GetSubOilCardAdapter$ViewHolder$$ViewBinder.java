package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

/**
 * Binds the sub card row's fields. edtNum must be an EditText in the layout, or the cast fails.
 */
public class GetSubOilCardAdapter$ViewHolder$$ViewBinder<T extends GetSubOilCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_card_no, "field 'txtCardNo'");
    target.txtCardNo = finder.castView(view, R.id.txt_card_no, "field 'txtCardNo'");
    view = finder.findRequiredView(source, R.id.txt_holder_name, "field 'txtHolderName'");
    target.txtHolderName = finder.castView(view, R.id.txt_holder_name, "field 'txtHolderName'");
    view = finder.findRequiredView(source, R.id.edt_num, "field 'edtNum'");
    target.edtNum = finder.castView(view, R.id.edt_num, "field 'edtNum'");
    view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
    view = finder.findRequiredView(source, R.id.txt_check_amount, "field 'txtCheckAmount'");
    target.txtCheckAmount = finder.castView(view, R.id.txt_check_amount, "field 'txtCheckAmount'");
  }

  /**
   * Nulls every bound field so the holder releases its views, including the EditText.
   */
  @Override public void unbind(T target) {
    target.txtCardNo = null;
    target.txtHolderName = null;
    target.edtNum = null;
    target.txtMoney = null;
    target.txtCheckAmount = null;
  }
}
