/*
 * Connects the fields of OilCardManageAdapter.ViewHolder to the views of one row by resource ID
 * through ButterKnife, and clears them again. bind looks up each of the nine IDs with
 * findRequiredView, which fails with the quoted field description if the row lacks that ID.
 * castView then assigns each view to its field's declared type. unbind sets the same nine fields
 * back to null so the holder drops its view references.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

/**
 * The bound type may be the holder or any subclass of it, because fields are assigned through T.
 */
public class OilCardManageAdapter$ViewHolder$$ViewBinder<T extends OilCardManageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each value is cast into its field before the next
    // lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.txt_card_no, "field 'txtCardNo'");
    target.txtCardNo = finder.castView(view, R.id.txt_card_no, "field 'txtCardNo'");
    view = finder.findRequiredView(source, R.id.img_card_detail, "field 'imgCardDetail'");
    target.imgCardDetail = finder.castView(view, R.id.img_card_detail, "field 'imgCardDetail'");
    view = finder.findRequiredView(source, R.id.txt_card_owner, "field 'txtCardOwner'");
    target.txtCardOwner = finder.castView(view, R.id.txt_card_owner, "field 'txtCardOwner'");
    view = finder.findRequiredView(source, R.id.txt_zong_money, "field 'txtZongMoney'");
    target.txtZongMoney = finder.castView(view, R.id.txt_zong_money, "field 'txtZongMoney'");
    view = finder.findRequiredView(source, R.id.txt_sub_card_num, "field 'txtSubCardNum'");
    target.txtSubCardNum = finder.castView(view, R.id.txt_sub_card_num, "field 'txtSubCardNum'");
    // This field is declared as a Button, so the view with this ID must be a Button or castView
    // fails.
    view = finder.findRequiredView(source, R.id.btn_sub_card_manage, "field 'btnSubCardManage'");
    target.btnSubCardManage = finder.castView(view, R.id.btn_sub_card_manage, "field 'btnSubCardManage'");
    view = finder.findRequiredView(source, R.id.txt_rechange_oil_card, "field 'txtRechangeOilCard'");
    target.txtRechangeOilCard = finder.castView(view, R.id.txt_rechange_oil_card, "field 'txtRechangeOilCard'");
    view = finder.findRequiredView(source, R.id.txt_sub_card_assign, "field 'txtSubCardAssign'");
    target.txtSubCardAssign = finder.castView(view, R.id.txt_sub_card_assign, "field 'txtSubCardAssign'");
    // txtStatus is bound last, but the adapter fills it on every row, so the row layout must
    // contain txt_status.
    view = finder.findRequiredView(source, R.id.txt_status, "field 'txtStatus'");
    target.txtStatus = finder.castView(view, R.id.txt_status, "field 'txtStatus'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields that bind set, so after unbind no field of the holder refers to a
    // view.
    target.txtCardNo = null;
    target.imgCardDetail = null;
    target.txtCardOwner = null;
    target.txtZongMoney = null;
    target.txtSubCardNum = null;
    target.btnSubCardManage = null;
    target.txtRechangeOilCard = null;
    target.txtSubCardAssign = null;
    target.txtStatus = null;
  }
}
