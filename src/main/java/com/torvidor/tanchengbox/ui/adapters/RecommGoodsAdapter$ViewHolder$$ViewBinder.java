/*
 * Binds the goods image and the name and points TextViews of RecommGoodsAdapter.ViewHolder. bind
 * looks up each of the three ids as a required view and casts it to the field's type, ImageView or
 * TextView. unbind resets all three fields to null.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class RecommGoodsAdapter$ViewHolder$$ViewBinder<T extends RecommGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The image is looked up first, so a row lacking img_goods fails before any text field is set.
    view = finder.findRequiredView(source, R.id.img_goods, "field 'img_goods'");
    target.img_goods = finder.castView(view, R.id.img_goods, "field 'img_goods'");
    view = finder.findRequiredView(source, R.id.txt_goods_name, "field 'txt_goods_name'");
    target.txt_goods_name = finder.castView(view, R.id.txt_goods_name, "field 'txt_goods_name'");
    view = finder.findRequiredView(source, R.id.txt_cost_jifen, "field 'txt_cost_jifen'");
    target.txt_cost_jifen = finder.castView(view, R.id.txt_cost_jifen, "field 'txt_cost_jifen'");
  }

  @Override public void unbind(T target) {
    target.img_goods = null;
    target.txt_goods_name = null;
    target.txt_cost_jifen = null;
  }
}
