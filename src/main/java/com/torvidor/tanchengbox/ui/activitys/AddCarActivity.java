/*
 * onClick reads nine vehicle fields and requires a plate number. It accepts an empty driver phone
 * but rejects a non-empty one that StringUtils.isMobileNo refuses, then passes the trimmed values
 * to AddCarInfoPresenterImp. The presenter replies through setData, where a Bean result sets the
 * application's carManagerRefresh flag, shows a toast and closes the screen.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.AddCarsInfoPre;
import com.torvidor.tanchengbox.presenter.imp.AddCarInfoPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.StringUtils;

/**
 * 添加车辆: sends the car through addVehicleInfo, then asks the car lists to reload.
 */
public class AddCarActivity extends BaseActivity implements BaseView, View.OnClickListener {

    EditText edtLpn;
    EditText edtType;
    EditText edtVin;
    EditText edtEngine;
    EditText edtOilCard;
    EditText edtDriver;
    EditText edtDriverTel;
    EditText edtInspectTime;
    EditText edtInsuranceTime;
    /**
     * Created in onCreate with this activity as the view that receives the result.
     */
    private AddCarsInfoPre mAddCarPre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        edtLpn = (EditText) findViewById(R.id.edt_car_lpn);
        edtType = (EditText) findViewById(R.id.edt_car_type);
        edtVin = (EditText) findViewById(R.id.edt_car_vin);
        edtEngine = (EditText) findViewById(R.id.edt_car_engine);
        edtOilCard = (EditText) findViewById(R.id.edt_car_oil_card);
        edtDriver = (EditText) findViewById(R.id.edt_car_driver);
        edtDriverTel = (EditText) findViewById(R.id.edt_car_driver_tel);
        edtInspectTime = (EditText) findViewById(R.id.edt_car_inspect_time);
        edtInsuranceTime = (EditText) findViewById(R.id.edt_car_insurance_time);
        ActivityHelp.getInstance().setToolbar(this, "添加车辆", R.mipmap.back);
        findViewById(R.id.btn_save_car).setOnClickListener(this);
        mAddCarPre = new AddCarInfoPresenterImp(this);
    }

    @Override
    public void onClick(View v) {
        String lpn = edtLpn.getText().toString().trim();
        String tel = edtDriverTel.getText().toString().trim();
        if (TextUtils.isEmpty(lpn)) {
            showToast("请输入车牌号");
            return;
        }
        // An empty phone passes this check; a non-empty phone that isMobileNo rejects stops here
        // with a toast.
        if (!TextUtils.isEmpty(tel) && !StringUtils.isMobileNo(tel)) {
            showToast("手机号不正确");
            return;
        }
        // Arguments go in the order type, plate, engine, VIN, oil card, driver, phone, inspection
        // time, insurance time, which differs from the order of the fields on screen.
        mAddCarPre.addCarInfo(edtType.getText().toString().trim(), lpn, edtEngine.getText().toString().trim(),
                edtVin.getText().toString().trim(), edtOilCard.getText().toString().trim(),
                edtDriver.getText().toString().trim(), tel, edtInspectTime.getText().toString().trim(),
                edtInsuranceTime.getText().toString().trim());
    }

    @Override
    public void setData(Object data) {
        // Other data types are ignored, so the form stays open.
        if (data instanceof Bean) {
            ((App) getApplication()).carManagerRefresh = true;
            showToast("添加成功");
            finish();
        }
    }
}
