/*
 * Connects LoginActivity's view fields to the widgets of its inflated layout, and disconnects them
 * again. bind looks up each of the six widgets by ID in source and casts it to the field's
 * declared type. unbind sets the same six fields back to null. bind must run before the activity
 * uses any field.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class LoginActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each findRequiredView call fails, quoting the field description, when the ID is absent from
    // source, so a layout missing any of these widgets stops binding at that widget.
    View view;
    view = finder.findRequiredView(source, R.id.etext_login_account, "field 'mAccout'");
    target.mAccout = finder.castView(view, R.id.etext_login_account, "field 'mAccout'");
    view = finder.findRequiredView(source, R.id.etext_login_pwd, "field 'mPwd'");
    target.mPwd = finder.castView(view, R.id.etext_login_pwd, "field 'mPwd'");
    view = finder.findRequiredView(source, R.id.ckb_login_remeber_pwd, "field 'ckbLoginRemeberPwd'");
    target.ckbLoginRemeberPwd = finder.castView(view, R.id.ckb_login_remeber_pwd, "field 'ckbLoginRemeberPwd'");
    view = finder.findRequiredView(source, R.id.txt_login_forget_pwd, "field 'txtLoginForgetPwd'");
    target.txtLoginForgetPwd = finder.castView(view, R.id.txt_login_forget_pwd, "field 'txtLoginForgetPwd'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view = finder.findRequiredView(source, R.id.btn_login_call, "field 'btnLoginCall'");
    target.btnLoginCall = finder.castView(view, R.id.btn_login_call, "field 'btnLoginCall'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references stops the target from holding on to the widgets after the layout is
    // gone.
    target.mAccout = null;
    target.mPwd = null;
    target.ckbLoginRemeberPwd = null;
    target.txtLoginForgetPwd = null;
    target.btnLogin = null;
    target.btnLoginCall = null;
  }
}
