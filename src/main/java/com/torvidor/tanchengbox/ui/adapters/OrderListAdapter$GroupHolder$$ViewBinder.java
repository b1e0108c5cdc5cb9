/*
 * Binds the title text and the arrow image of an order-list group row into its holder by id, and
 * unbind nulls both fields. The image lookup casts to the ImageView field type, so a layout that
 * puts another view class under that id fails at bind time.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class OrderListAdapter$GroupHolder$$ViewBinder<T extends OrderListAdapter.GroupHolder> implements ButterKnife.ViewBinder<T> {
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
