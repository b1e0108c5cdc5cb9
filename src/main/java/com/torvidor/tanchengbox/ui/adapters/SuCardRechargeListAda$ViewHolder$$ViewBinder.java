/*
 * Looks up the six child views of one recharge-list row by resource id and stores them in the
 * matching ViewHolder fields, and clears those fields again when unbinding. ButterKnife calls bind
 * with a Finder that searches the given source view, and findRequiredView fails when an id is
 * absent from that layout.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class SuCardRechargeListAda$ViewHolder$$ViewBinder<T extends SuCardRechargeListAda.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first resolves the id inside source and then casts the view to the field's
    // declared type; the quoted text names the field so a failure message can point at it.
    view = finder.findRequiredView(source, R.id.img_status, "field 'mImgStatus'");
    target.mImgStatus = finder.castView(view, R.id.img_status, "field 'mImgStatus'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_quancun, "field 'mTvQuancun'");
    target.mTvQuancun = finder.castView(view, R.id.tv_quancun, "field 'mTvQuancun'");
    view = finder.findRequiredView(source, R.id.tv_recharge_money, "field 'mTvRechargeMoney'");
    target.mTvRechargeMoney = finder.castView(view, R.id.tv_recharge_money, "field 'mTvRechargeMoney'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'mTvInfo'");
    target.mTvInfo = finder.castView(view, R.id.tv_info, "field 'mTvInfo'");
  }

  @Override
  public void unbind(T target) {
    // unbind drops every view reference so the holder no longer keeps the row's views reachable.
    target.mImgStatus = null;
    target.mTvTime = null;
    target.mTvQuancun = null;
    target.mTvRechargeMoney = null;
    target.mTvStatus = null;
    target.mTvInfo = null;
  }
}
