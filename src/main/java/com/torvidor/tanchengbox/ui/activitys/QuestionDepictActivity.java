/*
 * Collects a repair request and submits it through the insert presenter. The request is a
 * description, which may be prefilled from the launching intent, plus an address chosen on the
 * address management screen. Success is signalled by an InfoBean arriving in setData. The activity
 * then opens RepairApplyActivity with the same details, posts a MainEvent with message
 * "depictDone" on the default EventBus, and closes itself. It registers with EventBus in onCreate
 * and unregisters in onDestroy.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.InsertSubmitRepairInfoPre;
import com.torvidor.tanchengbox.presenter.imp.InsertSubmitRepairInfoPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.AddressInfo;
import com.torvidor.tanchengbox.ui.bean.InfoBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import de.greenrobot.event.EventBus;

public class QuestionDepictActivity extends BaseActivity implements BaseView {
    /*
       添加问题描述

     */

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.edt_content)
    EditText edtContent;
    @Bind(R.id.txt_address)
    TextView txtAddress;
    @Bind(R.id.txt_customer_tel)
    TextView txtCustomerTel;
    @Bind(R.id.txt_customer_name)
    TextView txtCustomerName;

    /**
     * Stays null until an address comes back from the address screen, and the confirm branch
     * refuses to submit while it is null.
     */
    private AddressInfo.AddressBean addressBean;
    private InsertSubmitRepairInfoPre insertSubmitRepairInfoPre;
    /**
     * Read from the intent and passed to the presenter unchanged; it is null if the extra is
     * absent.
     */
    private String car_num;
    private String questionContent;

    /**
     * Time of the last accepted submit in milliseconds; the starting value of zero lets the first
     * submit through.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_depict);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            car_num = getIntent().getStringExtra("car_num");
            questionContent = getIntent().getStringExtra("questionContent");
        }
        initView();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "申请维修", R.mipmap.back);
        if (!TextUtils.isEmpty(questionContent)) {
            edtContent.setText(questionContent);
        }
        if (insertSubmitRepairInfoPre == null)
            insertSubmitRepairInfoPre = new InsertSubmitRepairInfoPreImp(this);
    }

    @OnClick({R.id.btn_confirm, R.id.layout_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // The checks run in order: description, then address, then the two-second guard. A
                // click rejected for missing input therefore never updates mLastClickTime.
                if (TextUtils.isEmpty(edtContent.getText().toString().trim())) {
                    showToast("问题描述不可为空");
                    return;
                }
                if (addressBean == null) {
                    showToast("请选择上门维修地址");
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Example: a submit at t=10000 is accepted and stored. A click at t=11500 is 1500
                // ms later, within 2000, so it is rejected. A click at t=12001 is 2001 ms later
                // and goes through.
                if (currentTimeMillis - mLastClickTime <= 2000) {
                    showToast("不要重复点击");
                    return;
                }
                mLastClickTime = currentTimeMillis;
                // The third argument is the address id as text, and the fourth joins name,
                // telephone and address with slashes, as in name/tel/address.
                insertSubmitRepairInfoPre.insertSubmitRepairInfo(edtContent.getText().toString().trim(), car_num,
                        addressBean.getAddressId() + "", addressBean.getCustomerName()
                                + "/" + addressBean.getCustomerTel() + "/" + addressBean.getAddress());
                break;
            case R.id.layout_address:
                // The request code 0x112 must match the check in onActivityResult.
                startActivityForResult(new Intent(this, AddressManageActivity.class), 0x112);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 0x113 carries a chosen address, and data must then hold an AddressBean
        // extra. Any other result, such as backing out, keeps the previous choice.
        if (requestCode == 0x112 && resultCode == 0x113) {
            addressBean = (AddressInfo.AddressBean) data.getSerializableExtra("AddressBean");
            txtAddress.setText(addressBean.getAddress());
            txtCustomerName.setText(addressBean.getCustomerName());
            txtCustomerTel.setText(addressBean.getCustomerTel());
        }
    }

    @Override
    public void setData(Object o) {
        if (o instanceof InfoBean) {
            InfoBean infoBean = (InfoBean) o;
            // applySuccess must run before finish, because it reads the edit text and addressBean
            // to build the next screen's extras.
            applySuccess();
            EventBus.getDefault().post(new MainEvent("depictDone"));
            finish();
        }
    }

    private void applySuccess() {
        // addressBean is non-null here because a submit starts only after onViewClicked's null
        // check.
        startActivity(new Intent(this, RepairApplyActivity.class)
                .putExtra("content", edtContent.getText().toString().trim())
                .putExtra("customer_name", addressBean.getCustomerName())
                .putExtra("customer_tel", addressBean.getCustomerTel())
                .putExtra("address", addressBean.getAddress()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
