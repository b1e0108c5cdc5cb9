/*
 * Binds ConsumeRecordFragment's four view fields for ButterKnife by looking up each required id in
 * the source and casting it into the target field. unbind nulls them again.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ConsumeRecordFragment$$ViewBinder<T extends com.torvidor.tanchengbox.ui.fragments.ConsumeRecordFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id must be present in the layout, or findRequiredView fails with the quoted field
   * description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_consume_record, "field 'lvConsumeRecord'");
    target.lvConsumeRecord = finder.castView(view, R.id.lv_consume_record, "field 'lvConsumeRecord'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.no_net, "field 'noNet'");
    target.noNet = finder.castView(view, R.id.no_net, "field 'noNet'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
  }

  @Override public void unbind(T target) {
    target.lvConsumeRecord = null;
    target.swipeRefresh = null;
    target.noNet = null;
    target.noData = null;
  }
}
