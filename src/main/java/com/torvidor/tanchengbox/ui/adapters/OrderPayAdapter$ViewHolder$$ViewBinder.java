/*
 * Binds the payment-type icon, name text and check box of a payment-method row by id into
 * OrderPayAdapter.ViewHolder, and unbind nulls the three fields. Each castView call checks the
 * found view against the field's type (ImageView, TextView, CheckBox), so a layout mismatch fails
 * during bind instead of at first use.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class OrderPayAdapter$ViewHolder$$ViewBinder<T extends OrderPayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_pay_type, "field 'imgPayTye'");
    target.imgPayTye = finder.castView(view, R.id.img_pay_type, "field 'imgPayTye'");
    view = finder.findRequiredView(source, R.id.txt_pay_type, "field 'txtPayType'");
    target.txtPayType = finder.castView(view, R.id.txt_pay_type, "field 'txtPayType'");
    view = finder.findRequiredView(source, R.id.chk_pay_type, "field 'chkPayType'");
    target.chkPayType = finder.castView(view, R.id.chk_pay_type, "field 'chkPayType'");
  }

  @Override public void unbind(T target) {
    target.imgPayTye = null;
    target.txtPayType = null;
    target.chkPayType = null;
  }
}
