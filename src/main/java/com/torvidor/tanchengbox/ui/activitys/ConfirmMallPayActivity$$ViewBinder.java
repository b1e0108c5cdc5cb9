/*
 * Binds the six order-summary views of ConfirmMallPayActivity to its package-visible fields, and
 * clears them again. bind looks up each id in source and casts the view to the declared type of
 * its field. unbind sets the same fields back to null so that the activity no longer holds the
 * views.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ConfirmMallPayActivity$$ViewBinder<T extends ConfirmMallPayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. ButterKnife's findRequiredView fails with the quoted field
   * description when an id is absent from source, so the layout must contain all six ids.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_address, "field 'txtAddress'");
    target.txtAddress = finder.castView(view, R.id.txt_address, "field 'txtAddress'");
    view = finder.findRequiredView(source, R.id.txt_goods_name, "field 'txtGoodsName'");
    target.txtGoodsName = finder.castView(view, R.id.txt_goods_name, "field 'txtGoodsName'");
    view = finder.findRequiredView(source, R.id.txt_goods_num, "field 'txtGoodsNum'");
    target.txtGoodsNum = finder.castView(view, R.id.txt_goods_num, "field 'txtGoodsNum'");
    view = finder.findRequiredView(source, R.id.txt_price, "field 'txtPrice'");
    target.txtPrice = finder.castView(view, R.id.txt_price, "field 'txtPrice'");
    view = finder.findRequiredView(source, R.id.txt_total_price, "field 'txtTotalPrice'");
    target.txtTotalPrice = finder.castView(view, R.id.txt_total_price, "field 'txtTotalPrice'");
    view = finder.findRequiredView(source, R.id.img_goods, "field 'imgGoods'");
    target.imgGoods = finder.castView(view, R.id.img_goods, "field 'imgGoods'");
  }

  @Override public void unbind(T target) {
    target.txtAddress = null;
    target.txtGoodsName = null;
    target.txtGoodsNum = null;
    target.txtPrice = null;
    target.txtTotalPrice = null;
    target.imgGoods = null;
  }
}
