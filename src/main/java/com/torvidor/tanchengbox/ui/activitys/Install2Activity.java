/*
 * Shows the second page of an installation form, where vehicle data from the driving licence is
 * checked and corrected before moving on. onCreate binds the views, subscribes to the default
 * EventBus and reads the car record plus order values from the launching intent. initView sets up
 * the toolbar, and initData copies the record into the inputs. Tapping next runs showInfoToast,
 * which stops at the first empty input; otherwise it writes the trimmed text back into the record
 * and starts Install3Activity with the same extra keys. The page closes itself when a
 * closeInstallActivity or paySuccess event arrives.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CarInfo2;

import de.greenrobot.event.EventBus;

public class Install2Activity extends BaseActivity implements BaseView {

    /**
     * These fields are package-private and are filled by the generated binder during
     * ButterKnife.bind, so they are null until then.
     */
    EditText edt_che_jia;
    EditText edt_fa_dong_ji;
    EditText edt_sign_time;
    EditText edt_car_type;
    TextView edt_car_band;
    EditText edt_car_model;
    EditText edt_weight;
    EditText edt_load_weight;
    EditText edt_drag_weight;
    EditText edt_outline_length;
    EditText edt_outline_width;
    EditText edt_outline_height;
    Toolbar toolbar;
    TextView toolbarTitle;

    /**
     * Stays null when the intent carries no carInfo extra; initData then leaves every input empty.
     */
    private CarInfo2.InfoBean carInfo;
    private String signTime;
    private int installType;
    private double totalMoney;
    private String order_package;
    private String order_package_value;
    EditText edt_owner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install2);
        // Binding must come before initView and initData, which dereference the bound fields.
        ButterKnife.bind(this);
        // This registration is matched by the unregister in onDestroy, and it lets
        // onEventMainThread finish this page.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            carInfo = getIntent().getParcelableExtra("carInfo");
            signTime = getIntent().getStringExtra("signTime");
            // installType defaults to 1 and totalMoney to 0 when the intent lacks them, while the
            // string extras stay null.
            installType = getIntent().getIntExtra("installType", 1);
            order_package = getIntent().getStringExtra("order_package");
            order_package_value = getIntent().getStringExtra("order_package_value");
            totalMoney = getIntent().getDoubleExtra("totalMoney", 0);
        }

        initView();
        initData();
    }

    private void initView() {
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarTitle.setText("行驶证信息");

    }

    private void initData() {
        if (carInfo == null) {
            return;
        }
        edt_che_jia.setText(carInfo.getCarVin());
        edt_fa_dong_ji.setText(carInfo.getCarEngineNo());
        edt_car_type.setText(carInfo.getCarType());
        edt_car_band.setText(carInfo.getCarBrand());
        edt_car_model.setText(carInfo.getCarModel());
        edt_owner.setText(carInfo.getCusName());
        // Moves the cursor to the end of the prefilled owner name; for example, a four-character
        // name gives selection 4.
        edt_owner.setSelection(carInfo.getCusName().length());
        edt_drag_weight.setText(carInfo.getCarTractionMass());
        edt_sign_time.setText(signTime);
        // Any exception thrown while filling the weight inputs is printed and swallowed, so the
        // outline dimensions below are still filled.
        try {
            edt_weight.setText(carInfo.getCarTotalQuality());
            edt_load_weight.setText(carInfo.getCarApprovedQuality());
            edt_drag_weight.setText(carInfo.getCarTractionMass());
        } catch (Exception e) {
            e.printStackTrace();
        }
        edt_outline_length.setText(carInfo.getCarMasterCartonL());
        edt_outline_width.setText(carInfo.getCarMasterCartonW());
        edt_outline_height.setText(carInfo.getCarMasterCartonH());

    }

    /**
     * Required by BaseView; this page receives nothing through it.
     */
    @Override
    public void setData(Object object) {

    }

    /**
     * Reached through the binder's debounced listener. Only the txt_next id is handled, and other
     * ids fall through the switch with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_next:
                showInfoToast();

                break;
        }
    }

    /**
     * Checks run in display order, starting with the owner. The first empty input shows its own
     * toast and returns, so at most one message appears per tap and nothing is saved or started.
     */
    private void showInfoToast() {
        if (TextUtils.isEmpty(edt_owner.getText().toString())) {
            showToast("请输入车主名称");
            return;
        }
        if (TextUtils.isEmpty(edt_car_type.getText().toString())) {
            showToast("请输入车辆类型");
            return;
        }
        if (TextUtils.isEmpty(edt_car_band.getText().toString())) {
            showToast("请输入车辆品牌");
            return;
        }
        if (TextUtils.isEmpty(edt_car_model.getText().toString())) {
            showToast("请输入车辆型号");
            return;
        }
        if (TextUtils.isEmpty(edt_che_jia.getText().toString())) {
            showToast("请输入车架号");
            return;
        }
        if (TextUtils.isEmpty(edt_fa_dong_ji.getText().toString())) {
            showToast("请输入发动机号");
            return;
        }
        if (TextUtils.isEmpty(edt_sign_time.getText().toString())) {
            showToast("请输入行驶证签发日期");
            return;
        }
        if (TextUtils.isEmpty(edt_weight.getText().toString())) {
            showToast("请输入总质量");
            return;
        }
        if (TextUtils.isEmpty(edt_load_weight.getText().toString())) {
            showToast("请输入核定载质量");
            return;
        }
        if (TextUtils.isEmpty(edt_drag_weight.getText().toString())) {
            showToast("请输入准牵引总质量");
            return;
        }
        // Length, width and height share one message, and any one of them being empty triggers it.
        if (TextUtils.isEmpty(edt_outline_length.getText().toString()) || TextUtils.isEmpty(edt_outline_width.getText().toString()) || TextUtils.isEmpty(edt_outline_height.getText().toString())) {
            showToast("请填写完整外廓尺寸");
            return;
        }

        // All checks have passed at this point. The trimmed values overwrite the fields of the
        // record received from the intent, and that record is then passed on.
        carInfo.setCusName(edt_owner.getText().toString().trim());//车主
        carInfo.setCarVin(edt_che_jia.getText().toString().trim());//车辆识别代号 车架号
        carInfo.setCarEngineNo(edt_fa_dong_ji.getText().toString().trim());//发动机号码
        carInfo.setCarType(edt_car_type.getText().toString().trim());//车辆类型
        carInfo.setCarBrand(edt_car_band.getText().toString().trim());//厂牌型号
        carInfo.setCarModel(edt_car_model.getText().toString().trim());//车辆型号
        carInfo.setCarTotalQuality(edt_weight.getText().toString().trim());//总质量 车辆质量
        carInfo.setCarApprovedQuality(edt_load_weight.getText().toString().trim());//核定载重质量
        carInfo.setCarTractionMass(edt_drag_weight.getText().toString().trim());//准牵引总质量
        carInfo.setCarMasterCartonL(edt_outline_length.getText().toString().trim());//车辆外廓尺寸 长
        carInfo.setCarMasterCartonW(edt_outline_width.getText().toString().trim());//车辆外廓尺寸 宽
        carInfo.setCarMasterCartonH(edt_outline_height.getText().toString().trim());//车辆外廓尺寸 高
        // signTime forwards the value read from the intent, not the text currently in
        // edt_sign_time; the other extras pass through unchanged.
        startActivity(new Intent(Install2Activity.this, Install3Activity.class)
                .putExtra("carInfo", carInfo)
                .putExtra("signTime", signTime)
                .putExtra("installType", installType)
                .putExtra("order_package", order_package)
                .putExtra("order_package_value", order_package_value)
                .putExtra("totalMoney", totalMoney));
    }

    /**
     * Both recognised messages close this page; any other message is handled only by the base
     * class.
     */
    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        if (event.msg.equals("closeInstallActivity")) {
            finish();
        } else if (event.msg.equals("paySuccess")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
