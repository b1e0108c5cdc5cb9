/*
 * Binds and unbinds ComboASingleFragment's seven view fields for ButterKnife. Each required view
 * is looked up by resource id in the source and cast into the matching target field. unbind nulls
 * the same seven fields.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ComboASingleFragment$$ViewBinder<T extends com.torvidor.tanchengbox.ui.fragments.ComboASingleFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail with the quoted field name. castView converts each
   * view to its field's declared type, so noData is cast to the TextView type the fragment
   * declares.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ed_search, "field 'edSearch'");
    target.edSearch = finder.castView(view, R.id.ed_search, "field 'edSearch'");
    view = finder.findRequiredView(source, R.id.img_search, "field 'imgSearch'");
    target.imgSearch = finder.castView(view, R.id.img_search, "field 'imgSearch'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.tv_total_money, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.tv_card_number, "field 'tvCardNumber'");
    target.tvCardNumber = finder.castView(view, R.id.tv_card_number, "field 'tvCardNumber'");
  }

  /**
   * Called through ButterKnife.unbind in the fragment's onDestroyView, so no stale views are kept
   * after the view is destroyed.
   */
  @Override public void unbind(T target) {
    target.edSearch = null;
    target.imgSearch = null;
    target.lv = null;
    target.swipeRefresh = null;
    target.noData = null;
    target.tvTotalMoney = null;
    target.tvCardNumber = null;
  }
}
