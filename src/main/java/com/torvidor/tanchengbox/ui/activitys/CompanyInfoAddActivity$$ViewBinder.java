/*
 * Connects the company form's views to their activity fields. bind looks up each view in the
 * source by resource ID, casts it to the field's type and stores it on the target. unbind clears
 * the same nine fields. bind has to run before the activity reads any of these fields, and
 * ButterKnife.bind(this) in the activity's onCreate is the call that runs it.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class CompanyInfoAddActivity$$ViewBinder<T extends CompanyInfoAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView raises an error naming the quoted field text when the ID is missing from the
   * layout, so removing any of these views from the layout makes binding fail instead of leaving a
   * null field. castView reports a wrong view class with the same text.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.toolbarMenu = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'"), R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'"), R.id.toolbar_menu2, "field 'toolbarMenu2'");
    target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.edtName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_name, "field 'edtName'"), R.id.edt_name, "field 'edtName'");
    target.edtTaxId = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_tax_id, "field 'edtTaxId'"), R.id.edt_tax_id, "field 'edtTaxId'");
    target.edtPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'"), R.id.edt_phone, "field 'edtPhone'");
    target.edtAddress = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_address, "field 'edtAddress'"), R.id.edt_address, "field 'edtAddress'");
    target.edtBankAccount = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_bank_account, "field 'edtBankAccount'"), R.id.edt_bank_account, "field 'edtBankAccount'");
  }

  /**
   * Sets to null every field that bind assigned, so the target no longer holds its views. Any code
   * that reads them afterwards gets a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.toolbarMenu = null;
    target.toolbarMenu2 = null;
    target.toolbarTitle = null;
    target.edtName = null;
    target.edtTaxId = null;
    target.edtPhone = null;
    target.edtAddress = null;
    target.edtBankAccount = null;
  }
}
