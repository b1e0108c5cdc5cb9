/*
 * Fills the six text views of an order-list child row holder from a row view and clears them
 * again. bind looks up each view by resource id in source through the finder, which stops with an
 * error when the id is absent, then casts it to the field's type. unbind sets every field back to
 * null so the holder no longer keeps the views.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class OrderListAdapter$ChildHolder$$ViewBinder<T extends OrderListAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the label the finder puts in its error message when the id is
    // missing or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_lpn, "field 'tvLpn'");
    target.tvLpn = finder.castView(view, R.id.tv_lpn, "field 'tvLpn'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_haiyou, "field 'tvHaiyou'");
    target.tvHaiyou = finder.castView(view, R.id.tv_haiyou, "field 'tvHaiyou'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.tv_tian, "field 'tvTian'");
    target.tvTian = finder.castView(view, R.id.tv_tian, "field 'tvTian'");
  }

  @Override public void unbind(T target) {
    target.tvLpn = null;
    target.tvNum = null;
    target.tvTime = null;
    target.tvHaiyou = null;
    target.tvDay = null;
    target.tvTian = null;
  }
}
