/*
 * Copies views out of a row layout into the three fields of a BankPayAda row holder, and sets
 * those fields back to null on unbind. Each lookup is required, so ButterKnife throws, naming the
 * field in its message, when the layout lacks that id.
 */
package com.torvidor.tanchengbox.ui.adapters;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class BankPayAda$ViewHolder$$ViewBinder<T extends BankPayAda.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivPhoto = finder.castView(finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'"), R.id.iv_photo, "field 'ivPhoto'");
    target.tvBankName = finder.castView(finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'"), R.id.tv_bank_name, "field 'tvBankName'");
    target.ivChoose = finder.castView(finder.findRequiredView(source, R.id.iv_choose, "field 'ivChoose'"), R.id.iv_choose, "field 'ivChoose'");
  }

  @Override public void unbind(T target) {
    target.ivPhoto = null;
    target.tvBankName = null;
    target.ivChoose = null;
  }
}
