/*
 * Binds the five views of one main oil card row into the fields of a
 * GetAllMainOilCardAdapter.ViewHolder, and can clear them again. bind looks up each id in source
 * through the finder and casts the view to the field's type. unbind sets the same five fields back
 * to null.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.MyTextView;

public class GetAllMainOilCardAdapter$ViewHolder$$ViewBinder<T extends GetAllMainOilCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name when an id is absent from the row layout.
   * The layout must therefore hold all five ids before the holder's constructor adds click
   * listeners to three of them.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_card_no, "field 'txtCardNo'");
    target.txtCardNo = finder.castView(view, R.id.txt_card_no, "field 'txtCardNo'");
    view = finder.findRequiredView(source, R.id.txt_zong_money, "field 'txtZongMoney'");
    target.txtZongMoney = finder.castView(view, R.id.txt_zong_money, "field 'txtZongMoney'");
    view = finder.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge'");
    target.btnRecharge = finder.castView(view, R.id.btn_recharge, "field 'btnRecharge'");
    view = finder.findRequiredView(source, R.id.tv_subCard_message, "field 'tvSubCardMessage'");
    target.tvSubCardMessage = finder.castView(view, R.id.tv_subCard_message, "field 'tvSubCardMessage'");
    view = finder.findRequiredView(source, R.id.tv_recharge_record, "field 'tvRechargeRecord'");
    target.tvRechargeRecord = finder.castView(view, R.id.tv_recharge_record, "field 'tvRechargeRecord'");
  }

  /**
   * Only drops the holder's references; any listeners set on the views stay attached to them.
   */
  @Override public void unbind(T target) {
    target.txtCardNo = null;
    target.txtZongMoney = null;
    target.btnRecharge = null;
    target.tvSubCardMessage = null;
    target.tvRechargeRecord = null;
  }
}
