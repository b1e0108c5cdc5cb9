/*
 * Binds the record list, the swipe container and the no-network and no-data images of
 * RechargeRecordFragment, and nulls those four fields on unbind.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class RechargeRecordFragment$$ViewBinder<T extends com.torvidor.tanchengbox.ui.fragments.RechargeRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each required lookup raises an error that names the quoted field if the layout lacks the id.
    // castView then checks the view against the field's type.
    view = finder.findRequiredView(source, R.id.lv_consume_record, "field 'lvConsumeRecord'");
    target.lvConsumeRecord = (ListView) finder.castView(view, R.id.lv_consume_record, "field 'lvConsumeRecord'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = (SwipeRefresh) finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.no_net, "field 'noNet'");
    target.noNet = (ImageView) finder.castView(view, R.id.no_net, "field 'noNet'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = (ImageView) finder.castView(view, R.id.no_data, "field 'noData'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all four fields lets the destroyed view tree be released while the fragment object
    // lives on.
    target.lvConsumeRecord = null;
    target.swipeRefresh = null;
    target.noNet = null;
    target.noData = null;
  }
}
