/*
 * Shows a form for applying to buy a car on a loan, and sends it through ApplyLoanCarPre. onCreate
 * reads the intro text, business id, loan car id and car name from the launching Intent, then
 * binds the views. It then sets up the toolbar, a help line with dial and online support links,
 * and the apply button. The button checks the name and phone, then passes all five values to the
 * presenter. setData receives the result: a String opens the failure popup and an ApplyLoanCarBean
 * opens the success popup, whose button or dismissal posts applySuccess, finishes and opens
 * MainActivity.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.module.message.customer.OnlineAnswerActivity;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.presenter.ApplyLoanCarPre;
import com.torvidor.tanchengbox.presenter.imp.ApplyLoanCarPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ApplyLoanCarBean;
import com.torvidor.tanchengbox.ui.custom.Clickable;

import de.greenrobot.event.EventBus;

public class ApplyGroupGurchaseAct extends BaseActivity implements BaseView {

    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    Toolbar toolbar;
    TextView tvServiceExplain;
    EditText etApplyName;
    EditText etApplyPhone;
    TextView tvContent;
    Button btnApply;
    /**
     * Dial and online support handlers, built in initView and attached to parts of the help text
     * through Clickable spans.
     */
    private View.OnClickListener clickListener1;
    private View.OnClickListener clickListener2;
    /**
     * Intent extras read once in onCreate; a missing extra stays null and is passed to the
     * presenter as it is.
     */
    private String txt;
    private String businessId;
    private String carName;
    private String loanCarId;
    private ApplyLoanCarPre mApplyLoanCarPre;
    private PopupWindow popupWindowSuccess;
    private PopupWindow popupWindowFail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_apply_group_gurchase);
        // Views must be bound before initView and initEvent touch them, and the extras must be
        // read before initView puts txt into tvContent.
        ButterKnife.bind(this);
        mApplyLoanCarPre = new ApplyLoanCarPreImp(this);
        Intent intent = getIntent();
        txt = intent.getStringExtra("txt");
        businessId = intent.getStringExtra("businessId");
        loanCarId = intent.getStringExtra("loanCarId");
        carName = intent.getStringExtra("carName");
        initView();
        initEvent();
    }

    private void initToolbar() {
        toolbarTitle.setText("贷款买车");
        toolbarMenu.setVisibility(View.GONE);
        toolbarMenu2.setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The listener ignores which item was tapped, so any item of the inflated menu opens the
        // loan purchase record screen.
        toolbar.inflateMenu(R.menu.menu_txt);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                startActivity(new Intent(ApplyGroupGurchaseAct.this, LoanBuyCarRecordAct.class));
                return false;

            }
        });

    }

    private void initView() {
        initToolbar();
        tvContent.setText(txt);
        clickListener1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "4001234567");
                intent.setData(data);
                // resolveActivity returns null when no app handles ACTION_DIAL, and then the tap
                // does nothing.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        };
        clickListener2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ApplyGroupGurchaseAct.this, OnlineAnswerActivity.class));
            }
        };
        // A transparent highlight hides the colored box drawn behind a span while it is pressed.
        tvServiceExplain.setHighlightColor(getResources().getColor(android.R.color.transparent));
        SpannableString spanableInfo = new SpannableString("如有其它疑问请拨打客服电话4001234567或点击在线客服进行咨询。");
        // The offsets are char positions in the string above. Its first 13 characters are lead-in
        // text, so 13 to 23 covers the ten digit number. After the three characters at 23 to 25,
        // the range 26 to 30 covers the four characters for online support. Editing the text means
        // recomputing both ranges.
        spanableInfo.setSpan(new Clickable(this, clickListener1), 13, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new Clickable(this, clickListener2), 26, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvServiceExplain.setText(spanableInfo);
        // LinkMovementMethod is what routes taps on the text to the Clickable spans.
        tvServiceExplain.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initEvent() {
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String applyName = etApplyName.getText().toString();
                String applyPhone = etApplyPhone.getText().toString();
                // The empty checks run first so that charAt(0) below never sees an empty string.
                if (TextUtils.isEmpty(applyName)) {
                    showToast("请输入申请人姓名");
                    return;
                }
                if (TextUtils.isEmpty(applyPhone)) {
                    showToast("请输入申请人电话");
                    return;
                }
                // A phone passes only if it starts with 1 and is exactly 11 characters long.
                // 12345678901 is sent, while 22345678901 or 1234567890 shows the invalid number
                // toast. Other characters are not checked.
                if (applyPhone.charAt(0) == '1' && applyPhone.length() == 11) {
                    mApplyLoanCarPre.applyLoanCar(applyName, applyPhone, carName, businessId, loanCarId);
                } else {
                    showToast("请输入正确的手机号");
                    return;
                }
            }
        });
    }

    @Override
    public void setData(Object data) {
        // The checks are independent. A String shows the failure popup, an ApplyLoanCarBean shows
        // the success popup, and any other type is ignored.
        if (data instanceof String) {
            initPopupFail();
        }
        if (data instanceof ApplyLoanCarBean) {
            initPopupSuccess();
        }

    }

    /**
     * Builds a new full-screen success popup on each call, replacing any earlier one held in
     * popupWindowSuccess, and shows it through pupPop1.
     */
    private void initPopupSuccess() {
        //得到popwindow布局后，初始化控件
        LayoutInflater inflater = LayoutInflater.from(this);
        View popupWindow = inflater.inflate(R.layout.popwindow_apply_success, null);
        Button btnSuccess = (Button) popupWindow.findViewById(R.id.phone);
        btnSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MainEvent("applySuccess"));
                finish();
                startActivity(new Intent(ApplyGroupGurchaseAct.this, MainActivity.class));
            }
        });
        // -1 for width and height is MATCH_PARENT, so the popup covers the window.
        popupWindowSuccess = new PopupWindow(popupWindow, -1, -1);
        popupWindowSuccess.setFocusable(true); //设置焦点 并且设置参数为true会拦截事件
        // Outside touches do not close it, so the user leaves through its button or back.
        popupWindowSuccess.setOutsideTouchable(false);
        popupWindowSuccess.setBackgroundDrawable(new BitmapDrawable());
        // Any dismissal runs the same steps as the button: post applySuccess, finish this screen
        // and open MainActivity.
        popupWindowSuccess.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new MainEvent("applySuccess"));
                finish();
                startActivity(new Intent(ApplyGroupGurchaseAct.this, MainActivity.class));

            }
        });
        pupPop1(toolbar);
    }

    /**
     * Toggles popupWindowSuccess: it is dismissed when showing and shown centered otherwise. v
     * only supplies the window to attach to.
     */
    public void pupPop1(final View v) {
        if (popupWindowSuccess != null) {
            if (popupWindowSuccess.isShowing()) {
                popupWindowSuccess.dismiss();
            } else {
                //参数为View，表示PopupWindow相对于它的位置；
                popupWindowSuccess.showAtLocation(v, Gravity.CENTER, 0, 0);
            }

        }
    }

    /**
     * Builds the failure popup like the success one, but its button only dismisses it and no
     * dismiss listener is set, so the form stays open.
     */
    private void initPopupFail() {
        //得到popwindow布局后，初始化控件
        LayoutInflater inflater = LayoutInflater.from(this);
        final View popupWindow = inflater.inflate(R.layout.popwindow_apply_fail, null);
        Button btnFail = (Button) popupWindow.findViewById(R.id.phone);
        btnFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowFail.dismiss();
            }
        });
        popupWindowFail = new PopupWindow(popupWindow, -1, -1);
        popupWindowFail.setFocusable(true); //设置焦点 并且设置参数为true会拦截事件
        popupWindowFail.setOutsideTouchable(false);
        popupWindowFail.setBackgroundDrawable(new BitmapDrawable());
        pupPopFail(toolbar);
    }

    /**
     * When the failure popup is already showing, this dismisses it and also finishes the activity;
     * otherwise it shows it centered over v's window.
     */
    public void pupPopFail(final View v) {
        if (popupWindowFail != null) {
            if (popupWindowFail.isShowing()) {
                popupWindowFail.dismiss();
                finish();
            } else {
                //参数为View，表示PopupWindow相对于它的位置；
                popupWindowFail.showAtLocation(v, Gravity.CENTER, 0, 0);
            }

        }
    }
}
