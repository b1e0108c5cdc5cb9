/*
 * Binds the four text views of an ExpireAdapter child row (tvLpn, tvNum, tvTime, tvDay) by id
 * lookup and cast, and nulls them in unbind. bind has to run before getChildView writes to these
 * fields, and it fails at once if the child layout lacks any of the ids.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ExpireAdapter$ChildHolder$$ViewBinder<T extends ExpireAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_lpn, "field 'tvLpn'");
    target.tvLpn = finder.castView(view, R.id.tv_lpn, "field 'tvLpn'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
  }

  @Override public void unbind(T target) {
    target.tvLpn = null;
    target.tvNum = null;
    target.tvTime = null;
    target.tvDay = null;
  }
}
