/*
 * Connects DueFragment's refresh layout, list and empty-state image to the views with matching ids
 * under the given source. bind finds each required view, casts it to its field's type and assigns
 * it, and unbind sets the same three fields back to null.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class DueFragment$$ViewBinder<T extends com.torvidor.tanchengbox.ui.fragments.DueFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swipeRefresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.list_renew, "field 'listRenew'");
    target.listRenew = finder.castView(view, R.id.list_renew, "field 'listRenew'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these references means the fragment no longer holds the views after unbind.
    target.refreshLayout = null;
    target.listRenew = null;
    target.noData = null;
  }
}
