/*
 * Finds RebatejifenActivity's refresh layout, list and no-data image in the given source, casts
 * each one to its field type and assigns it, and sets all three fields to null on unbind.
 * findRequiredView fails if any id is absent, so the layout must contain all three for setData to
 * toggle their visibility.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class RebatejifenActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.RebatejifenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.lv_jifen, "field 'lvJifen'");
    target.lvJifen = finder.castView(view, R.id.lv_jifen, "field 'lvJifen'");
    view = finder.findRequiredView(source, R.id.img_no_data, "field 'imgNoData'");
    target.imgNoData = finder.castView(view, R.id.img_no_data, "field 'imgNoData'");
  }

  @Override
  public void unbind(T target) {
    target.swipeRefresh = null;
    target.lvJifen = null;
    target.imgNoData = null;
  }
}
