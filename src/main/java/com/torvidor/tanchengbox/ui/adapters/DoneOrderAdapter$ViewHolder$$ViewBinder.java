/*
 * Binds the eight views of a DoneOrderAdapter row holder: car number, order-type tag image,
 * content, money and four action texts. bind looks each id up in the source view and casts it to
 * the holder field's type, and unbind nulls all eight so the holder no longer refers to the row's
 * views. If an id is missing from the row layout, bind fails immediately and no field is left
 * silently null.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class DoneOrderAdapter$ViewHolder$$ViewBinder<T extends DoneOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_car_no, "field 'txtCarNo'");
    target.txtCarNo = finder.castView(view, R.id.txt_car_no, "field 'txtCarNo'");
    // The cast targets the field's declared type, so img_order_tag must be an ImageView in the
    // layout or this cast fails.
    view = finder.findRequiredView(source, R.id.img_order_tag, "field 'imgOrderTag'");
    target.imgOrderTag = finder.castView(view, R.id.img_order_tag, "field 'imgOrderTag'");
    view = finder.findRequiredView(source, R.id.txt_content, "field 'txtContent'");
    target.txtContent = finder.castView(view, R.id.txt_content, "field 'txtContent'");
    view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
    view = finder.findRequiredView(source, R.id.txt_judge, "field 'txtJudge'");
    target.txtJudge = finder.castView(view, R.id.txt_judge, "field 'txtJudge'");
    view = finder.findRequiredView(source, R.id.txt_delete, "field 'txtDelete'");
    target.txtDelete = finder.castView(view, R.id.txt_delete, "field 'txtDelete'");
    view = finder.findRequiredView(source, R.id.txt_pay, "field 'txtPay'");
    target.txtPay = finder.castView(view, R.id.txt_pay, "field 'txtPay'");
    view = finder.findRequiredView(source, R.id.txt_edit, "field 'txtEdit'");
    target.txtEdit = finder.castView(view, R.id.txt_edit, "field 'txtEdit'");
  }

  @Override public void unbind(T target) {
    target.txtCarNo = null;
    target.imgOrderTag = null;
    target.txtContent = null;
    target.txtMoney = null;
    target.txtJudge = null;
    target.txtDelete = null;
    target.txtPay = null;
    target.txtEdit = null;
  }
}
