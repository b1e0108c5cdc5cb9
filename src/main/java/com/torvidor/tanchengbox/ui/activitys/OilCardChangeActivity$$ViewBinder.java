/*
 * Binds the radio group that switches the card-change tabs into rgroupChangeOilcard, failing if
 * the layout lacks it, and clears the field on unbind.
 */
package com.torvidor.tanchengbox.ui.activitys;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class OilCardChangeActivity$$ViewBinder<T extends OilCardChangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.rgroupChangeOilcard = finder.castView(finder.findRequiredView(source, R.id.rgroup_change_oilcard, "field 'rgroupChangeOilcard'"), R.id.rgroup_change_oilcard, "field 'rgroupChangeOilcard'");
  }

  @Override public void unbind(T target) {
    target.rgroupChangeOilcard = null;
  }
}
