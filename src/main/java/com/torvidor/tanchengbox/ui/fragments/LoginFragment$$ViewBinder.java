/*
 * Connects LoginFragment's input fields, checkbox, buttons and arrow image to views found by id.
 * Clicks on the forget-password text, the login button and the account row are routed to the
 * fragment's onViewClicked, which tells them apart by view id. Every lookup is required, so a
 * layout missing one of these ids fails when bind runs.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class LoginFragment$$ViewBinder<T extends com.torvidor.tanchengbox.ui.fragments.LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.ckb_login_remeber_pwd, "field 'ckbLoginRemeberPwd'");
    target.ckbLoginRemeberPwd = finder.castView(view, R.id.ckb_login_remeber_pwd, "field 'ckbLoginRemeberPwd'");
    view = finder.findRequiredView(source, R.id.txt_login_forget_pwd, "field 'txtLoginForgetPwd' and method 'onViewClicked'");
    target.txtLoginForgetPwd = finder.castView(view, R.id.txt_login_forget_pwd, "field 'txtLoginForgetPwd'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap does not trigger the handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    // The field's type is View, so the found view is assigned without a cast.
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.img_account, "field 'imgAccount'");
    target.imgAccount = finder.castView(view, R.id.img_account, "field 'imgAccount'");
    // The account row has no field and is looked up only to receive the click listener.
    view = finder.findRequiredView(source, R.id.ll_account, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared, and the click listeners set in bind stay on their views.
    target.etName = null;
    target.etPassword = null;
    target.ckbLoginRemeberPwd = null;
    target.txtLoginForgetPwd = null;
    target.btnLogin = null;
    target.view1 = null;
    target.imgAccount = null;
  }
}
