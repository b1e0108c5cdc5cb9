/*
 * Connects six views of an AssignOilCardAdapter row holder through ButterKnife: card number,
 * distributable total, recharge link, assign button, assignment-record link and card owner. bind
 * casts each found view to its field's type, including the custom MyTextView for the record link.
 * unbind sets all six fields back to null.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.MyTextView;

public class AssignOilCardAdapter$ViewHolder$$ViewBinder<T extends AssignOilCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each id is required, so if one is missing from the row layout, binding fails and names the
    // field, and the holder's constructor never reaches its listener setup. castView also fails if
    // a view's type does not match its field, such as a plain TextView where MyTextView is
    // expected.
    View view;
    view = finder.findRequiredView(source, R.id.txt_card_no, "field 'txtCardNo'");
    target.txtCardNo = finder.castView(view, R.id.txt_card_no, "field 'txtCardNo'");
    view = finder.findRequiredView(source, R.id.txt_zong_money, "field 'txtZongMoney'");
    target.txtZongMoney = finder.castView(view, R.id.txt_zong_money, "field 'txtZongMoney'");
    view = finder.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge'");
    target.tvRecharge = finder.castView(view, R.id.tv_recharge, "field 'tvRecharge'");
    view = finder.findRequiredView(source, R.id.btn_assign, "field 'btnAssign'");
    target.btnAssign = finder.castView(view, R.id.btn_assign, "field 'btnAssign'");
    view = finder.findRequiredView(source, R.id.tv_assign_record, "field 'tvAssignRecord'");
    target.tvAssignRecord = finder.castView(view, R.id.tv_assign_record, "field 'tvAssignRecord'");
    view = finder.findRequiredView(source, R.id.txt_card_owner, "field 'txtCardOwner'");
    target.txtCardOwner = finder.castView(view, R.id.txt_card_owner, "field 'txtCardOwner'");
  }

  @Override public void unbind(T target) {
    target.txtCardNo = null;
    target.txtZongMoney = null;
    target.tvRecharge = null;
    target.btnAssign = null;
    target.tvAssignRecord = null;
    target.txtCardOwner = null;
  }
}
