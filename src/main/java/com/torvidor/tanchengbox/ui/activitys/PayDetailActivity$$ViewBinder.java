/*
 * Binds the six views PayDetailActivity uses from its view_all_list layout into the activity's
 * fields and nulls them again on unbind.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Space;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class PayDetailActivity$$ViewBinder<T extends PayDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required. findRequiredView fails with the quoted field description if the layout
   * lacks the id, and castView fails if the view is not the field's type, such as SwipeRefresh for
   * swipeRefresh.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lv_integration, "field 'lvIntegration'");
    target.lvIntegration = (ListView) finder.castView(view, R.id.lv_integration, "field 'lvIntegration'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = (SwipeRefresh) finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.no_net, "field 'noNet'");
    target.noNet = (ImageView) finder.castView(view, R.id.no_net, "field 'noNet'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = (ImageView) finder.castView(view, R.id.no_data, "field 'noData'");
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = (Space) finder.castView(view, R.id.space, "field 'space'");
  }

  /**
   * Clears the same six fields that bind set, so the activity stops referencing its views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.lvIntegration = null;
    target.swipeRefresh = null;
    target.noNet = null;
    target.noData = null;
    target.space = null;
  }
}
