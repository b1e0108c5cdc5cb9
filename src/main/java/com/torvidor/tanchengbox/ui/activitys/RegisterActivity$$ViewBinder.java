/*
 * Binds RegisterActivity's eight input and text fields to views by ID, wires two of them to the
 * activity's onViewClicked handler, and sets the fields back to null on unbind. The get-code text
 * and the register button share one local view variable. Each is looked up once, stored on the
 * target, and then given a listener.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class RegisterActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.RegisterActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    target.etPhone = ((EditText)finder.castView((View)finder.findRequiredView(source, 
      R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'"));
    target.etCode = ((EditText)finder.castView((View)finder.findRequiredView(source, 
      R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'"));
    // One lookup serves both the field and the click binding, so its error text names both.
    View view = (View)finder.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = ((TextView)finder.castView(view, R.id.tv_getcode, "field 'tvGetcode'"));
    // DebouncingOnClickListener forwards to doClick and suppresses extra clicks that come in quick
    // succession, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    target.etPwd = ((EditText)finder.castView((View)finder.findRequiredView(source, 
      R.id.et_pwd, "field 'etPwd'"), R.id.et_pwd, "field 'etPwd'"));
    target.etCompany = ((EditText)finder.castView((View)finder.findRequiredView(source, 
      R.id.et_company, "field 'etCompany'"), R.id.et_company, "field 'etCompany'"));
    target.etName = ((EditText)finder.castView((View)finder.findRequiredView(source, 
      R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'"));
    view = (View)finder.findRequiredView(source, R.id.btn_regist, "field 'btnRegist' and method 'onViewClicked'");
    target.btnRegist = ((Button)finder.castView(view, R.id.btn_regist, "field 'btnRegist'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    target.txtGoLogin = ((TextView)finder.castView((View)finder.findRequiredView(source, 
      R.id.txt_go_login, "field 'txtGoLogin'"), R.id.txt_go_login, "field 'txtGoLogin'"));
  }
  
  @Override
  public void unbind(T target)
  {
    target.etPhone = null;
    target.etCode = null;
    target.tvGetcode = null;
    target.etPwd = null;
    target.etCompany = null;
    target.etName = null;
    target.btnRegist = null;
    target.txtGoLogin = null;
  }
}
