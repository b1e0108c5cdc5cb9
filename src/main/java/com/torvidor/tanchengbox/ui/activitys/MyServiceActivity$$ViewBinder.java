/*
 * Binds the customer-service list screen onto a MyServiceActivity. bind finds six views by id in
 * the source and casts five of them to their widget types; unbind nulls all six.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Space;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class MyServiceActivity$$ViewBinder<T extends MyServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // A missing id makes findRequiredView fail with the quoted field description.
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),
        R.id.toolbar, "field 'toolbar'");
    target.space = (Space) finder.castView((View) finder.findRequiredView(source, R.id.space, "field 'space'"),
        R.id.space, "field 'space'");
    target.lvIntegration = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_integration,
        "field 'lvIntegration'"), R.id.lv_integration, "field 'lvIntegration'");
    target.noNet = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.no_net, "field 'noNet'"),
        R.id.no_net, "field 'noNet'");
    target.noData = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.no_data, "field 'noData'"),
        R.id.no_data, "field 'noData'");
    // viewLine is stored as a plain View, so there is no cast step and any widget type with this
    // id is accepted.
    target.viewLine = (View) finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  /**
   * Clears every field that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.space = null;
    target.lvIntegration = null;
    target.noNet = null;
    target.noData = null;
    target.viewLine = null;
  }
}
