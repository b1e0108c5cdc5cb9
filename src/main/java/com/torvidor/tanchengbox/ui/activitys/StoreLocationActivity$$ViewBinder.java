/*
 * Wires StoreLocationActivity's map, navigation list, close text and navigation panel fields to
 * their layout views when ButterKnife.bind runs, and clears those fields on unbind.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.torvidor.tanchengbox.R;

public class StoreLocationActivity$$ViewBinder<T extends StoreLocationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required, so a layout missing any of these ids fails at bind time
   * with the quoted field name in the error, and castView converts the view to the field's
   * declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map_view, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map_view, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.lv_navi, "field 'lvNavi'");
    target.lvNavi = finder.castView(view, R.id.lv_navi, "field 'lvNavi'");
    view = finder.findRequiredView(source, R.id.tv_navi, "field 'tvNavi'");
    target.tvNavi = finder.castView(view, R.id.tv_navi, "field 'tvNavi'");
    view = finder.findRequiredView(source, R.id.ll_navi, "field 'llNavi'");
    target.llNavi = finder.castView(view, R.id.ll_navi, "field 'llNavi'");
  }

  /**
   * Only the activity's references are nulled; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.mMapView = null;
    target.lvNavi = null;
    target.tvNavi = null;
    target.llNavi = null;
  }
}
