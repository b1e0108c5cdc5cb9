/*
 * Connects the image, name and price views of an AllGoodsAdapter row holder through ButterKnife,
 * filling the three fields in bind and clearing them in unbind.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class AllGoodsAdapter$ViewHolder$$ViewBinder<T extends AllGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup is required: a row layout missing img_goods, txt_goods_name or txt_price makes
    // the bind fail with the quoted field name.
    View view;
    view = finder.findRequiredView(source, R.id.img_goods, "field 'img_goods'");
    target.img_goods = finder.castView(view, R.id.img_goods, "field 'img_goods'");
    view = finder.findRequiredView(source, R.id.txt_goods_name, "field 'txt_goods_name'");
    target.txt_goods_name = finder.castView(view, R.id.txt_goods_name, "field 'txt_goods_name'");
    view = finder.findRequiredView(source, R.id.txt_price, "field 'txt_price'");
    target.txt_price = finder.castView(view, R.id.txt_price, "field 'txt_price'");
  }

  /**
   * Nulling the fields drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.img_goods = null;
    target.txt_goods_name = null;
    target.txt_price = null;
  }
}
