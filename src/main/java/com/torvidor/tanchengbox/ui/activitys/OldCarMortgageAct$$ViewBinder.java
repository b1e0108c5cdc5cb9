/*
 * Binds the ten view fields of the old-car mortgage application screen to views looked up by id in
 * the given source, and clears those fields again on unbind. Each field goes through the same two
 * steps: findRequiredView locates the view and castView converts it to the field's declared type.
 * The quoted field name is passed along so that a missing id or a wrong view type can be reported
 * by field. bind has to run before the activity touches any of these fields.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

/**
 * The generic bound lets the generated code write straight into the package-private fields of
 * OldCarMortgageAct or of any subclass of it.
 */
public class OldCarMortgageAct$$ViewBinder<T extends OldCarMortgageAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, and each lookup is cast right away before
    // the next one overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    target.toolbarMenu2 = finder.castView(view, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_upload_photo, "field 'tvUploadPhoto'");
    target.tvUploadPhoto = finder.castView(view, R.id.tv_upload_photo, "field 'tvUploadPhoto'");
    view = finder.findRequiredView(source, R.id.et_car_name, "field 'etCarName'");
    target.etCarName = finder.castView(view, R.id.et_car_name, "field 'etCarName'");
    view = finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply'");
    target.btnApply = finder.castView(view, R.id.btn_apply, "field 'btnApply'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the same ten fields that bind set means the activity no longer holds on to the views
    // after unbinding, and any later use of them fails with a NullPointerException.
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbarMenu2 = null;
    target.toolbar = null;
    target.tvContent = null;
    target.etName = null;
    target.etPhone = null;
    target.tvUploadPhoto = null;
    target.etCarName = null;
    target.btnApply = null;
  }
}
