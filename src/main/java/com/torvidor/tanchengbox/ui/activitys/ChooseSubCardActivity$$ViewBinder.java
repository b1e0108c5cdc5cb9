/*
 * Wires the views of a ChooseSubCardActivity layout into its fields through ButterKnife: bind
 * looks up each required view by id, casts it to the field's type and stores it, and unbind nulls
 * the same two fields so the activity stops holding the views.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class ChooseSubCardActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.ChooseSubCardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a view of another type makes the lookup or cast fail with the quoted field
   * name, so both views must exist in source.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'refreshLayout'");
    target.refreshLayout = (SwipeRefresh) finder.castView(view, R.id.swipeRefresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.list_sub_card, "field 'list_sub_card'");
    target.list_sub_card = (MyListView) finder.castView(view, R.id.list_sub_card, "field 'list_sub_card'");
  }

  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.list_sub_card = null;
  }
}
