/*
 * Binds RechargeApplyActivity's widget fields to the views with matching IDs in the source that
 * ButterKnife passes in, and clears them again. bind looks up each of the nine views, casts it to
 * the field's declared type and stores it on the target. unbind sets the same nine fields back to
 * null. bind must run after the layout has been set, and the fields can only be used between bind
 * and unbind.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

/**
 * The type parameter is bounded by RechargeApplyActivity, so the field assignments compile against
 * that class's package-private widget fields.
 */
public class RechargeApplyActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.RechargeApplyActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Every lookup here is required. findRequiredView fails when the ID is not in the layout, and
    // castView fails when the view is not of the cast type. The quoted field name goes into that
    // error, so a failing binding can be traced back to its field.
    target.txtRechargeApplyCardNumber = ((TextView)finder.castView((View)finder.findRequiredView(source, 
      R.id.txt_recharge_apply_card_number, "field 'txtRechargeApplyCardNumber'"), R.id.txt_recharge_apply_card_number, "field 'txtRechargeApplyCardNumber'"));
    target.txtRechargeApplyCarNumber = ((TextView)finder.castView((View)finder.findRequiredView(source, 
      R.id.txt_recharge_apply_car_number, "field 'txtRechargeApplyCarNumber'"), R.id.txt_recharge_apply_car_number, "field 'txtRechargeApplyCarNumber'"));
    target.txtRechargeApplyYue = ((TextView)finder.castView((View)finder.findRequiredView(source, 
      R.id.txt_recharge_apply_yue, "field 'txtRechargeApplyYue'"), R.id.txt_recharge_apply_yue, "field 'txtRechargeApplyYue'"));
    target.txtRechargeApplyMoney = ((TextView)finder.castView((View)finder.findRequiredView(source, 
      R.id.txt_recharge_apply_money, "field 'txtRechargeApplyMoney'"), R.id.txt_recharge_apply_money, "field 'txtRechargeApplyMoney'"));
    target.txtRechargeApplyShouldMoney = ((TextView)finder.castView((View)finder.findRequiredView(source, 
      R.id.txt_recharge_apply_should_money, "field 'txtRechargeApplyShouldMoney'"), R.id.txt_recharge_apply_should_money, "field 'txtRechargeApplyShouldMoney'"));
    target.txtRechargeApplyTcYue = ((TextView)finder.castView((View)finder.findRequiredView(source, 
      R.id.txt_recharge_apply_tc_yue, "field 'txtRechargeApplyTcYue'"), R.id.txt_recharge_apply_tc_yue, "field 'txtRechargeApplyTcYue'"));
    target.btnRechargeApplyCommit = ((Button)finder.castView((View)finder.findRequiredView(source, 
      R.id.btn_recharge_apply_commit, "field 'btnRechargeApplyCommit'"), R.id.btn_recharge_apply_commit, "field 'btnRechargeApplyCommit'"));
    // The amount row is bound as a LinearLayout, and the activity gives it the click listener that
    // opens the amount input screen.
    target.llayoutRechargeApplyMoney = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 
      R.id.llayout_recharge_apply_money, "field 'llayoutRechargeApplyMoney'"), R.id.llayout_recharge_apply_money, "field 'llayoutRechargeApplyMoney'"));
    target.btnRechargeApplyRecharge = ((Button)finder.castView((View)finder.findRequiredView(source, 
      R.id.btn_recharge_apply_recharge, "field 'btnRechargeApplyRecharge'"), R.id.btn_recharge_apply_recharge, "field 'btnRechargeApplyRecharge'"));
  }
  
  @Override
  public void unbind(T target)
  {
    target.txtRechargeApplyCardNumber = null;
    target.txtRechargeApplyCarNumber = null;
    target.txtRechargeApplyYue = null;
    target.txtRechargeApplyMoney = null;
    target.txtRechargeApplyShouldMoney = null;
    target.txtRechargeApplyTcYue = null;
    target.btnRechargeApplyCommit = null;
    target.llayoutRechargeApplyMoney = null;
    target.btnRechargeApplyRecharge = null;
  }
}
