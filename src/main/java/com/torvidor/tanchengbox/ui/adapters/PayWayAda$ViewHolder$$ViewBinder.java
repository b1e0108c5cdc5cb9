/*
 * Fills the five view fields of a PayWayAda.ViewHolder from a pay-way row, and clears them again,
 * for ButterKnife to use. Those fields are the method icon and name, the fee note, the chosen mark
 * and the row container.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class PayWayAda$ViewHolder$$ViewBinder<T extends PayWayAda.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required: findRequiredView fails with the quoted field name if the row lacks it.
   * castView then checks the view against the field's type, including the RelativeLayout
   * container.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_pay_type, "field 'imgPayType'");
    target.imgPayType = (ImageView) finder.castView(view, R.id.img_pay_type, "field 'imgPayType'");
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
    target.tvPayType = (TextView) finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.tv_shouxufei_num, "field 'tvShouxufeiNum'");
    target.tvShouxufeiNum = (TextView) finder.castView(view, R.id.tv_shouxufei_num, "field 'tvShouxufeiNum'");
    view = finder.findRequiredView(source, R.id.iv_choose, "field 'ivChoose'");
    target.ivChoose = (ImageView) finder.castView(view, R.id.iv_choose, "field 'ivChoose'");
    view = finder.findRequiredView(source, R.id.rl_pay_way, "field 'rlPayWay'");
    target.rlPayWay = (RelativeLayout) finder.castView(view, R.id.rl_pay_way, "field 'rlPayWay'");
  }

  /**
   * Nulls all five fields so the holder drops its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.imgPayType = null;
    target.tvPayType = null;
    target.tvShouxufeiNum = null;
    target.ivChoose = null;
    target.rlPayWay = null;
  }
}
