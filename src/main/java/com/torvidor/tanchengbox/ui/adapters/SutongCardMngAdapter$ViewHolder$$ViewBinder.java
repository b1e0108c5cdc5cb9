/*
 * Binds the five views of one card list row into a SutongCardMngAdapter.ViewHolder. bind looks
 * each view up by its id in the inflated row, casts it to the field's widget type and stores it,
 * and unbind clears the same five fields so the holder stops referencing the row's views.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class SutongCardMngAdapter$ViewHolder$$ViewBinder<T extends SutongCardMngAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the quoted
    // field name is what its error message reports.
    view = finder.findRequiredView(source, R.id.tv_lpn, "field 'mTvLpn'");
    target.mTvLpn = (TextView) finder.castView(view, R.id.tv_lpn, "field 'mTvLpn'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
    view = finder.findRequiredView(source, R.id.iv_chongzhi, "field 'mIvChongzhi'");
    target.mIvChongzhi = (ImageView) finder.castView(view, R.id.iv_chongzhi, "field 'mIvChongzhi'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
  }

  @Override public void unbind(T target) {
    target.mTvLpn = null;
    target.mTvTime = null;
    target.mTvMoney = null;
    target.mIvChongzhi = null;
    target.mTvStatus = null;
  }
}
