/*
 * Connects ApplyPassCardActivity's view fields to the views of its inflated layout and later drops
 * those references. bind runs one lookup-and-cast pair per field, and unbind clears the same seven
 * fields, so the two lists must change together whenever a field is added or removed.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ApplyPassCardActivity$$ViewBinder<T extends ApplyPassCardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent from
        // source, so every one of these ids must exist in the layout; castView then converts the
        // found View to the field's declared type.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.et_phone_num, "field 'etPhoneNum'");
        target.etPhoneNum = finder.castView(view, R.id.et_phone_num, "field 'etPhoneNum'");
        view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
        target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
        view = finder.findRequiredView(source, R.id.et_chepai, "field 'etChepai'");
        target.etChepai = finder.castView(view, R.id.et_chepai, "field 'etChepai'");
        view = finder.findRequiredView(source, R.id.btn_upload_driving_license, "field 'btnUploadDrivingLicense'");
        target.btnUploadDrivingLicense = finder.castView(view, R.id.btn_upload_driving_license, "field 'btnUploadDrivingLicense'");
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field lets the released views be collected once the target is
        // unbound.
        target.toolbar = null;
        target.etName = null;
        target.etPhoneNum = null;
        target.etAddress = null;
        target.etChepai = null;
        target.btnUploadDrivingLicense = null;
        target.btnConfirm = null;
    }
}
