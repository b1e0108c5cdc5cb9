/*
 * Collects a credit application on one screen and keeps an estimated amount in et_yuguedu updated
 * from the months-used and invoice-price fields. A tap on tv_commit validates four fields, then
 * asks CertificationStatusPressentImp for the user's verification status. The answer comes back
 * through setData, which either calls commit or shows a dialog leading to ShiMingRenZhengActivity.
 * commit hands the form to SubmitLoanApplyPressentImp, whose outcome also arrives in setData and
 * opens a full-screen success or failure popup.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.presenter.CertificationStatusPre;
import com.torvidor.tanchengbox.presenter.SubmitLoanApplyPre;
import com.torvidor.tanchengbox.presenter.imp.CertificationStatusPressentImp;
import com.torvidor.tanchengbox.presenter.imp.SubmitLoanApplyPressentImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.CertificationStatusBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.T;

import de.greenrobot.event.EventBus;

/**
 * 申请授信页面
 */
public class ApplyCreditActivity extends BaseActivity implements BaseView {

    /**
     * Created on the first commit call and reused for later submissions.
     */
    private SubmitLoanApplyPre submitLoanApplyPre;
    /**
     * Each popup field holds the window most recently built by its init method; every call builds
     * a new window and replaces the old reference.
     */
    private PopupWindow popupWindow1;
    private PopupWindow popupWindowFail;
    private PopupWindow popupYuGu;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.tv_commit)
    TextView tvCommit;

    @Bind(R.id.et_name)
    EditText etName;

    @Bind(R.id.et_phone)
    EditText etPhone;

    @Bind(R.id.et_company)
    EditText etCompany;

    @Bind(R.id.et_car_num)
    EditText etCarNum;

    @Bind(R.id.et_apply_amount)
    EditText etApplyAmount;

    @Bind(R.id.et_purpose)
    EditText etPurpose;

    @Bind(R.id.tv_ziliao)
    TextView tvZiliao;
    @Bind(R.id.et_year)
    EditText et_year;
    @Bind(R.id.et_money)
    EditText et_money;
    @Bind(R.id.et_yuguedu)
    EditText et_yuguedu;
    @Bind(R.id.tv_yugu)
    TextView tv_yugu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_credit2);
        // Paired with the unregister in onDestroy, so the bus drops its reference to this activity
        // once it is destroyed.
        EventBus.getDefault().register(this);
        // Must follow setContentView, because the binder looks every bound view up in the inflated
        // layout and throws on a missing one.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Created lazily by certificationStatus() and kept for later taps on tv_commit.
     */
    private CertificationStatusPre certificationStatus;

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "申请授信", R.mipmap.back);
        // Each tap inflates a fresh popwindow_yugu popup rather than reusing an earlier one.
        tv_yugu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPopup_YuGu();
            }
        });
        et_year.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing is recalculated until both fields hold text, so clearing either one
                // leaves the last estimate in place.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                if (TextUtils.isEmpty(et_money.getText().toString())) {
                    return;
                }
                int year;
                int money;
                // A non-integer or out-of-range entry throws NumberFormatException here; it is
                // only logged, and the estimate keeps its previous value.
                try {
                    year = Integer.parseInt(s.toString());
                    money = Integer.parseInt(et_money.getText().toString());
                    String yuguedu;
                    // Up to 12 months the factor falls 0.025 per month (6 months gives 0.85); past
                    // 12 it starts at 0.7 and falls 0.017 per extra month (24 months gives 0.496).
                    // This path then multiplies by 0.07, so 6 months and 100000 give about 5950,
                    // shown as a double's text.
                    if (year > 12) {
                        yuguedu = money * (0.7 - (year - 12) * 0.017) * (0.07) + "";
                    } else {
                        yuguedu = money * (1 - year * 0.025) * (0.07) + "";
                    }
                    et_yuguedu.setText("" + yuguedu);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Same guards and month factor as the et_year watcher, but the result is multiplied by
            // 0.7 and cast to int, so whichever field was edited last decides which formula the
            // estimate shows.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                if (TextUtils.isEmpty(et_year.getText().toString())) {
                    return;
                }
                int year;
                int money;
                try {
                    money = Integer.parseInt(s.toString());
                    year = Integer.parseInt(et_year.getText().toString());

                    double v1;
                    if (year > 12) {
                        v1 = money * (0.7 - (year - 12) * 0.017);
                    } else {
                        v1 = money * (1 - year * 0.025);
                    }
                    // For 6 months and 100000 this gives roughly 59500; the int cast drops any
                    // fraction instead of rounding.
                    int yuguedu = (int) (v1 * 0.7);
                    et_yuguedu.setText("" + yuguedu);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Receives results from both presenters and tells them apart by type: a
     * CertificationStatusBean ends the verification check, a Bean means the application was
     * accepted, and a String means it failed. Objects of any other type are ignored.
     */
    @Override
    public void setData(Object obj) {
        if (obj instanceof CertificationStatusBean) {
            CertificationStatusBean bean = (CertificationStatusBean) obj;
            // When result is not 1 nothing further happens; status 1 submits the form, and any
            // other status asks the user to verify first.
            if (bean.getResult() == 1) {
                if (bean.getInfo().getCertificationStatus() == 1) {
                    //1:已实名验证
                    commit();
                } else {
                    //未实名验证
                    showShiMingRenZhengDialog();
                }
            }
            return;
        }
        if (obj instanceof Bean) {
            //申请授信成功
            initPopup1();
            return;
        }
        if (obj instanceof String) {
            //申请失败
            initPopupFail();
            return;
        }
    }

    /**
     * Confirming opens ShiMingRenZhengActivity and finishes this screen, so the entered form is
     * discarded; cancelling only closes the dialog and keeps the form.
     */
    private void showShiMingRenZhengDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("未进行实名认证，请先进行实名认证");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ShiMingRenZhengActivity.start(ApplyCreditActivity.this);
                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void initPopup_YuGu() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_yugu, null);
        TextView tv_close = (TextView) contentView.findViewById(R.id.tv_close);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupYuGu.dismiss();
            }
        });
        // The -1 sizes are MATCH_PARENT, so the popup covers the screen; it is focusable and not
        // outside-touchable, so it closes through tv_close or the back key rather than a tap
        // outside.
        popupYuGu = new PopupWindow(contentView, -1, -1);
        popupYuGu.setFocusable(true);
        popupYuGu.setOutsideTouchable(false);
        popupYuGu.setBackgroundDrawable(new BitmapDrawable());
        popupYuGu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        pupPopYuGu(toolbar);
    }

    /**
     * Success popup: its button and its dismiss listener both post the applySuccess MainEvent,
     * finish this activity and start MainActivity, so any way of closing it leaves the form.
     */
    private void initPopup1() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_apply_success, null);
        Button btn = (Button) contentView.findViewById(R.id.phone);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MainEvent("applySuccess"));
                finish();
                Intent intent = new Intent(ApplyCreditActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
        popupWindow1 = new PopupWindow(contentView, -1, -1);
        popupWindow1.setFocusable(true);
        popupWindow1.setOutsideTouchable(false);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new MainEvent("applySuccess"));
                finish();
                Intent intent = new Intent(ApplyCreditActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
        pupPop1(toolbar);
    }

    /**
     * Toggles the window: dismisses it if showing, otherwise centres it on the screen, and skips a
     * null window. The parent view only supplies the window token.
     */
    public void pupPop1(View parent) {
        if (popupWindow1 != null) {
            if (popupWindow1.isShowing()) {
                popupWindow1.dismiss();
            } else {
                popupWindow1.showAtLocation(parent, Gravity.CENTER, 0, 0);
            }
        }
    }

    public void pupPopYuGu(View parent) {
        if (popupYuGu != null) {
            if (popupYuGu.isShowing()) {
                popupYuGu.dismiss();
            } else {
                popupYuGu.showAtLocation(parent, Gravity.CENTER, 0, 0);
            }
        }
    }

    private void initPopupFail() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_apply_fail, null);
        Button btn = (Button) contentView.findViewById(R.id.phone);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowFail.dismiss();
            }
        });
        popupWindowFail = new PopupWindow(contentView, -1, -1);
        popupWindowFail.setFocusable(true);
        popupWindowFail.setOutsideTouchable(false);
        popupWindowFail.setBackgroundDrawable(new BitmapDrawable());
        pupPopFail(toolbar);
    }

    /**
     * Unlike the other toggles, dismissing through this method also finishes the activity; the
     * button inside the popup calls dismiss directly, so it keeps the form open.
     */
    public void pupPopFail(View parent) {
        if (popupWindowFail != null) {
            if (popupWindowFail.isShowing()) {
                popupWindowFail.dismiss();
                finish();
            } else {
                popupWindowFail.showAtLocation(parent, Gravity.CENTER, 0, 0);
            }
        }
    }

    private void commit(){
        if (submitLoanApplyPre == null) {
            submitLoanApplyPre = new SubmitLoanApplyPressentImp(this);
        }
        // Sends the name, the phone and the current estimate alongside fixed values. The estimate
        // is whatever et_yuguedu shows, which stays empty if neither watcher has produced a value.
        submitLoanApplyPre.SubmitLoanApply(etName.getText().toString(),etPhone.getText().toString(),"","1",et_yuguedu.getText().toString(),"");
    }

    /**
     * First step of a submission: the presenter's reply reaches setData, which decides whether
     * commit runs.
     */
    private void certificationStatus(){
        if (certificationStatus == null) {
            certificationStatus = new CertificationStatusPressentImp(this);
        }
        certificationStatus.certificationStatus();
    }

    /**
     * Checks stop at the first field that is empty after trimming and show a toast naming it; only
     * when name, phone, months and price are all filled does the verification check start.
     */
    @OnClick({R.id.tv_ziliao, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                if ("".equals(etName.getText().toString().trim())) {
                    T.showShort(this, "请输入姓名");
                    break;
                }
                if ("".equals(etPhone.getText().toString().trim())) {
                    T.showShort(this, "请输入手机号");
                    break;
                }
                if ("".equals(et_year.getText().toString().trim())) {
                    T.showShort(this, "请输入使用年限(月份)");
                    break;
                }
                if ("".equals(et_money.getText().toString().trim())) {
                    T.showShort(this, "请输入车辆发票价格");
                    break;
                }
                certificationStatus();
                break;
        }
    }
}
