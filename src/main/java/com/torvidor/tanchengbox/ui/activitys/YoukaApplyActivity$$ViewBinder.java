/*
 * Binds YoukaApplyActivity's views to its fields through ButterKnife's ViewBinder contract. bind
 * looks up each view by resource id in the given source, casts it to the field's declared type and
 * assigns it straight to the target's field, so those fields cannot be private. The seventeen
 * lookups cover the eight clickable LinearLayout rows, the eight TextViews that display the chosen
 * values and the commit Button. unbind sets the same seventeen fields back to null so the activity
 * no longer holds the views.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class YoukaApplyActivity$$ViewBinder<T extends YoukaApplyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view goes through the same two steps: findRequiredView fails if the id is absent from
   * source, and castView fails if the view is not the field's type. The quoted "field '...'"
   * string only names the field in those failure messages. After this returns, every field is
   * non-null, which the activity's initEvent depends on.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Rows are bound in layout-id order, not click order; the order is irrelevant because each
    // lookup is independent.
    view = finder.findRequiredView(source, R.id.llayout_yksq_car_no, "field 'llayoutYksqCarNo'");
    target.llayoutYksqCarNo = (LinearLayout) finder.castView(view, R.id.llayout_yksq_car_no, "field 'llayoutYksqCarNo'");
    view = finder.findRequiredView(source, R.id.llayout_yksq_provider, "field 'llayoutYksqProvider'");
    target.llayoutYksqProvider = (LinearLayout) finder.castView(view, R.id.llayout_yksq_provider, "field 'llayoutYksqProvider'");
    view = finder.findRequiredView(source, R.id.llayout_yksq_pwd_setting, "field 'llayoutYksqPwdSetting'");
    target.llayoutYksqPwdSetting = (LinearLayout) finder.castView(view, R.id.llayout_yksq_pwd_setting, "field 'llayoutYksqPwdSetting'");
    view = finder.findRequiredView(source, R.id.llayout_yksq_receive_tel, "field 'llayoutYksqReceiveTel'");
    target.llayoutYksqReceiveTel = (LinearLayout) finder.castView(view, R.id.llayout_yksq_receive_tel, "field 'llayoutYksqReceiveTel'");
    view = finder.findRequiredView(source, R.id.llayout_yksq_limit, "field 'llayoutYksqLimit'");
    target.llayoutYksqLimit = (LinearLayout) finder.castView(view, R.id.llayout_yksq_limit, "field 'llayoutYksqLimit'");
    view = finder.findRequiredView(source, R.id.llayout_yksq_jiayou_liang, "field 'llayoutYksqJiayouLiang'");
    target.llayoutYksqJiayouLiang = (LinearLayout) finder.castView(view, R.id.llayout_yksq_jiayou_liang, "field 'llayoutYksqJiayouLiang'");
    view = finder.findRequiredView(source, R.id.llayout_yksq_jiayou_money, "field 'llayoutYksqJiayouMoney'");
    target.llayoutYksqJiayouMoney = (LinearLayout) finder.castView(view, R.id.llayout_yksq_jiayou_money, "field 'llayoutYksqJiayouMoney'");
    view = finder.findRequiredView(source, R.id.llayout_yksq_jiayou_time, "field 'llayoutYksqJiayouTime'");
    target.llayoutYksqJiayouTime = (LinearLayout) finder.castView(view, R.id.llayout_yksq_jiayou_time, "field 'llayoutYksqJiayouTime'");
    view = finder.findRequiredView(source, R.id.carNum, "field 'carNum'");
    target.carNum = (TextView) finder.castView(view, R.id.carNum, "field 'carNum'");
    view = finder.findRequiredView(source, R.id.supplierName, "field 'supplierName'");
    target.supplierName = (TextView) finder.castView(view, R.id.supplierName, "field 'supplierName'");
    view = finder.findRequiredView(source, R.id.pwd, "field 'pwd'");
    target.pwd = (TextView) finder.castView(view, R.id.pwd, "field 'pwd'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = (TextView) finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.oilStyle, "field 'oilStyle'");
    target.oilStyle = (TextView) finder.castView(view, R.id.oilStyle, "field 'oilStyle'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = (TextView) finder.castView(view, R.id.num, "field 'num'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = (TextView) finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.second, "field 'second'");
    target.second = (TextView) finder.castView(view, R.id.second, "field 'second'");
    // commit is the only Button; its click starts the form's validation and submission.
    view = finder.findRequiredView(source, R.id.commit, "field 'commit'");
    target.commit = (Button) finder.castView(view, R.id.commit, "field 'commit'");
  }

  /**
   * Clears exactly the fields bind assigned; any field added to bind needs a matching line here or
   * the view stays referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.llayoutYksqCarNo = null;
    target.llayoutYksqProvider = null;
    target.llayoutYksqPwdSetting = null;
    target.llayoutYksqReceiveTel = null;
    target.llayoutYksqLimit = null;
    target.llayoutYksqJiayouLiang = null;
    target.llayoutYksqJiayouMoney = null;
    target.llayoutYksqJiayouTime = null;
    target.carNum = null;
    target.supplierName = null;
    target.pwd = null;
    target.phone = null;
    target.oilStyle = null;
    target.num = null;
    target.money = null;
    target.second = null;
    target.commit = null;
  }
}
