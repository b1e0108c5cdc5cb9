/*
 * Shows a car's details in editable fields, prefilled from the serialized "bean" extra, and sends
 * the trimmed values to ModifyCarInfoPresenter when the save button is tapped. The presenter
 * answers through setData, and only a Bean reply is treated as success, which closes the screen.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.ModifyCarInfoPresenter;
import com.torvidor.tanchengbox.presenter.imp.ModifyCarInfoPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.CarDetail;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.StringUtils;

/**
 * 修改车辆信息: opened from CarDetailActivity with the car's detail as "bean"; saves through
 * modifyVehicleInfo, and CarDetailActivity reloads on return.
 */
public class ModifyCarDetailActivity extends BaseActivity implements BaseView, View.OnClickListener {

    EditText edtLpn;
    EditText edtVin;
    EditText edtEngine;
    EditText edtDriver;
    EditText edtDriverTel;
    EditText edtInspectTime;
    EditText edtInsuranceTime;
    private ModifyCarInfoPresenter mModifyPre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_car_detail);
        edtLpn = (EditText) findViewById(R.id.edt_car_lpn);
        edtVin = (EditText) findViewById(R.id.edt_car_vin);
        edtEngine = (EditText) findViewById(R.id.edt_car_engine);
        edtDriver = (EditText) findViewById(R.id.edt_car_driver);
        edtDriverTel = (EditText) findViewById(R.id.edt_car_driver_tel);
        edtInspectTime = (EditText) findViewById(R.id.edt_car_inspect_time);
        edtInsuranceTime = (EditText) findViewById(R.id.edt_car_insurance_time);
        ActivityHelp.getInstance().setToolbar(this, "修改车辆信息", R.mipmap.back);
        // A missing extra leaves every field empty, but the screen still opens and can still
        // submit, with an empty plate.
        CarDetail.InfoEntity bean = (CarDetail.InfoEntity) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            edtLpn.setText(bean.getLpn());
            edtVin.setText(bean.getVin());
            edtEngine.setText(bean.getEngine());
            edtDriver.setText(bean.getDriver());
            edtDriverTel.setText(bean.getDriverTelephone());
            edtInspectTime.setText(bean.getInspectTime());
            edtInsuranceTime.setText(bean.getInsuranceTime());
        }
        // The plate identifies the car on the server, so it is shown but not edited.
        edtLpn.setEnabled(false);
        findViewById(R.id.btn_save_car).setOnClickListener(this);
        // The presenter is created after all views are bound and reports back to this activity
        // through setData.
        mModifyPre = new ModifyCarInfoPresenterImp(this);
    }

    @Override
    public void onClick(View v) {
        // An empty phone is accepted; only a non-empty number must pass StringUtils.isMobileNo
        // before anything is sent.
        String tel = edtDriverTel.getText().toString().trim();
        if (!TextUtils.isEmpty(tel) && !StringUtils.isMobileNo(tel)) {
            showToast("手机号不正确");
            return;
        }
        // The argument order is plate, engine, VIN, driver, phone, inspection time, insurance
        // time, so engine comes before VIN, unlike the field order above. Keep this order when
        // changing the call.
        mModifyPre.modifyCarList(edtLpn.getText().toString().trim(), edtEngine.getText().toString().trim(),
                edtVin.getText().toString().trim(), edtDriver.getText().toString().trim(), tel,
                edtInspectTime.getText().toString().trim(), edtInsuranceTime.getText().toString().trim());
    }

    @Override
    public void setData(Object data) {
        // Replies that are not a Bean are ignored, so the screen stays open with the user's edits.
        if (data instanceof Bean) {
            showToast("修改成功");
            finish();
        }
    }
}
