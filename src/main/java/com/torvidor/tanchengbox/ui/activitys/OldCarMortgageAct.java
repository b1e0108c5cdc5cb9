/*
 * Runs the old-car mortgage application screen. On creation it asks one presenter for the business
 * info and shows that info's introduction. It then collects an applicant name, a phone number, a
 * car name and an optional photo, and sends the application through a second presenter. Both
 * presenters report back through setData, which chooses what to do by the runtime type of the
 * result: info fills the text, a Bean opens a full-screen success popup, and a String opens a
 * failure popup. An application can only be sent after the info has loaded, because the request
 * carries that info's id.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.presenter.ApplyOldCarPre;
import com.torvidor.tanchengbox.presenter.OldCarInfoPre;
import com.torvidor.tanchengbox.presenter.imp.ApplyOldCarPreImp;
import com.torvidor.tanchengbox.presenter.imp.OldCarInfoPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.OldCarInfoBean;
import com.torvidor.tanchengbox.utils.BitmapUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

public class OldCarMortgageAct extends BaseActivity implements BaseView,View.OnClickListener {


    /**
     * These fields are filled by the generated ViewBinder when ButterKnife.bind runs, so they stay
     * null until then.
     */
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_menu)
    ImageView toolbarMenu;
    @Bind(R.id.toolbar_menu2)
    ImageView toolbarMenu2;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_upload_photo)
    TextView tvUploadPhoto;
    @Bind(R.id.et_car_name)
    EditText etCarName;
    @Bind(R.id.btn_apply)
    Button btnApply;


    private OldCarInfoPre mOldCarInfoPre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_old_car_mortgage);
        // Binding has to come before initView and initEvent, because both of them dereference the
        // bound views right away.
        ButterKnife.bind(this);
        // Both presenters take this activity as their view, so their results come back through
        // setData.
        mOldCarInfoPre = new OldCarInfoPreImp(this);
        mApplyOldCarPre = new ApplyOldCarPreImp(this);
        // The info request starts before the listeners are attached. Its result only needs
        // tvContent, which is already bound at this point.
        mOldCarInfoPre.oldCarInfo();
        initView();
        initEvent();
    }

    @Override
    protected void initEvent() {
        tvUploadPhoto.setOnClickListener(this);
        btnApply.setOnClickListener(this);
    }


    private void initView() {
        toolbarTitle.setText("旧车抵押");
        // The two image slots are hidden, and the text menu inflated below takes their place.
        toolbarMenu.setVisibility(View.GONE);
        toolbarMenu2.setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.menu_txt);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // No item id is checked, so every item of the inflated menu opens the record list.
                startActivity(new Intent(OldCarMortgageAct.this,OldCarMortgageRecordAct.class));
                return false;
            }
        });
    }

    /**
     * This stays null until the info result arrives, and onClick relies on that to block
     * submission before then.
     */
    OldCarInfoBean oldCarInfoBean;
    private ApplyOldCarPre mApplyOldCarPre;

    @Override
    public void setData(Object o) {
        if (o instanceof OldCarInfoBean) {
            oldCarInfoBean = (OldCarInfoBean) o;
            tvContent.setText(oldCarInfoBean.getInfo().getBusinessIntroduce());
        } else if (o instanceof Bean) {
            initPopupSuccess();
        } else if (o instanceof String) {
            initPopupFail();
        }

    }

    private PopupWindow popupWindowSuccess;

    /**
     * A new popup is built on every success result. Its button and its dismiss listener both run
     * the same three steps: post the applySuccess event, finish this screen, and open
     * MainActivity.
     */
    private void initPopupSuccess() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_apply_success, null);
        Button button = (Button) contentView.findViewById(R.id.phone);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MainEvent("applySuccess"));
                OldCarMortgageAct.this.finish();
                startActivity(new Intent(OldCarMortgageAct.this, MainActivity.class));
            }
        });
        //創建PopupWindow对象，指定宽度和高度
        popupWindowSuccess = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindowSuccess.setFocusable(true);
        popupWindowSuccess.setOutsideTouchable(false);
        popupWindowSuccess.setBackgroundDrawable(new BitmapDrawable());//响应返回键必须的语句。
        // Because the popup is focusable and has a background, the back key also dismisses it.
        // That path therefore ends the screen in the same way as the button does.
        popupWindowSuccess.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new MainEvent("applySuccess"));
                OldCarMortgageAct.this.finish();
                startActivity(new Intent(OldCarMortgageAct.this, MainActivity.class));
            }
        });
        // The toolbar only provides a window to attach to. Gravity.CENTER with zero offsets places
        // the popup in the middle of the screen.
        pupPop1(toolbar);
    }

    /**
     * This toggles the popup. A popup that was just built is not showing yet, so the call from
     * initPopupSuccess shows it.
     */
    public void pupPop1(View view) {
        if (popupWindowSuccess != null) {
            if (popupWindowSuccess.isShowing()) {
                popupWindowSuccess.dismiss();
            } else {
                popupWindowSuccess.showAtLocation(view, Gravity.CENTER, 0, 0);
            }
        }
    }

    private PopupWindow popupWindowFail;

    /**
     * On failure the button only dismisses the popup and no dismiss listener is set, so the screen
     * stays open and the user can try again.
     */
    private void initPopupFail() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_apply_fail, null);
        Button button = (Button) contentView.findViewById(R.id.phone);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popupWindowFail is read only when the button is clicked, and it has been
                // assigned by then.
                popupWindowFail.dismiss();
            }
        });
        //創建PopupWindow对象，指定宽度和高度
        popupWindowFail = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindowFail.setFocusable(true);
        popupWindowFail.setOutsideTouchable(false);
        popupWindowFail.setBackgroundDrawable(new BitmapDrawable());//响应返回键必须的语句。
        pupPopFail(toolbar);
    }

    /**
     * If the popup is already showing, this call closes it and also finishes the activity.
     * Otherwise it shows the popup.
     */
    public void pupPopFail(View view) {
        if (popupWindowFail != null) {
            if (popupWindowFail.isShowing()) {
                popupWindowFail.dismiss();
                finish();
            } else {
                popupWindowFail.showAtLocation(view, Gravity.CENTER, 0, 0);
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Asks for exactly one photo with the camera option enabled. Request code 1000 is the
            // one onActivityResult checks for.
            case R.id.tv_upload_photo:
                PhotoPickerIntent intent = new PhotoPickerIntent(OldCarMortgageAct.this);
                intent.setPhotoCount(1);
                intent.setShowCamera(true);
                startActivityForResult(intent, 1000);
                break;
            case R.id.btn_apply:
                String name = etName.getText().toString();
                String phone = etPhone.getText().toString();
                String carName = etCarName.getText().toString();
                // The checks run in this order: name not empty, phone not empty, then phone
                // starting with '1' and exactly 11 characters long. The emptiness check comes
                // first so that charAt(0) is safe. For example, "13800000000" passes, while
                // "23800000000" and "1380000" both fail. The car name is not checked and may be
                // empty.
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入申请人姓名");
                } else if (TextUtils.isEmpty(phone)) {
                    showToast("请输入申请人电话");
                } else if (phone.charAt(0) != '1' || phone.length() != 11) {
                    showToast("请输入正确的手机号");
                } else {
                    // If the info has not loaded yet, tapping apply does nothing and shows no
                    // message.
                    if (oldCarInfoBean != null) {
                        mApplyOldCarPre.applyOldCar(name, phone, carName, oldCarInfoBean.getInfo().getId(), "");
                    }
                }
                break;
        }

    }

    /**
     * Holds the string returned by compressing the chosen photo. It is set only in
     * onActivityResult.
     */
    private String imgPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a different request code leaves the label and imgPath unchanged.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // The picker was limited to one photo, so only the first entry is read.
            imgPath = BitmapUtils.compress(photos.get(0), OldCarMortgageAct.this);
            tvUploadPhoto.setText("已选择");
            // The red text "已选择" is how the user can see that a photo has been picked.
            tvUploadPhoto.setTextColor(getResources().getColor(R.color.red));
        }
    }
}
