/*
 * Looks up the marker image and brand name views in a brand row and stores them in the
 * BrandChooseAdapter holder; both are required, so a missing id throws. Unbind sets both fields
 * back to null.
 */
package com.torvidor.tanchengbox.ui.adapters;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class BrandChooseAdapter$ViewHolder$$ViewBinder<T extends BrandChooseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivChoose = finder.castView(finder.findRequiredView(source, R.id.iv_choose, "field 'ivChoose'"), R.id.iv_choose, "field 'ivChoose'");
    target.tvBrandName = finder.castView(finder.findRequiredView(source, R.id.tv_brand_name, "field 'tvBrandName'"), R.id.tv_brand_name, "field 'tvBrandName'");
  }

  @Override public void unbind(T target) {
    target.ivChoose = null;
    target.tvBrandName = null;
  }
}
