/*
 * Lets the user request a loan amount and submit it for signing. onCreate registers with EventBus,
 * binds the views and asks LoanOrderInfoPre for the order limits. setData fills the hint, term,
 * daily rate and account from a LoanOrderBean. On a LoanSuccessBean it either opens the signing
 * page or reports that the amount exceeds the credit limit. Typing switches between the active and
 * gray commit views, the commit click checks the amount before SubmitLoanOrderPre sends it, and a
 * paySuccess or signSuccese event closes the screen.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.LoanOrderInfoPre;
import com.torvidor.tanchengbox.presenter.SubmitLoanOrderPre;
import com.torvidor.tanchengbox.presenter.imp.LoanOrderInfoPreImp;
import com.torvidor.tanchengbox.presenter.imp.SubmitLoanOrderPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.LoanOrderBean;
import com.torvidor.tanchengbox.ui.bean.LoanSuccessBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.T;

import de.greenrobot.event.EventBus;

public class ApplyLoanActivity extends BaseActivity implements BaseView {
    Toolbar toolbar;
    EditText etLoanAmount;
    TextView tvRepayMode;
    TextView tvRepayDeadline;
    TextView tvDayInterestRate;
    TextView tvTotalLixi;
    TextView tvUserAccount;
    TextView tvHeton;
    TextView tvCommit;
    TextView tvCommitGray;

    private LoanOrderInfoPre loanInfoPre;
    private SubmitLoanOrderPre submitLoanOrderPre;
    private PopupWindow popupWindow1;
    private ImageView closeBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_settlement);
        // Registration is what delivers MainEvents to onEventMainThread below.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "申请借款", R.mipmap.back);
        etLoanAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted; when it is zero, as on a
                // deletion, the remaining length decides. Deleting the only digit leaves length 0
                // and brings the gray view back, while deleting one of two digits keeps the active
                // commit view.
                if (count > 0) {
                    tvCommitGray.setVisibility(View.GONE);
                    tvCommit.setVisibility(View.VISIBLE);
                } else {
                    if (s.length() > 0) {
                        tvCommitGray.setVisibility(View.GONE);
                        tvCommit.setVisibility(View.VISIBLE);
                    } else {
                        tvCommitGray.setVisibility(View.VISIBLE);
                        tvCommit.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Requested only after the views and the text listener exist, since setData writes into
        // those views.
        getLoanInfo();
    }

    private void getLoanInfo() {
        if (loanInfoPre == null) {
            loanInfoPre = new LoanOrderInfoPreImp(this);
        }
        loanInfoPre.getLoanOrderInfo();
    }


    @Override
    public void setData(Object data) {
        if (data instanceof LoanOrderBean) {
            LoanOrderBean loanOderInfo = (LoanOrderBean) data;
            // The hint shows the available balance; a balance of 5000 gives a hint saying at most
            // 5000 yuan this time.
            etLoanAmount.setHint("本次最多" + loanOderInfo.getInfo().getAvailable_balance() + "元");
            tvRepayDeadline.setText(loanOderInfo.getInfo().getRepay_deadline() + "天");
            // The rate string is a fraction turned into a percent: 0.25 becomes 25.0 and shows as
            // 25.0%. A string that Double.parseDouble cannot read throws here.
            double d = Double.parseDouble(loanOderInfo.getInfo().getDay_interest_rate()) * 100;
            tvDayInterestRate.setText(d + "%");
            tvUserAccount.setText(loanOderInfo.getInfo().getUser_account());
        }
        if (data instanceof LoanSuccessBean) {
            final LoanSuccessBean loanSuccessBean = (LoanSuccessBean) data;
            // Only valid equal to 1 opens SignWebActivity with the returned url and finishes this
            // screen. Any other value keeps the form open with a toast that the amount exceeds the
            // credit limit.
            if (loanSuccessBean.getInfo().getValid() == 1) {
                startActivity(new Intent(ApplyLoanActivity.this, SignWebActivity.class)
                        .putExtra("lpn", "签约")
                        .putExtra("boo", true)
                        .putExtra("url", loanSuccessBean.getInfo().getUrl())
                );
                finish();
            } else {
                showToast("借款金额大于授信金额");
            }

        }
    }

    /**
     * Shared handler for the three views bound to it: the repayment mode view toggles the info
     * popup, the contract view opens the service contract page, and commit checks the amount.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_repay_mode:
                showLimitPopup();
                break;
            case R.id.tv_heton:
                startActivity(new Intent(ApplyLoanActivity.this, WebActivity.class)
                        .putExtra("lpn", "服务合同")
                        .putExtra("boo", true)
                        .putExtra("url", "http://service.example/vsmp/loanreply/intro.html"));
                break;
            case R.id.tv_commit:
                if ("".equals(etLoanAmount.getText().toString().trim())) {
                    T.showShort(ApplyLoanActivity.this, "请输入借款金额");
                    break;
                }
                // The amount must parse as a long, be non-zero and be a multiple of 1000. 3000 is
                // submitted, while 0 and 2500 are rejected with toasts. Text that Long.parseLong
                // cannot read throws NumberFormatException.
                if (0 == Long.parseLong(etLoanAmount.getText().toString().trim())) {
                    T.showShort(this, "借款金额需大于0元");
                    break;
                } else if (Long.parseLong(etLoanAmount.getText().toString().trim()) % 1000 != 0) {
                    T.showShort(this, "借款金额需为1000的整数倍");
                    break;
                } else {
                    commit();
                }
                break;
        }
    }

    private void commit() {
        if (submitLoanOrderPre == null) {
            submitLoanOrderPre = new SubmitLoanOrderPresenterImp(this);
        }
        submitLoanOrderPre.submitLoanOrder(etLoanAmount.getText().toString());

    }

    @Override
    protected void showLimitPopup() {
        // The popup and its close button are built only on the first call and reused afterwards.
        // closeBtn comes from the layout's img_close view, and the toggle below runs only when it
        // was found.
        if (popupWindow1 == null) {
            //得到popwindow布局后，初始化控件
            LayoutInflater inflater = LayoutInflater.from(this);
            final View popupWindow = inflater.inflate(R.layout.pop_repay_type, null);
            popupWindow1 = new PopupWindow(popupWindow, -1, -1);
            /*设置可触摸弹出框以外的区域*/
            popupWindow1.setFocusable(true); //设置焦点 并且设置参数为true会拦截事件
            // Touches outside this popup dismiss it.
            popupWindow1.setOutsideTouchable(true);
            popupWindow1.setBackgroundDrawable(new BitmapDrawable());
            closeBtn = (ImageView) popupWindow.findViewById(R.id.img_close);
            TextView content = (TextView) popupWindow.findViewById(R.id.txt_content);
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow1.dismiss();
                }
            });
        }

        if (closeBtn != null) {
            setLimitPopup(closeBtn);
        }
    }

    /**
     * Toggles popupWindow1: it is dismissed when showing and otherwise shown at the top of the
     * window that v belongs to.
     */
    private void setLimitPopup(final View v) {
        if (popupWindow1 != null) {
            if (popupWindow1.isShowing()) {
                popupWindow1.dismiss();
            } else {
                //参数为View，表示PopupWindow相对于它的位置；
                popupWindow1.showAtLocation(v, Gravity.TOP, 0, 0);
            }

        }
    }

    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        String str = event.msg;
        // Either message closes this screen through onBackPressed; other messages get only the
        // base handling.
        if ("paySuccess".equals(str) || "signSuccese".equals(str)) onBackPressed();
    }

}
