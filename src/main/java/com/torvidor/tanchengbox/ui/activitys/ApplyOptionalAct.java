/*
 * Shows a loan car purchase form: the user picks a car brand from a dialog, enters a name and a
 * mobile number, and submits them through the ApplyLoanCarPre presenter. onCreate binds the views,
 * creates both presenters with this activity as their view, reads the txt and businessId extras,
 * and then runs initView and initEvent in that order. Results arrive through setData, which
 * chooses the next step by the result's type: a brand list opens the brand dialog, an
 * ApplyLoanCarBean opens the success popup and a String opens the failure popup. The toolbar and
 * the explanation text also lead to the record list, the dialer and online support.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.app.AlertDialog;
import android.app.Dialog;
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.module.message.customer.OnlineAnswerActivity;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.presenter.ApplyLoanCarPre;
import com.torvidor.tanchengbox.presenter.QueryCarBrandInfoPre;
import com.torvidor.tanchengbox.presenter.imp.ApplyLoanCarPreImp;
import com.torvidor.tanchengbox.presenter.imp.QueryCarBrandInfoPreImp;
import com.torvidor.tanchengbox.ui.adapters.BrandChooseAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ApplyLoanCarBean;
import com.torvidor.tanchengbox.ui.bean.CarBrandInfoBean;
import com.torvidor.tanchengbox.ui.custom.Clickable;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 备选车辆申请页
 */

public class ApplyOptionalAct extends BaseActivity implements BaseView {
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_menu)
    ImageView toolbarMenu;
    @Bind(R.id.toolbar_menu2)
    ImageView toolbarMenu2;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_service_explain)
    TextView tvServiceExplain;
    @Bind(R.id.btn_select_car)
    Button btnSelectCar;
    @Bind(R.id.et_apply_name)
    EditText etApplyName;
    @Bind(R.id.et_apply_phone)
    EditText etApplyPhone;
    @Bind(R.id.btn_apply)
    Button btnApply;
    @Bind(R.id.tv_content)
    TextView tvContent;

    /**
     * A new instance is created each time initPopupSuccess runs, and pupPop1 shows or hides
     * whichever instance is current.
     */
    private PopupWindow popupWindowSuccess;
    /**
     * Rebuilt on every failure result by initPopupFail, and toggled by pupPopFail.
     */
    private PopupWindow popupWindowFail;
    /**
     * Intent extra shown as the page's body text in tvContent. It is null if the caller did not
     * pass it.
     */
    private String txt;
    /**
     * Intent extra forwarded unchanged as the business id of each apply request.
     */
    private String businessId;
    private ApplyLoanCarPre mApplyLoanCarPre;
    private QueryCarBrandInfoPre mQueryCarBrandInfoPre;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_apply_optional);
        // Must follow setContentView so the binder can find the views, and must precede initView,
        // which uses them.
        ButterKnife.bind(this);
        mApplyLoanCarPre = new ApplyLoanCarPreImp(this);
        mQueryCarBrandInfoPre = new QueryCarBrandInfoPreImp(this);
        Intent intent = getIntent();
        txt = intent.getStringExtra("txt");
        businessId = intent.getStringExtra("businessId");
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
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.menu_txt);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                startActivity(new Intent(ApplyOptionalAct.this, LoanBuyCarRecordAct.class));
                // Returning false reports the item click as not handled, but the record list is
                // started in either case.
                return false;
            }
        });
    }


    private void initView() {
        initToolbar();
        tvContent.setText(txt);
        // A transparent highlight stops a tapped span from being painted in the default highlight
        // color.
        tvServiceExplain.setHighlightColor(getResources().getColor(android.R.color.transparent));
        SpannableString spannableString = new SpannableString("如有其它疑问请拨打客服电话4000000000或点击在线客服进行咨询。");
        // The offsets count characters in the sentence above. Thirteen characters come before the
        // ten digits, so 13 to 23 covers exactly the number and ends before '或'. Positions 26 to
        // 30 cover the four characters '在线客服'. If the sentence changes, these offsets must be
        // recounted.
        spannableString.setSpan(new Clickable(this, clickListener1), 13, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new Clickable(this, clickListener2), 26, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvServiceExplain.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the Clickable spans.
        tvServiceExplain.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initEvent() {
        btnSelectCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only requests the brand list. The dialog opens later, when the result reaches
                // setData.
                mQueryCarBrandInfoPre.queryCarBrandInfo();
            }
        });
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //申请单
                String applyName = etApplyName.getText().toString();
                String applyPhone = etApplyPhone.getText().toString();
                // The brand is read back from the button label, which the brand dialog sets only
                // when a choice is confirmed.
                String carBrand = btnSelectCar.getText().toString();
                if (TextUtils.isEmpty(carBrand)) {
                    showToast("请选择车辆品牌");
                    return;
                }
                if (TextUtils.isEmpty(applyName)) {
                    showToast("请输入申请人姓名");
                    return;
                }
                if (TextUtils.isEmpty(applyPhone)) {
                    showToast("请输入申请人电话");
                    return;
                }
                // This check runs after the empty check, so charAt(0) always has a character to
                // read. A number passes only with exactly 11 characters and a leading '1', for
                // example "12345678901". The remaining characters are not checked.
                if (applyPhone.charAt(0) != '1' || applyPhone.length() != 11) {
                    showToast("请输入正确的手机号");
                    return;
                }
                // The fifth argument is always passed as an empty string from this page.
                mApplyLoanCarPre.applyLoanCar(applyName, applyPhone,
                        carBrand, businessId, "");
            }
        });
    }

    /*客服电话跳转拨号*/
    private View.OnClickListener clickListener1 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:4000000000");
            intent.setData(data);
            // resolveActivity returns null when no app handles ACTION_DIAL. In that case the tap
            // does nothing instead of throwing ActivityNotFoundException.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    };
    private View.OnClickListener clickListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // 在线客服
            startActivity(new Intent(ApplyOptionalAct.this, OnlineAnswerActivity.class));
        }
    };

    @Override
    public void setData(Object data) {
        // Dispatch is by runtime type only, so any other type, including null, is ignored.
        if (data instanceof ApplyLoanCarBean) {
            initPopupSuccess();
        } else if (data instanceof CarBrandInfoBean) {
            showSelectCarBrandDialog((CarBrandInfoBean) data);
        }else if (data instanceof String) {
            initPopupFail();
        }
    }

    private void showSelectCarBrandDialog(CarBrandInfoBean data) {
        // choose runs parallel to data.getInfo(). Index i is true only when brand i's name equals
        // the current button label, so a brand confirmed earlier shows as selected again when the
        // dialog reopens.
        final List<Boolean> choose = new ArrayList<>();
        for (int i = 0; i < data.getInfo().size(); i++) {
            if (btnSelectCar.getText().toString().equals(data.getInfo().get(i).getCarBrandName()))
                choose.add(true);
            else
                choose.add(false);
        }
        final BrandChooseAdapter brandChooseAdapter = new BrandChooseAdapter(this, data.getInfo(), choose);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.custom_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_carbrand, null);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView sure = (TextView) view.findViewById(R.id.tv_sure);
        ListView brandListView = (ListView) view.findViewById(R.id.lv_brand);
        final Dialog dialog = builder.create();
        // The inflated layout is installed on the dialog's window after show(), which replaces
        // whatever content the builder produced.
        dialog.show();
        dialog.getWindow().setContentView(view);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter was built with the choose list, and item clicks update that list. An
                // empty name means no brand is marked, so a toast is shown and the dialog stays
                // open.
                String carBrandName = brandChooseAdapter.getChooseBrand();
                if (TextUtils.isEmpty(carBrandName)) {
                    showToast("请选择品牌");
                } else {
                    btnSelectCar.setText(carBrandName);
                    dialog.dismiss();
                }
            }
        });
        brandListView.setAdapter(brandChooseAdapter);
        brandListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clearing every flag before setting position i keeps at most one brand selected.
                restoreChoose(choose);
                choose.set(i, true);
                brandChooseAdapter.notifyDataSetChanged();
            }
        });
    }

    private void restoreChoose(List<Boolean> chooses) {
        for (int i = 0; i < chooses.size(); i++) {
            chooses.set(i, false);
        }
    }

    /**
     * Inflates the success layout, sends both its button and its dismissal down the same exit
     * path, and shows it full screen, anchored on the toolbar.
     */
    private void initPopupSuccess() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popwindow_apply_success, null);
        Button btnHow = (Button) contentView.findViewById(R.id.phone);
        btnHow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts applySuccess on the default EventBus, closes this form and opens
                // MainActivity.
                EventBus.getDefault().post(new MainEvent("applySuccess"));
                finish();
                startActivity(new Intent(ApplyOptionalAct.this, MainActivity.class));
            }
        });
        popupWindowSuccess = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindowSuccess.setFocusable(true);
        popupWindowSuccess.setOutsideTouchable(false);
        // 设置一个透明的背景
        popupWindowSuccess.setBackgroundDrawable(new BitmapDrawable());
        // Any dismissal, not only the button, leads to the same exit, so after a successful apply
        // the form is never left open.
        popupWindowSuccess.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new MainEvent("applySuccess"));
                finish();
                startActivity(new Intent(ApplyOptionalAct.this, MainActivity.class));
            }
        });
        pupPop1(toolbar);
    }

    /**
     * Toggles the success popup: if it is showing it is dismissed, otherwise it is shown centered
     * in the window of the given view. Before initPopupSuccess has created the popup, this does
     * nothing.
     */
    public void pupPop1(View view) {
        if (popupWindowSuccess != null) {
            if (popupWindowSuccess.isShowing()) {
                // 隐藏窗口
                popupWindowSuccess.dismiss();
            } else {
                // 显示窗口
                popupWindowSuccess
                        .showAtLocation(view, Gravity.CENTER, 0, 0);
            }
        }
    }

    /**
     * The failure popup has no dismiss listener, so closing it with its button leaves the form
     * open for another attempt.
     */
    private void initPopupFail() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popwindow_apply_fail, null);
        Button btnHow = (Button) contentView.findViewById(R.id.phone);
        btnHow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the popup. Unlike pupPopFail, it does not finish the activity.
                popupWindowFail.dismiss();
            }
        });
        popupWindowFail = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindowFail.setFocusable(true);
        popupWindowFail.setOutsideTouchable(false);
        // 设置一个透明的背景
        popupWindowFail.setBackgroundDrawable(new BitmapDrawable());
        pupPopFail(toolbar);
    }

    /**
     * Works like pupPop1, except that hiding the popup through this method also finishes the
     * activity.
     */
    public void pupPopFail(View view) {
        if (popupWindowFail != null) {
            if (popupWindowFail.isShowing()) {
                // 隐藏窗口并关闭页面
                popupWindowFail.dismiss();
                finish();
            } else {
                // 显示窗口
                popupWindowFail
                        .showAtLocation(view, Gravity.CENTER, 0, 0);
            }
        }
    }

}
