/*
 * Collects a loan application: name, phone, company and company details, with an explanatory text
 * shown above the form. On start GetTextPresenter is asked for text with the argument "4", and a
 * GetTextBean reaching setData fills txtLoanInfoContent. Submitting requires non-empty name and
 * phone, then passes all four fields to LoanPresenter. A String reaching setData builds and shows
 * a full-window popup whose confirm button leaves the screen.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetTextPresenter;
import com.torvidor.tanchengbox.presenter.LoanPresenter;
import com.torvidor.tanchengbox.presenter.imp.GetTextPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.LoanPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GetTextBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.T;

/**
 * 申请贷款信息界面
 */

public class LoanInfoActivity extends BaseActivity implements View.OnClickListener, BaseView {
    EditText etextLoanName;
    EditText etextLoanTel;
    EditText etextLoanCompany;
    EditText etextLoanCompanyInfo;
    Button commits;
    TextView txtLoanInfoContent;
    /**
     * Created lazily on the first submit that passes the checks, then reused.
     */
    private LoanPresenter mPresenter;
    private GetTextPresenter mGetTextPresenter;
    private PopupWindow popupWindow1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_information);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(LoanInfoActivity.this, R.string.loan_info_title, R.mipmap.back);
        initData();
        initEvent();
    }

    public void initData() {
        mGetTextPresenter = new GetTextPresenterImp(this);
        mGetTextPresenter.getText("4");
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        commits.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commits:
                // Name is checked before phone, so with both empty only the name branch runs; the
                // two company fields are not checked and may be sent empty.
                if (TextUtils.isEmpty(etextLoanName.getText().toString())) {
                    T.showShort(this, "姓名不能为空");
                } else if (TextUtils.isEmpty(etextLoanTel.getText().toString())) {
                    T.showShort(this, "电话不能为空");
                } else {
                    if (mPresenter == null) {
                        mPresenter = new LoanPresenterImp(this);
                    }
                    mPresenter.addLoan(etextLoanName.getText().toString(), etextLoanTel.getText().toString(), etextLoanCompany.getText().toString(), etextLoanCompanyInfo.getText().toString());
                }
                break;
        }
    }

    @Override
    public void setData(Object o) {
        // Each String result builds a fresh popup and shows it.
        if (o instanceof String) {
            initPopup1();
        } else if (o instanceof GetTextBean) {
            GetTextBean textBean = (GetTextBean) o;
            txtLoanInfoContent.setText(textBean.getInfo());
        }
    }

    /**
     * Toggles the popup: dismisses it if it is showing, otherwise shows it at the top of parent's
     * window with no offset; does nothing before initPopup1 has created it.
     */
    public void pupPop1(View parent) {
        if (popupWindow1 != null) {
            if (popupWindow1.isShowing()) {
                popupWindow1.dismiss();
            } else {
                popupWindow1.showAtLocation(parent, Gravity.TOP, 0, 0);
            }
        }
    }

    private void initPopup1() {
        View contentview = LayoutInflater.from(this).inflate(R.layout.popwindow_apply, null);
        // MATCH_PARENT for both width and height makes the popup cover the whole window.
        popupWindow1 = new PopupWindow(contentview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow1.setFocusable(true);
        popupWindow1.setOutsideTouchable(true);
        // Setting a background is what lets outside touches and the back key dismiss the popup on
        // older Android versions.
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        Button applys = (Button) contentview.findViewById(R.id.applys);
        applys.setText("确定");
        contentview.findViewById(R.id.img_pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow1.dismiss();
            }
        });
        applys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming closes this screen through the normal back handling.
                onBackPressed();
            }
        });
        // The popup was just created and is not showing, so this call always shows it; applys only
        // supplies the window to anchor it to.
        pupPop1(applys);
    }
}
