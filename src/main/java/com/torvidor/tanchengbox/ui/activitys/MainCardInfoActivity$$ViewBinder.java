/*
 * Connects the card info screen's view fields to views in its layout by resource id, and sends
 * clicks on the delete, cancel and save views to the activity's single onViewClicked handler. bind
 * must run after the layout is set and before any field is used. findRequiredView fails with an
 * error naming the field or method when the id is missing from the source. unbind clears every
 * field that bind assigned.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

/**
 * The type parameter lets the same binder fill fields of MainCardInfoActivity or of any subclass
 * of it.
 */
public class MainCardInfoActivity$$ViewBinder<T extends MainCardInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder hides what kind of source holds the views, so the same lookups work for whatever
   * object is passed as source. Each field is found first and then cast to its declared type. A
   * wrong widget type in the layout therefore fails here, with the field's description in the
   * error, rather than later in the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_card_no, "field 'txtCardNo'");
    target.txtCardNo = finder.castView(view, R.id.txt_card_no, "field 'txtCardNo'");
    view = finder.findRequiredView(source, R.id.ll_account, "field 'llAccount'");
    target.llAccount = finder.castView(view, R.id.ll_account, "field 'llAccount'");
    view = finder.findRequiredView(source, R.id.edt_account, "field 'edtAccount'");
    target.edtAccount = finder.castView(view, R.id.edt_account, "field 'edtAccount'");
    view = finder.findRequiredView(source, R.id.edt_owner, "field 'edtOwner'");
    target.edtOwner = finder.castView(view, R.id.edt_owner, "field 'edtOwner'");
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.ll_car, "field 'llCar'");
    target.llCar = finder.castView(view, R.id.ll_car, "field 'llCar'");
    view = finder.findRequiredView(source, R.id.edt_car, "field 'edtCar'");
    target.edtCar = finder.castView(view, R.id.edt_car, "field 'edtCar'");
    view = finder.findRequiredView(source, R.id.rg_for_use, "field 'rgForUse'");
    target.rgForUse = finder.castView(view, R.id.rg_for_use, "field 'rgForUse'");
    view = finder.findRequiredView(source, R.id.rb_self_use, "field 'rbSelfUse'");
    target.rbSelfUse = finder.castView(view, R.id.rb_self_use, "field 'rbSelfUse'");
    view = finder.findRequiredView(source, R.id.rb_other_use, "field 'rbOtherUse'");
    target.rbOtherUse = finder.castView(view, R.id.rb_other_use, "field 'rbOtherUse'");
    view = finder.findRequiredView(source, R.id.txt_card_status, "field 'txtCardStatus'");
    target.txtCardStatus = finder.castView(view, R.id.txt_card_status, "field 'txtCardStatus'");
    view = finder.findRequiredView(source, R.id.txt_card_time, "field 'txtCardTime'");
    target.txtCardTime = finder.castView(view, R.id.txt_card_time, "field 'txtCardTime'");
    view = finder.findRequiredView(source, R.id.txt_sub_card_num, "field 'txtSubCardNum'");
    target.txtSubCardNum = finder.castView(view, R.id.txt_sub_card_num, "field 'txtSubCardNum'");
    view = finder.findRequiredView(source, R.id.rly_operation, "field 'rlyOperation'");
    target.rlyOperation = finder.castView(view, R.id.rly_operation, "field 'rlyOperation'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    target.toolbarMenu2 = finder.castView(view, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    view = finder.findRequiredView(source, R.id.ll_sub_card_num, "field 'llSubCardNum'");
    target.llSubCardNum = finder.castView(view, R.id.ll_sub_card_num, "field 'llSubCardNum'");
    // lineAccount and lineCar are declared as plain View, so the found view is assigned with no
    // cast.
    view = finder.findRequiredView(source, R.id.line_account, "field 'lineAccount'");
    target.lineAccount = view;
    view = finder.findRequiredView(source, R.id.line_car, "field 'lineCar'");
    target.lineCar = view;
    view = finder.findRequiredView(source, R.id.layout_remain_money, "field 'layoutRemainMoney'");
    target.layoutRemainMoney = finder.castView(view, R.id.layout_remain_money, "field 'layoutRemainMoney'");
    view = finder.findRequiredView(source, R.id.txt_remain_money, "field 'txtRemainMoney'");
    target.txtRemainMoney = finder.castView(view, R.id.txt_remain_money, "field 'txtRemainMoney'");
    view = finder.findRequiredView(source, R.id.txt_credit_load, "field 'txtCreditLoad'");
    target.txtCreditLoad = finder.castView(view, R.id.txt_credit_load, "field 'txtCreditLoad'");
    // This view is both a field and a click target, so its description names both and its listener
    // is attached just after the field is set.
    view = finder.findRequiredView(source, R.id.txt_delete, "field 'txtDelete' and method 'onViewClicked'");
    target.txtDelete = finder.castView(view, R.id.txt_delete, "field 'txtDelete'");
    // A debouncing listener ignores a click that follows an earlier one too quickly. Repeated fast
    // taps on this view therefore produce one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The cancel and save views have no field on the activity. Only their listeners are attached,
    // and they call the same onViewClicked, which switches on the view id.
    view = finder.findRequiredView(source, R.id.txt_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_save, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Sets all 25 bound fields back to null and leaves the click listeners on the views. After this,
   * any activity code that reads a field will get null.
   */
  @Override public void unbind(T target) {
    target.txtCardNo = null;
    target.llAccount = null;
    target.edtAccount = null;
    target.edtOwner = null;
    target.edtPhone = null;
    target.llCar = null;
    target.edtCar = null;
    target.rgForUse = null;
    target.rbSelfUse = null;
    target.rbOtherUse = null;
    target.txtCardStatus = null;
    target.txtCardTime = null;
    target.txtSubCardNum = null;
    target.rlyOperation = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbarMenu2 = null;
    target.llSubCardNum = null;
    target.lineAccount = null;
    target.lineCar = null;
    target.layoutRemainMoney = null;
    target.txtRemainMoney = null;
    target.txtCreditLoad = null;
    target.txtDelete = null;
  }
}
