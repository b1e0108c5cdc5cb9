/*
 * Connects OilCardAssignActivity's toolbar, list, refresh layout, empty-state image and scroll
 * view to their layout views, in the ButterKnife ViewBinder form. bind looks up each required id
 * in the source and casts it to the field's type. It fails with the quoted field name if an id is
 * missing. unbind clears the same five fields, and no click listeners are bound here.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class OilCardAssignActivity$$ViewBinder<T extends OilCardAssignActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.img_no_data, "field 'imgNoData'");
    target.imgNoData = finder.castView(view, R.id.img_no_data, "field 'imgNoData'");
    // The id is sview while the field is sView; the description string names the field.
    view = finder.findRequiredView(source, R.id.sview, "field 'sView'");
    target.sView = finder.castView(view, R.id.sview, "field 'sView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.lv = null;
    target.swipeRefresh = null;
    target.imgNoData = null;
    target.sView = null;
  }
}
