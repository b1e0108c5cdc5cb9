/*
 * Connects PassCardOneRechargeActivity's toolbar, card number and plate labels, the allocatable
 * row and its divider, the amount input and the next button to views in the given source. It
 * clears all seven fields again in unbind.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class PassCardOneRechargeActivity$$ViewBinder<T extends PassCardOneRechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_card_no, "field 'tvCardNo'");
    target.tvCardNo = finder.castView(view, R.id.tv_card_no, "field 'tvCardNo'");
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'tvCarNumber'");
    target.tvCarNumber = finder.castView(view, R.id.tv_car_number, "field 'tvCarNumber'");
    // The divider field is declared as a plain View, so the found view is assigned directly
    // without a castView step; it is still required to exist.
    view = finder.findRequiredView(source, R.id.view_kefenpei, "field 'viewKefenpei'");
    target.viewKefenpei = view;
    view = finder.findRequiredView(source, R.id.tb_kefenpei, "field 'tbKefenpei'");
    target.tbKefenpei = finder.castView(view, R.id.tb_kefenpei, "field 'tbKefenpei'");
    view = finder.findRequiredView(source, R.id.etext_recharge_money, "field 'etextRechargeMoney'");
    target.etextRechargeMoney = finder.castView(view, R.id.etext_recharge_money, "field 'etextRechargeMoney'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.tvCardNo = null;
    target.tvCarNumber = null;
    target.viewKefenpei = null;
    target.tbKefenpei = null;
    target.etextRechargeMoney = null;
    target.btnNext = null;
  }
}
