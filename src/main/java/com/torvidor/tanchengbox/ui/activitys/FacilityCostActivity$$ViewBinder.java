/*
 * Connects FacilityCostActivity's eight view fields to the layout: bind finds each view by id in
 * source and casts it to the field's type, and unbind nulls the same fields. No click listeners
 * are set here; the activity registers its own in initEvent.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class FacilityCostActivity$$ViewBinder<T extends FacilityCostActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_cost_type, "field 'tvCostType'");
    target.tvCostType = finder.castView(view, R.id.tv_cost_type, "field 'tvCostType'");
    view = finder.findRequiredView(source, R.id.et_pay_money, "field 'etPayMoney'");
    target.etPayMoney = finder.castView(view, R.id.et_pay_money, "field 'etPayMoney'");
    view = finder.findRequiredView(source, R.id.et_pay_remark, "field 'etPayRemark'");
    target.etPayRemark = finder.castView(view, R.id.et_pay_remark, "field 'etPayRemark'");
    view = finder.findRequiredView(source, R.id.img_shebeifei, "field 'imgShebeifei'");
    target.imgShebeifei = finder.castView(view, R.id.img_shebeifei, "field 'imgShebeifei'");
    view = finder.findRequiredView(source, R.id.img_shebei_nianfei, "field 'imgShebeiNianfei'");
    target.imgShebeiNianfei = finder.castView(view, R.id.img_shebei_nianfei, "field 'imgShebeiNianfei'");
    view = finder.findRequiredView(source, R.id.pay_type, "field 'payType'");
    target.payType = finder.castView(view, R.id.pay_type, "field 'payType'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.tvCostType = null;
    target.etPayMoney = null;
    target.etPayRemark = null;
    target.imgShebeifei = null;
    target.imgShebeiNianfei = null;
    target.payType = null;
    target.btnConfirm = null;
  }
}
