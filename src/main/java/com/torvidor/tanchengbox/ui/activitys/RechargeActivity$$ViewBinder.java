/*
 * Binds the recharge screen's layout views to the matching fields of a RechargeActivity and clears
 * them again. bind looks up each view by resource id in the source through the ButterKnife Finder.
 * It then either casts the view to the field's declared type or, for plain View fields, stores it
 * as is. unbind sets the same fields back to null. The quoted field text passed with each lookup
 * describes the target field for the Finder's error report when a view is missing or of the wrong
 * type.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

/**
 * Generic over T, so the same binder serves RechargeActivity and any subclass of it. The target
 * fields must be visible within the package for the direct assignments below to compile.
 */
public class RechargeActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.RechargeActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etext_recharge_money, "field 'etextRechargeMoney'");
    target.etextRechargeMoney = finder.castView(view, R.id.etext_recharge_money, "field 'etextRechargeMoney'");
    view = finder.findRequiredView(source, R.id.trow_online, "field 'trowOnline'");
    target.trowOnline = finder.castView(view, R.id.trow_online, "field 'trowOnline'");
    view = finder.findRequiredView(source, R.id.llayout_recharge_online_name, "field 'llayoutRechargeOnlineName'");
    target.llayoutRechargeOnlineName = finder.castView(view, R.id.llayout_recharge_online_name, "field 'llayoutRechargeOnlineName'");
    view = finder.findRequiredView(source, R.id.trow_alipay, "field 'trowAlipay'");
    target.trowAlipay = finder.castView(view, R.id.trow_alipay, "field 'trowAlipay'");
    view = finder.findRequiredView(source, R.id.trow_unionpay, "field 'trowUnionpay'");
    target.trowUnionpay = finder.castView(view, R.id.trow_unionpay, "field 'trowUnionpay'");
    view = finder.findRequiredView(source, R.id.trow_wepay, "field 'trowWepay'");
    target.trowWepay = finder.castView(view, R.id.trow_wepay, "field 'trowWepay'");
    view = finder.findRequiredView(source, R.id.trow_offline, "field 'trowOffline'");
    target.trowOffline = finder.castView(view, R.id.trow_offline, "field 'trowOffline'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view = finder.findRequiredView(source, R.id.img_online, "field 'imgOnline'");
    target.imgOnline = finder.castView(view, R.id.img_online, "field 'imgOnline'");
    view = finder.findRequiredView(source, R.id.img_alipay, "field 'imgAlipay'");
    target.imgAlipay = finder.castView(view, R.id.img_alipay, "field 'imgAlipay'");
    view = finder.findRequiredView(source, R.id.img_unionpay, "field 'imgUnionpay'");
    target.imgUnionpay = finder.castView(view, R.id.img_unionpay, "field 'imgUnionpay'");
    view = finder.findRequiredView(source, R.id.img_wepay, "field 'imgWepay'");
    target.imgWepay = finder.castView(view, R.id.img_wepay, "field 'imgWepay'");
    view = finder.findRequiredView(source, R.id.img_offpay, "field 'imgOffpay'");
    target.imgOffpay = finder.castView(view, R.id.img_offpay, "field 'imgOffpay'");
    view = finder.findRequiredView(source, R.id.img_xinlian_pay, "field 'imgXinlianPay'");
    target.imgXinlianPay = finder.castView(view, R.id.img_xinlian_pay, "field 'imgXinlianPay'");
    view = finder.findRequiredView(source, R.id.trow_xinlian_pay, "field 'trowXinlianPay'");
    target.trowXinlianPay = finder.castView(view, R.id.trow_xinlian_pay, "field 'trowXinlianPay'");
    // The four view_* entries are declared as plain View. They need no castView step, so the found
    // view is assigned directly.
    view = finder.findRequiredView(source, R.id.view_alipay, "field 'viewAlipay'");
    target.viewAlipay = view;
    view = finder.findRequiredView(source, R.id.view_unionpay, "field 'viewUnionpay'");
    target.viewUnionpay = view;
    view = finder.findRequiredView(source, R.id.view_wepay, "field 'viewWepay'");
    target.viewWepay = view;
    view = finder.findRequiredView(source, R.id.view_xinlian_pay, "field 'viewXinlianPay'");
    target.viewXinlianPay = view;
    view = finder.findRequiredView(source, R.id.btn_limit_explain, "field 'btnLimitExplain'");
    target.btnLimitExplain = finder.castView(view, R.id.btn_limit_explain, "field 'btnLimitExplain'");
    // gvPayWay is cast to the app's NoScrollGridView, so the layout element with this id must be
    // of that type or the cast fails.
    view = finder.findRequiredView(source, R.id.gv_pay_way, "field 'gvPayWay'");
    target.gvPayWay = finder.castView(view, R.id.gv_pay_way, "field 'gvPayWay'");
  }

  @Override
  public void unbind(T target) {
    target.etextRechargeMoney = null;
    target.trowOnline = null;
    target.llayoutRechargeOnlineName = null;
    target.trowAlipay = null;
    target.trowUnionpay = null;
    target.trowWepay = null;
    target.trowOffline = null;
    target.btnNext = null;
    target.imgOnline = null;
    target.imgAlipay = null;
    target.imgUnionpay = null;
    target.imgWepay = null;
    target.imgOffpay = null;
    target.imgXinlianPay = null;
    target.trowXinlianPay = null;
    target.viewAlipay = null;
    target.viewUnionpay = null;
    target.viewWepay = null;
    target.viewXinlianPay = null;
    target.btnLimitExplain = null;
    target.gvPayWay = null;
  }
}
