/*
 * Wires the views of OrderNotGetActivity's layout into its package-visible fields, then clears
 * them again. bind looks up each id in the source through the finder. The finder fails on a view
 * that is missing, so no field is left null. It then casts the view to the field's type. unbind
 * nulls the same seven fields so the activity no longer holds its views.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class OrderNotGetActivity$$ViewBinder<T extends OrderNotGetActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the required view by id and then casts it. The quoted text
   * names the field in any failure, so it should match the field actually assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = (ImageView) finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    target.toolbarMenu2 = (ImageView) finder.castView(view, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = (SwipeRefresh) finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.list_order, "field 'list_order'");
    target.list_order = (RecyclerView) finder.castView(view, R.id.list_order, "field 'list_order'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'no_data'");
    target.no_data = (ImageView) finder.castView(view, R.id.no_data, "field 'no_data'");
  }

  /**
   * Clears every field that bind set, in the same order. A field added to bind needs a matching
   * null here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbarMenu2 = null;
    target.swipeRefresh = null;
    target.list_order = null;
    target.no_data = null;
  }
}
