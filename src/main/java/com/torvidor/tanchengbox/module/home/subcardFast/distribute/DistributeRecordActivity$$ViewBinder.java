/*
 * Binds the four views that DistributeRecordActivity declares without access modifiers. bind looks
 * each one up by id in the source it is given, casts it to the field's type and stores it on the
 * target. unbind sets the same four fields back to null, so the activity no longer holds the
 * views.
 */
package com.torvidor.tanchengbox.module.home.subcardFast.distribute;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class DistributeRecordActivity$$ViewBinder<T extends DistributeRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted field name
    // identifies which field the failure was for; castView does the same when the view has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = (ImageView) finder.castView(view, R.id.no_data, "field 'noData'");
    view = finder.findRequiredView(source, R.id.srl, "field 'swipeRefresh'");
    target.swipeRefresh = (SwipeRefresh) finder.castView(view, R.id.srl, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.lv, "field 'listView'");
    target.listView = (MyListView) finder.castView(view, R.id.lv, "field 'listView'");
    view = finder.findRequiredView(source, R.id.sview, "field 'sView'");
    target.sView = (ScrollView) finder.castView(view, R.id.sview, "field 'sView'");
  }

  /**
   * Clears exactly the fields that bind set, so the two methods must stay in step when a view is
   * added or removed.
   */
  @Override public void unbind(T target) {
    target.noData = null;
    target.swipeRefresh = null;
    target.listView = null;
    target.sView = null;
  }
}
