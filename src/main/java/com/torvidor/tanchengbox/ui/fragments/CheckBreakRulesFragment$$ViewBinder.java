/*
 * Connects the fragment's layout views to its package-visible fields: bind looks each id up in
 * source and casts it to the field's type, and unbind clears the same four fields so the fragment
 * holds no views once its view is gone.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class CheckBreakRulesFragment$$ViewBinder<T extends CheckBreakRulesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks the id up first and then casts it; the quoted field description is what
    // ButterKnife reports if the id is missing or the view has another type.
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
    target.lvConsumeRecord = null;
    target.swipeRefresh = null;
    target.noNet = null;
    target.noData = null;
  }
}
