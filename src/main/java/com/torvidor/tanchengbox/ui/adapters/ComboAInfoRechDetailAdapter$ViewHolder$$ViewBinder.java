/*
 * Looks up the four views of a top-up detail row by resource id and stores them in the matching
 * ComboAInfoRechDetailAdapter.ViewHolder fields. unbind clears those fields again.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ComboAInfoRechDetailAdapter$ViewHolder$$ViewBinder<T extends ComboAInfoRechDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call must find its id in source, and the quoted field name labels that
   * lookup. castView then converts the found view to the field's declared type: an ImageView for
   * imgStatus and TextViews for the other three.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    target.imgStatus = finder.castView(view, R.id.img_status, "field 'imgStatus'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_recharge_type, "field 'tvRechargeType'");
    target.tvRechargeType = finder.castView(view, R.id.tv_recharge_type, "field 'tvRechargeType'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
  }

  /**
   * Nulls every bound field so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.imgStatus = null;
    target.tvTime = null;
    target.tvRechargeType = null;
    target.tvStatus = null;
  }
}
