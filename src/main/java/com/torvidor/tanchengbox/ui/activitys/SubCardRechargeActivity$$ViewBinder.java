/*
 * Connects the eight view fields of SubCardRechargeActivity to views in the inflated layout by id,
 * and clears them again. bind looks up each required view in source, casts it to the field's
 * declared type and stores it on the target. A missing id or a wrong view type therefore fails
 * during binding rather than at first use. bind can only succeed after the layout has been set.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class SubCardRechargeActivity$$ViewBinder<T extends SubCardRechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_dismiss, "field 'imgDismiss'");
    target.imgDismiss = finder.castView(view, R.id.img_dismiss, "field 'imgDismiss'");
    view = finder.findRequiredView(source, R.id.ll_explain, "field 'llExplain'");
    target.llExplain = finder.castView(view, R.id.ll_explain, "field 'llExplain'");
    view = finder.findRequiredView(source, R.id.tv_card_number, "field 'tvCardNumber'");
    target.tvCardNumber = finder.castView(view, R.id.tv_card_number, "field 'tvCardNumber'");
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'tvCarNumber'");
    target.tvCarNumber = finder.castView(view, R.id.tv_car_number, "field 'tvCarNumber'");
    view = finder.findRequiredView(source, R.id.tv_card_balance, "field 'tvCardBalance'");
    target.tvCardBalance = finder.castView(view, R.id.tv_card_balance, "field 'tvCardBalance'");
    view = finder.findRequiredView(source, R.id.etext_recharge_money, "field 'etextRechargeMoney'");
    target.etextRechargeMoney = finder.castView(view, R.id.etext_recharge_money, "field 'etextRechargeMoney'");
    view = finder.findRequiredView(source, R.id.tv_fenpei_money, "field 'tvFenpeiMoney'");
    target.tvFenpeiMoney = finder.castView(view, R.id.tv_fenpei_money, "field 'tvFenpeiMoney'");
    view = finder.findRequiredView(source, R.id.btn_con, "field 'btnCon'");
    target.btnCon = finder.castView(view, R.id.btn_con, "field 'btnCon'");
  }

  /**
   * Clears the same eight fields that bind filled, so the activity stops holding its views; any
   * use of a field after this call sees null.
   */
  @Override public void unbind(T target) {
    target.imgDismiss = null;
    target.llExplain = null;
    target.tvCardNumber = null;
    target.tvCarNumber = null;
    target.tvCardBalance = null;
    target.etextRechargeMoney = null;
    target.tvFenpeiMoney = null;
    target.btnCon = null;
  }
}
