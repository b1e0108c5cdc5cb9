/*
 * Binds eight views of a card-management row, six text views and two images, into
 * PassCardComboASingleAdapter.ViewHolder by id, and unbind clears every field. Each pair of lines
 * finds the required view in source, which stops the bind when the id is absent, then casts it to
 * the field's type. Because every lookup is required, the row layout has to contain all eight ids.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class PassCardComboASingleAdapter$ViewHolder$$ViewBinder<T extends PassCardComboASingleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_lpn, "field 'tvLpn'");
    target.tvLpn = finder.castView(view, R.id.tv_lpn, "field 'tvLpn'");
    view = finder.findRequiredView(source, R.id.tv_combo_type, "field 'tvComboType'");
    target.tvComboType = finder.castView(view, R.id.tv_combo_type, "field 'tvComboType'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_consumed, "field 'tvConsumed'");
    target.tvConsumed = finder.castView(view, R.id.tv_consumed, "field 'tvConsumed'");
    view = finder.findRequiredView(source, R.id.tv_black_list, "field 'tvBlackList'");
    target.tvBlackList = finder.castView(view, R.id.tv_black_list, "field 'tvBlackList'");
    // The ImageView casts for img and ivChongzhi mean a layout that uses another view class under
    // these ids fails here rather than when the adapter sets their images.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.iv_chongzhi, "field 'ivChongzhi'");
    target.ivChongzhi = finder.castView(view, R.id.iv_chongzhi, "field 'ivChongzhi'");
  }

  @Override public void unbind(T target) {
    target.tvLpn = null;
    target.tvComboType = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvConsumed = null;
    target.tvBlackList = null;
    target.img = null;
    target.ivChongzhi = null;
  }
}
