/*
 * Binds an ExpireAdapter group row's title text and indicator image to the holder by id lookup and
 * cast, and nulls both in unbind. The img_jiantou id must resolve to an ImageView, or the cast in
 * bind fails.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ExpireAdapter$GroupHolder$$ViewBinder<T extends ExpireAdapter.GroupHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.img_jiantou, "field 'imgJiantou'");
    target.imgJiantou = finder.castView(view, R.id.img_jiantou, "field 'imgJiantou'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.imgJiantou = null;
  }
}
