/*
 * Resolves the ten views that StCardRechargeApplyActivity works with and assigns each one to the
 * activity field of the matching name. unbind sets every one of those fields back to null. bind
 * must run after setContentView, on the inflated recharge-apply layout.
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

public class StCardRechargeApplyActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.StCardRechargeApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Each lookup is required, so a layout missing any of these ids makes bind fail instead of
    // leaving a null field for later code to trip over.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv1, "field 'mTv1'");
    view = finder.findRequiredView(source, R.id.tv_card_no, "field 'mTvCardNo'");
    target.mTvCardNo = finder.castView(view, R.id.tv_card_no, "field 'mTvCardNo'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'mTv2'");
    target.mTv2 = finder.castView(view, R.id.tv2, "field 'mTv2'");
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'mTvCarNumber'");
    target.mTvCarNumber = finder.castView(view, R.id.tv_car_number, "field 'mTvCarNumber'");
    view = finder.findRequiredView(source, R.id.etext_recharge_money, "field 'mEtextRechargeMoney'");
    target.mEtextRechargeMoney = finder.castView(view, R.id.etext_recharge_money, "field 'mEtextRechargeMoney'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    // The space field is declared as a plain View, so the found view is stored directly without
    // the cast used for the typed fields.
    target.space = view;
    view = finder.findRequiredView(source, R.id.tab1, "field 'tab1'");
    target.tab1 = finder.castView(view, R.id.tab1, "field 'tab1'");
    view = finder.findRequiredView(source, R.id.tab2, "field 'tab2'");
    target.tab2 = finder.castView(view, R.id.tab2, "field 'tab2'");
  }

  @Override public void unbind(T target) {
    // Clearing every field that bind set means the activity holds no views after unbinding.
    target.mToolbar = null;
    target.mTv1 = null;
    target.mTvCardNo = null;
    target.mTv2 = null;
    target.mTvCarNumber = null;
    target.mEtextRechargeMoney = null;
    target.mBtnNext = null;
    target.space = null;
    target.tab1 = null;
    target.tab2 = null;
  }
}
