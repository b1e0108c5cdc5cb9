/*
 * Fills the receipt id, company name, tax id and amount TextViews of ReceiptAdapter.ViewHolder
 * from a row. Each id is fetched as a required view and cast into its field, and unbind nulls the
 * same four fields. A row missing any of these ids makes bind fail with an error naming the field.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ReceiptAdapter$ViewHolder$$ViewBinder<T extends ReceiptAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_receipt_id, "field 'txtReceiptId'");
    target.txtReceiptId = finder.castView(view, R.id.txt_receipt_id, "field 'txtReceiptId'");
    view = finder.findRequiredView(source, R.id.txt_company_name, "field 'txtCompanyName'");
    target.txtCompanyName = finder.castView(view, R.id.txt_company_name, "field 'txtCompanyName'");
    view = finder.findRequiredView(source, R.id.txt_tax_id, "field 'txtTaxId'");
    target.txtTaxId = finder.castView(view, R.id.txt_tax_id, "field 'txtTaxId'");
    view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
  }

  @Override public void unbind(T target) {
    target.txtReceiptId = null;
    target.txtCompanyName = null;
    target.txtTaxId = null;
    target.txtMoney = null;
  }
}
