/*
 * Wires the card detail screen's ten view fields from a root view and clears them again. bind
 * looks up each id in the source and casts the view into the matching field on the target. unbind
 * sets the same fields back to null. MainCardDetailActivity calls ButterKnife.bind(this) right
 * after setContentView, so these fields are filled before initView or initEvent read them.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

/**
 * The generic bound lets bind write straight into the activity's package-visible fields.
 */
public class MainCardDetailActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.MainCardDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the layout lacks this id, so a layout change must
    // keep every id listed here.
    view = finder.findRequiredView(source, R.id.cardNum, "field 'cardNum'");
    target.cardNum = finder.castView(view, R.id.cardNum, "field 'cardNum'");
    view = finder.findRequiredView(source, R.id.carNum, "field 'carNum'");
    target.carNum = finder.castView(view, R.id.carNum, "field 'carNum'");
    view = finder.findRequiredView(source, R.id.lastMoney, "field 'lastMoney'");
    target.lastMoney = finder.castView(view, R.id.lastMoney, "field 'lastMoney'");
    view = finder.findRequiredView(source, R.id.chongzhi, "field 'chongzhi'");
    target.chongzhi = finder.castView(view, R.id.chongzhi, "field 'chongzhi'");
    view = finder.findRequiredView(source, R.id.lastTime, "field 'lastTime'");
    target.lastTime = finder.castView(view, R.id.lastTime, "field 'lastTime'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.lv_recharge_detail, "field 'lvRechargeDetail'");
    target.lvRechargeDetail = finder.castView(view, R.id.lv_recharge_detail, "field 'lvRechargeDetail'");
    view = finder.findRequiredView(source, R.id.id_swipe_ly, "field 'idSwipeLy'");
    target.idSwipeLy = finder.castView(view, R.id.id_swipe_ly, "field 'idSwipeLy'");
    view = finder.findRequiredView(source, R.id.oil_analyze_sview, "field 'oilAnalyzeSview'");
    target.oilAnalyzeSview = finder.castView(view, R.id.oil_analyze_sview, "field 'oilAnalyzeSview'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the view references held by the target after unbinding.
    target.cardNum = null;
    target.carNum = null;
    target.lastMoney = null;
    target.chongzhi = null;
    target.lastTime = null;
    target.status = null;
    target.lvRechargeDetail = null;
    target.idSwipeLy = null;
    target.oilAnalyzeSview = null;
    target.tvNoData = null;
  }
}
