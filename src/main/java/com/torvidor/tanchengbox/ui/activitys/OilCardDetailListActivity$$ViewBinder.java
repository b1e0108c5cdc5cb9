/*
 * Binds the tab layout, view pager and text view of the detail-list screen into tl, vp and tvPao,
 * each required by id, and sets all three back to null in unbind.
 */
package com.torvidor.tanchengbox.ui.activitys;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class OilCardDetailListActivity$$ViewBinder<T extends OilCardDetailListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tl = finder.castView(finder.findRequiredView(source, R.id.tl, "field 'tl'"), R.id.tl, "field 'tl'");
    target.vp = finder.castView(finder.findRequiredView(source, R.id.vp, "field 'vp'"), R.id.vp, "field 'vp'");
    target.tvPao = finder.castView(finder.findRequiredView(source, R.id.tv_pao, "field 'tvPao'"), R.id.tv_pao, "field 'tvPao'");
  }

  @Override public void unbind(T target) {
    target.tl = null;
    target.vp = null;
    target.tvPao = null;
  }
}
