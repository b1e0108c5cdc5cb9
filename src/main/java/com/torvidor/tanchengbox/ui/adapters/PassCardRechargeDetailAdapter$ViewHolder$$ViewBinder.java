/*
 * Fills the four view fields of a PassCardRechargeDetailAdapter.ViewHolder from a recharge-detail
 * row, and clears them again, for ButterKnife to call when a holder binds to its row view.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class PassCardRechargeDetailAdapter$ViewHolder$$ViewBinder<T extends PassCardRechargeDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found by id with findRequiredView, which fails with the quoted field name if the
   * row lacks that id. It is then cast to the field's declared view type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    target.imgStatus = (ImageView) finder.castView(view, R.id.img_status, "field 'imgStatus'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_recharge_type, "field 'tvRechargeType'");
    target.tvRechargeType = (TextView) finder.castView(view, R.id.tv_recharge_type, "field 'tvRechargeType'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'tvStatus'");
  }

  /**
   * Nulls every bound field, so the holder stops pointing at the row's views.
   */
  @Override public void unbind(T target) {
    target.imgStatus = null;
    target.tvTime = null;
    target.tvRechargeType = null;
    target.tvStatus = null;
  }
}
