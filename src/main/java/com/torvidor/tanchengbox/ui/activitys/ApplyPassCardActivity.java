/*
 * Runs the card application form. The user enters name, phone, address and plate number, and can
 * pick one photo, which is compressed and passed to an upload presenter. The form is submitted to
 * one of two presenters, chosen by an intent flag, and results come back through setData. A
 * full-screen success popup is built once and cached in fields. Its buttons dismiss it, navigate,
 * and post a MainEvent on EventBus.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.presenter.ApplyPassCardPre;
import com.torvidor.tanchengbox.presenter.ApplyStCardPre;
import com.torvidor.tanchengbox.presenter.UploadCertImagePre;
import com.torvidor.tanchengbox.presenter.imp.ApplyPassCardPreImp;
import com.torvidor.tanchengbox.presenter.imp.ApplyStCardPreImp;
import com.torvidor.tanchengbox.presenter.imp.UploadCertImagePreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.BitmapUtils;
import com.torvidor.tanchengbox.utils.L;
import com.torvidor.tanchengbox.utils.StringUtils;

import java.util.List;

import de.greenrobot.event.EventBus;

import me.iwf.photopicker.utils.PhotoPickerIntent;

@SuppressWarnings("All")
public class ApplyPassCardActivity extends BaseActivity implements View.OnClickListener, BaseView{
    Toolbar toolbar;
    EditText etName;
    EditText etPhoneNum;
    EditText etAddress;
    EditText etChepai;
    Button btnUploadDrivingLicense;
    Button btnConfirm;
    private PopupWindow sucPopup;
    private Button btnApply, btnHome, btnLocation;
    /**
     * Request code for the photo picker; onActivityResult only processes results that carry this
     * code.
     */
    private final int REQUESTCODE = 1;
    private UploadCertImagePre mUploadCertImagePre;
    private ApplyStCardPre mApplyStCardPre;
    private ApplyPassCardPre mApplyPassCardPre;
    /**
     * Read from the isSutongCard intent extra in onCreate; when the extra is missing it stays
     * false and submission goes to the pass-card presenter.
     */
    private boolean isSutongCard = false;// 是否是速通卡申请

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_handle_card);
        // Binding must happen right after setContentView and before initEvent, because initEvent
        // dereferences the bound buttons.
        ButterKnife.bind(this);
        isSutongCard = getIntent().getBooleanExtra("isSutongCard",false);
        ActivityHelp.getInstance().setToolbar(this, "申请办卡", R.mipmap.back);
        // Each presenter receives this activity, which implements BaseView, as its view.
        mUploadCertImagePre = new UploadCertImagePreImp(this);
        mApplyStCardPre = new ApplyStCardPreImp(this);
        mApplyPassCardPre = new ApplyPassCardPreImp(this);
        initEvent();
    }

    @Override
    protected void initEvent() {
        btnUploadDrivingLicense.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_upload_driving_license:
                // Opens the photo picker limited to a single photo with a camera option; the
                // chosen path comes back in onActivityResult under REQUESTCODE.
                PhotoPickerIntent intent = new PhotoPickerIntent(ApplyPassCardActivity.this);
                intent.setPhotoCount(1);
                intent.setShowCamera(true);
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.btn_confirm:
                // Checks run in order: empty name, empty phone, then phone format via
                // StringUtils.isMobileNo. The first failure shows a toast and stops. Address and
                // plate are not checked and may be submitted empty.
                String name = etName.getText().toString();
                String phone = etPhoneNum.getText().toString();
                String addr = etAddress.getText().toString();
                String carNum = etChepai.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!StringUtils.isMobileNo(phone)) {
                    showToast("手机号不正确");
                    return;
                }
                // For example, an intent with isSutongCard=true sends the four fields to
                // applyStCard; otherwise applyPassCard gets them plus an empty fifth argument.
                if(isSutongCard){
                    mApplyStCardPre.applyStCard(name, phone, addr, carNum);
                }else {
                    mApplyPassCardPre.applyPassCard(name, phone, addr, carNum, "");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored when the picker was cancelled or returned no Intent.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == REQUESTCODE) {
                List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // Only the first path is used because the picker was limited to one photo; the
                // compressed file's path, not the original, is what gets uploaded.
                String path = BitmapUtils.compress(photos.get(0), ApplyPassCardActivity.this);
                L.e("path", path);
                mUploadCertImagePre.uploadCertImage(path);
            }
        }
    }

    @Override
    public void setData(Object data) {
        // Only a Bean counts as a successful application; any other object passed in is ignored.
        if (data instanceof Bean) {// 申请成功
           showSucPopup(true, true, "继续申请");
        }
    }

    /**
     * Builds the popup on the first call only and caches it and its buttons in fields; every later
     * call just toggles visibility through setSucPopup.
     */
    protected void showSucPopup() {
        if (sucPopup == null) {
            View popupView = LayoutInflater.from(this).inflate(R.layout.popwindow_getcard_success, null);
            // MATCH_PARENT in both dimensions makes the popup cover the whole window, and being
            // focusable it receives key input while shown.
            sucPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            sucPopup.setFocusable(true);
            sucPopup.setOutsideTouchable(false);
            sucPopup.setBackgroundDrawable(new BitmapDrawable());
            btnApply = (Button) popupView.findViewById(R.id.applys);
            btnHome = (Button) popupView.findViewById(R.id.btn_home);
            btnLocation = (Button) popupView.findViewById(R.id.btn_location);
            ImageView img_close = (ImageView) popupView.findViewById(R.id.img_pop_close);
            // All four handlers dismiss the popup, then navigate, then post
            // MainEvent("paySuccess"). Close, home and location start MainActivity with id extras
            // 3, 1 and 2, while the apply button goes back through onBackPressed.
            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sucPopup.dismiss();
                    Intent intent = new Intent();
                    intent.setClass(ApplyPassCardActivity.this, MainActivity.class);
                    intent.putExtra("id", 3);
                    startActivity(intent);
                    EventBus.getDefault().post(new MainEvent("paySuccess"));
                }
            });
            btnApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sucPopup.dismiss();
                    onBackPressed();
                    EventBus.getDefault().post(new MainEvent("paySuccess"));
                }
            });
            btnHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sucPopup.dismiss();
                    Intent intent = new Intent();
                    intent.setClass(ApplyPassCardActivity.this, MainActivity.class);
                    intent.putExtra("id", 1);
                    startActivity(intent);
                    EventBus.getDefault().post(new MainEvent("paySuccess"));
                }
            });
            btnLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sucPopup.dismiss();
                    Intent intent = new Intent();
                    intent.setClass(ApplyPassCardActivity.this, MainActivity.class);
                    intent.putExtra("id", 2);
                    startActivity(intent);
                    EventBus.getDefault().post(new MainEvent("paySuccess"));
                }
            });
        }
        // btnApply serves as the anchor view passed to showAtLocation.
        setSucPopup(btnApply);
    }

    /**
     * Toggles the popup: a call while it is showing dismisses it instead of showing it again.
     */
    private void setSucPopup(View v) {
        if (sucPopup.isShowing()) {
            sucPopup.dismiss();
        } else {
            // Gravity.TOP with zero offsets places the popup at the top edge.
            sucPopup.showAtLocation(v, Gravity.TOP, 0, 0);
        }
    }
}
