/*
 * Binds the plate text, balance text, plan text and the recharge container of a low-balance card
 * row into PassCardBalanceInsuAdapter.ViewHolder by id, then unbind nulls all four. The recharge
 * entry is cast to LinearLayout, matching the field the adapter attaches its click listener to.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class PassCardBalanceInsuAdapter$ViewHolder$$ViewBinder<T extends PassCardBalanceInsuAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_lpn, "field 'txtLpn'");
    target.txtLpn = finder.castView(view, R.id.txt_lpn, "field 'txtLpn'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.txt_combo, "field 'txtCombo'");
    target.txtCombo = finder.castView(view, R.id.txt_combo, "field 'txtCombo'");
    // A missing ll_recharge id stops the whole bind after the earlier fields are already set.
    view = finder.findRequiredView(source, R.id.ll_recharge, "field 'llRecharge'");
    target.llRecharge = finder.castView(view, R.id.ll_recharge, "field 'llRecharge'");
  }

  @Override public void unbind(T target) {
    target.txtLpn = null;
    target.tvBalance = null;
    target.txtCombo = null;
    target.llRecharge = null;
  }
}
