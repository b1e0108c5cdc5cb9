/*
 * Binds eight required views of GoodsDetailActivity by id with ButterKnife. For each one, bind
 * finds the view in source, casts it to the field's declared type and assigns it to the target.
 * The description strings name the field, so a missing or wrongly typed view is reported by name.
 * No click bindings are made here; the activity wires its buttons itself. unbind nulls all eight
 * fields in the same order.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    view = finder.findRequiredView(source, R.id.list_store, "field 'listStore'");
    target.listStore = finder.castView(view, R.id.list_store, "field 'listStore'");
    view = finder.findRequiredView(source, R.id.img_goods, "field 'imgGoods'");
    target.imgGoods = finder.castView(view, R.id.img_goods, "field 'imgGoods'");
    view = finder.findRequiredView(source, R.id.txt_goods_name, "field 'txtGoodsName'");
    target.txtGoodsName = finder.castView(view, R.id.txt_goods_name, "field 'txtGoodsName'");
    view = finder.findRequiredView(source, R.id.txt_price, "field 'txtPrice'");
    target.txtPrice = finder.castView(view, R.id.txt_price, "field 'txtPrice'");
    view = finder.findRequiredView(source, R.id.txt_num, "field 'txtNum'");
    target.txtNum = finder.castView(view, R.id.txt_num, "field 'txtNum'");
    view = finder.findRequiredView(source, R.id.txt_chosed_store, "field 'txtChosedStore'");
    target.txtChosedStore = finder.castView(view, R.id.txt_chosed_store, "field 'txtChosedStore'");
    view = finder.findRequiredView(source, R.id.txt_store_prefix, "field 'txtStorePrefix'");
    target.txtStorePrefix = finder.castView(view, R.id.txt_store_prefix, "field 'txtStorePrefix'");
  }

  /**
   * Only the field references are cleared; listeners the activity set on these views stay
   * attached.
   */
  @Override
  public void unbind(T target) {
    target.scroll = null;
    target.listStore = null;
    target.imgGoods = null;
    target.txtGoodsName = null;
    target.txtPrice = null;
    target.txtNum = null;
    target.txtChosedStore = null;
    target.txtStorePrefix = null;
  }
}
