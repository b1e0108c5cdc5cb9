/*
 * Lets the user move money from a main card to the sub card number passed in the launching intent.
 * On open it shows the sub card number, then after a short delay asks for the main card's holder,
 * number and balance. The next step checks the typed amount against that balance and stores it as
 * a one-entry parameter list. It then chains presenter calls whose results all return through
 * setData: account info, whether a pay password exists, a popup for entering or first setting a
 * six-digit password, the password check, and finally the allocation request. onClick drives the
 * popup's keypad through the shared digit list pwds, which notifyPwds renders.
 */
package com.torvidor.tanchengbox.module.home.subcardFast.distribute;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.CheckPayPwdIsExistPre;
import com.torvidor.tanchengbox.presenter.MyAccountPresenter;
import com.torvidor.tanchengbox.presenter.SubCardRechargeApplyPre;
import com.torvidor.tanchengbox.presenter.imp.CheckIsRightPayPswPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.CheckPayPwdIsExistPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.GetResetPayPwdCodePresenterImp;
import com.torvidor.tanchengbox.presenter.imp.MyAccountPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.SetPayPwdPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.SubCardRechargeApplyPreImp;
import com.torvidor.tanchengbox.presenter.imp.oilCard.MainCardRemainPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Account;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.CheckPayPwdCodeBean;
import com.torvidor.tanchengbox.ui.bean.CheckPayPwdIsRightBean;
import com.torvidor.tanchengbox.ui.bean.GetResetPayPwdCodeBean;
import com.torvidor.tanchengbox.ui.bean.InfoBean;
import com.torvidor.tanchengbox.ui.bean.Parameter2;
import com.torvidor.tanchengbox.ui.bean.PayPwdIsExistBean;
import com.torvidor.tanchengbox.ui.bean.oilCard.MainCardRemain;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SP;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

/**
 * 主卡分配给副卡
 */
public class DistributeActivity extends BaseActivity implements BaseView, View.OnClickListener {


    EditText et_recharge_money;
    TextView tv_sub_card;
    TextView tv_card_com;
    TextView tv_main_card;
    TextView tv_main_card_remain;
    /**
     * Built on first use in showInputPwdPop and set back to null after a correct password, so the
     * next attempt builds a fresh popup.
     */
    private PopupWindow pwdPopup;
    private TextView tvGetCode;
    private ImageButton ib1, ib2, ib3, ib4, ib5, ib6;
    private TextView tvCode, tvTitle;
    private LinearLayout llCode, llPwd;
    /**
     * One digit buffer, capped at six entries, shared by the SMS-code step and the password steps;
     * it is cleared whenever the popup switches between them.
     */
    private ArrayList<String> pwds;
    private Button btnConfirm;
    private Button btnPopNext;
    private Button btnSetPwd;
    private CheckPayPwdIsExistPre checkPayPwdIsExistPre;
    /**
     * Holds the code returned with the SMS request; btn_pop_next compares the typed code with it
     * locally.
     */
    private String phoneCode;
    private String smsCode;
    private MyAccountPresenter mAccountPresenter;
    private CountDownTimer timer;
    private SubCardRechargeApplyPre mSubCardRechargeApplyPre;

    String subOilCard = "";    // 副卡号
    private String mainCardNo = ""; // 主卡号
    private double mainCardremain = 0; // 主卡余额
    private MainCardRemainPreImp mainCardRemainPre;// 查询主卡余额
    /**
     * Rebuilt on each valid next-step tap so it always holds exactly one entry: this sub card and
     * the amount to allocate.
     */
    ArrayList<Parameter2> parameters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribute);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            subOilCard = getIntent().getStringExtra("SubOilCard");
        }


        String cardNoStr = subOilCard;
        // A 19-character number is split into groups of 4-4-4-3-4, e.g. 1234567890123456789
        // becomes 1234 5678 9012 345 6789.
        if (cardNoStr.length() == 19) {
            String cardNoStr1 = cardNoStr.substring(0, 4);
            String cardNoStr2 = cardNoStr.substring(4, 8);
            String cardNoStr3 = cardNoStr.substring(8, 12);
            String cardNoStr4 = cardNoStr.substring(12, 15);
            String cardNoStr5 = cardNoStr.substring(15, 19);
            cardNoStr = cardNoStr1 + " " + cardNoStr2 + " " + cardNoStr3 + " " + cardNoStr4 + " " + cardNoStr5;
        }
        // All but the last four characters stay plain, and the last four are wrapped in bold tags
        // and parsed with Html.fromHtml, so in the example above 6789 shows in bold. A number of
        // four characters or fewer is shown unchanged.
        if (cardNoStr.length() > 4) {
            String str2 = cardNoStr.substring(0, cardNoStr.length() - 4);
            String str3 = cardNoStr.substring(cardNoStr.length() - 4);
            tv_sub_card.setText(Html.fromHtml(str2 + "<font><b><b>" + str3 + "</b></b></font>"));
        } else {
            tv_sub_card.setText("" + cardNoStr);
        }
        initView();
        initEvent();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "分配金额", R.mipmap.back);
        mainCardRemainPre = new MainCardRemainPreImp(this);
        // The balance query is posted 300 ms later on a handler tied to the thread running
        // onCreate, and its result arrives in setData as MainCardRemain. An empty sub card number
        // skips the query, which leaves the balance at 0.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (subOilCard.length() > 0) {
                    mainCardRemainPre.getMainCardRemain(subOilCard);
                }
            }
        }, 300);
    }

    /**
     * Bound by the view binder to the next-step view; that view's id is the only case handled.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next_step:
                String money = et_recharge_money.getText().toString().trim();
                if (money.length() == 0) {
                    showToast("分配金额不能为空!");
                    return;
                }

                // Empty text, non-numeric text, zero or negative amounts, and amounts above the
                // loaded balance each stop here with a toast. Because mainCardremain starts at 0,
                // no amount passes until the balance query returns. Example: with a balance of
                // 100.00, an input of 12.5 passes and 150 is rejected.
                double fenpeiNum = 0;
                try {
                    fenpeiNum = Double.parseDouble(money);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("分配金额不是数字!");
                    return;
                }
                if (fenpeiNum <= 0) {
                    showToast("分配金额必须大于0");
                    return;
                } else if (fenpeiNum > mainCardremain) {
                    showToast("分配金额不可超过主卡余额！");
                    return;
                }

                // Clearing first means repeated taps never send more than this single sub-card
                // entry.
                parameters.clear();
                Parameter2 record = new Parameter2(subOilCard, fenpeiNum);
                parameters.add(record);

                // Nothing is sent yet; this starts the chain that reaches rechargeRequest only
                // after the pay password is verified.
                getAccountInfo();
                break;
        }
    }

    /**
     * The presenter is created once and reused, and its result comes back to setData as an
     * Account.
     */
    private void getAccountInfo() {
        if (mAccountPresenter == null) {
            mAccountPresenter = new MyAccountPresenterImp(this);
        }
        mAccountPresenter.getAccountInfo();
    }


    /**
     * Shows or hides the full-screen keypad popup anchored to the given view; isPaypwd picks the
     * plain password-entry layout.
     */
    private void showInputPwdPop(View view, boolean isPaypwd) {
        // The popup and its views are built once and then reused, so the isPaypwd layout switch
        // below runs only during this first build. The mode stays fixed until pwdPopup is reset to
        // null.
        if (pwdPopup == null) {
            pwds = new ArrayList<>();
            View popView = LayoutInflater.from(this).inflate(R.layout.pop_input_pay_pwd, null);
            pwdPopup = new PopupWindow(popView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            pwdPopup.setAnimationStyle(R.style.popWindow_animation);
            // Being focusable lets the popup take touch and key input instead of the activity
            // behind it.
            pwdPopup.setFocusable(true);
            pwdPopup.setOutsideTouchable(false);
            pwdPopup.setBackgroundDrawable(new BitmapDrawable());
            FrameLayout flPwd = (FrameLayout) popView.findViewById(R.id.fl_pay_pwd);
            // The outer frame fills the screen, so a tap outside the content area closes the
            // popup.
            flPwd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pwdPopup.dismiss();
                }
            });
            LinearLayout llcontent = (LinearLayout) popView.findViewById(R.id.ll_content);
            // 拦截内容区域的点击，避免关闭弹窗
            llcontent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            ib1 = (ImageButton) popView.findViewById(R.id.ib1);
            ib2 = (ImageButton) popView.findViewById(R.id.ib2);
            ib3 = (ImageButton) popView.findViewById(R.id.ib3);
            ib4 = (ImageButton) popView.findViewById(R.id.ib4);
            ib5 = (ImageButton) popView.findViewById(R.id.ib5);
            ib6 = (ImageButton) popView.findViewById(R.id.ib6);
            btnConfirm = (Button) popView.findViewById(R.id.btn_confirm);
            btnPopNext = (Button) popView.findViewById(R.id.btn_pop_next);
            btnSetPwd = (Button) popView.findViewById(R.id.btn_set_pwd);
            llCode = (LinearLayout) popView.findViewById(R.id.ll_code);
            llPwd = (LinearLayout) popView.findViewById(R.id.ll_pwd);
            tvTitle = (TextView) popView.findViewById(R.id.tv_title);
            tvGetCode = (TextView) popView.findViewById(R.id.tv_getcode);
            tvCode = (TextView) popView.findViewById(R.id.tv_code);
            TextView tv00 = (TextView) popView.findViewById(R.id.tv_00);
            TextView tv01 = (TextView) popView.findViewById(R.id.tv_01);
            TextView tv02 = (TextView) popView.findViewById(R.id.tv_02);
            TextView tv03 = (TextView) popView.findViewById(R.id.tv_03);
            TextView tv04 = (TextView) popView.findViewById(R.id.tv_04);
            TextView tv05 = (TextView) popView.findViewById(R.id.tv_05);
            TextView tv06 = (TextView) popView.findViewById(R.id.tv_06);
            TextView tv07 = (TextView) popView.findViewById(R.id.tv_07);
            TextView tv08 = (TextView) popView.findViewById(R.id.tv_08);
            TextView tv09 = (TextView) popView.findViewById(R.id.tv_09);
            ImageButton ibtReduce = (ImageButton) popView.findViewById(R.id.ibt_reduce);
            // Every keypad key and popup button uses this activity's onClick, which tells them
            // apart by view id.
            tv00.setOnClickListener(this);
            tv01.setOnClickListener(this);
            tv02.setOnClickListener(this);
            tv03.setOnClickListener(this);
            tv04.setOnClickListener(this);
            tv05.setOnClickListener(this);
            tv06.setOnClickListener(this);
            tv07.setOnClickListener(this);
            tv08.setOnClickListener(this);
            tv09.setOnClickListener(this);
            ibtReduce.setOnClickListener(this);
            btnConfirm.setOnClickListener(this);
            btnPopNext.setOnClickListener(this);
            btnSetPwd.setOnClickListener(this);
            tvGetCode.setOnClickListener(this);

            // true shows the six-dot password pad with only the confirm button. false keeps the
            // inflated layout's default visibility, which the code-entry steps then change to
            // password setting.
            if (isPaypwd) {
                llCode.setVisibility(View.GONE);
                llPwd.setVisibility(View.VISIBLE);
                btnPopNext.setVisibility(View.GONE);
                btnSetPwd.setVisibility(View.GONE);
                btnConfirm.setVisibility(View.VISIBLE);
                tvTitle.setText("请输入支付密码");
            }
        }
        // Acts as a toggle: a showing popup is dismissed, otherwise it is shown at the top of the
        // anchor view's window.
        if (pwdPopup != null) {
            if (pwdPopup.isShowing()) {
                pwdPopup.dismiss();
            } else {
                pwdPopup.showAtLocation(view, Gravity.TOP, 0, 0);

            }
        }
    }

    /**
     * The single callback for every presenter on this screen; the branch is chosen by the runtime
     * type of the result, and one branch by its string form.
     */
    @Override
    public void setData(Object object) {
        String data = String.valueOf(object);
        // String.valueOf turns null into "null" without throwing. A null result clears the main
        // card display and resets the balance to 0, so next step then rejects every amount.
        if (object == null) {
            tv_card_com.setText("");
            tv_main_card.setText("");
            tv_main_card_remain.setText("");
            mainCardNo = "";
            mainCardremain = 0;
        } else if (object instanceof Bean) {
            showToast("分配成功");
            onBackPressed();
        } else if (object instanceof MainCardRemain) {
            MainCardRemain view = (MainCardRemain) object;
            // A missing info part is treated like a null result: fields cleared and balance reset
            // to 0.
            if (view.getInfo() == null) {
                tv_card_com.setText("");
                tv_main_card.setText("");
                tv_main_card_remain.setText("");
                mainCardNo = "";
                mainCardremain = 0;
            } else {
                MainCardRemain.MainCard mainCard = view.getInfo();

                tv_card_com.setText(mainCard.getCustomerName());

                String cardNoStr = mainCard.getMainCardNo();
                if (cardNoStr.length() == 19) {
                    String cardNoStr1 = cardNoStr.substring(0, 4);
                    String cardNoStr2 = cardNoStr.substring(4, 8);
                    String cardNoStr3 = cardNoStr.substring(8, 12);
                    String cardNoStr4 = cardNoStr.substring(12, 15);
                    String cardNoStr5 = cardNoStr.substring(15, 19);
                    cardNoStr = cardNoStr1 + " " + cardNoStr2 + " " + cardNoStr3 + " " + cardNoStr4 + " " + cardNoStr5;
                }
                if (cardNoStr.length() > 4) {
                    String str2 = cardNoStr.substring(0, cardNoStr.length() - 4);
                    String str3 = cardNoStr.substring(cardNoStr.length() - 4);
                    tv_main_card.setText(Html.fromHtml(str2 + "<font><b><b>" + str3 + "</b></b></font>"));
                } else {
                    tv_main_card.setText("" + cardNoStr);
                }

                // The pattern 0.00 always shows two decimals, e.g. 1234.5 becomes ¥1234.50.
                DecimalFormat df = new DecimalFormat("0.00");
                tv_main_card_remain.setText("¥" + df.format(mainCard.getAmount().doubleValue()));
                // The raw card number and amount are kept separately from the formatted text,
                // because rechargeRequest sends the number and next step validates against the
                // amount.
                mainCardNo = mainCard.getMainCardNo();
                mainCardremain = mainCard.getAmount();
            }
        } else if (object instanceof Account) {
            Account info = (Account) object;
            // Only a non-empty account result moves on to checking whether a pay password exists,
            // using the account saved in SP.
            if (info.getInfo() != null) {
                if (checkPayPwdIsExistPre == null) {
                    checkPayPwdIsExistPre = new CheckPayPwdIsExistPresenterImp(this);
                }
                checkPayPwdIsExistPre.checkIsExistPayPsw(SP.account(this));
            }
        } else if (object instanceof PayPwdIsExistBean) {
            PayPwdIsExistBean payPwdIsExistBean = (PayPwdIsExistBean) object;
            // The value "0" leads to the popup's default layout for first-time setup; any other
            // value opens the password pad directly.
            if ("0".equals(payPwdIsExistBean.getInfo().getIsExistPayPsw())) {
                showInputPwdPop(et_recharge_money, false);
            } else {
                showInputPwdPop(et_recharge_money, true);
            }
        } else if (object instanceof CheckPayPwdIsRightBean) {   // 验证支付密码是否正确
            CheckPayPwdIsRightBean bean = (CheckPayPwdIsRightBean) object;
            // "0" keeps the popup open with the digits still entered. "1" sends the allocation and
            // discards the popup. Any other value does nothing.
            if ("0".equals(bean.getInfo().getIsRightSmsCode())) {
                showToast("支付密码错误，请重新输入");
            } else {
                if ("1".equals(bean.getInfo().getIsRightSmsCode())) {
                    rechargeRequest();
                    pwdPopup.dismiss();
                    pwdPopup = null;
                }
            }
        } else if ((object instanceof GetResetPayPwdCodeBean)) {
            showToast("短信验证码发送成功");
            GetResetPayPwdCodeBean bean = (GetResetPayPwdCodeBean) object;
            // The info part is read as a raw Map, and its smsCode entry becomes phoneCode.
            Map m = (Map) bean.getInfo();
            phoneCode = (String) m.get("smsCode");
            tvGetCode.setEnabled(false);
            // Counts down 60 seconds, ticking once a second, with the label showing the seconds
            // left. The button stays disabled until onFinish restores its text and enables it.
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvGetCode.setText("重新获取" + "(" + millisUntilFinished / 1000 + "s)");
                    tvGetCode.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("获取验证码");
                }
            };
            timer.start();
        } else if (object instanceof CheckPayPwdCodeBean) {          //验证验证码是否正确

            CheckPayPwdCodeBean bean = (CheckPayPwdCodeBean) object;
            // A "1" from the server switches the popup to password setting and empties the buffer
            // so the same keypad collects the new password.
            if ("1".equals(bean.getInfo().getIsRightSmsCode())) {
                llCode.setVisibility(View.GONE);
                llPwd.setVisibility(View.VISIBLE);
                btnPopNext.setVisibility(View.GONE);
                btnSetPwd.setVisibility(View.VISIBLE);
                tvCode.setText("请输入支付密码");
                smsCode = tvCode.getText().toString();
                pwds.clear();
            } else {
                showToast("验证码输入有误");
            }
        } else if ("支付密码设置完成".equals(data)) {              //设置密码成功
            showToast("密码设置成功");
            // After setting, the popup switches to the same password-entry layout used when a
            // password already exists, so the user next confirms with the new password.
            llCode.setVisibility(View.GONE);
            llPwd.setVisibility(View.VISIBLE);
            btnPopNext.setVisibility(View.GONE);
            btnSetPwd.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.VISIBLE);
            tvTitle.setText("请输入支付密码");
            // Clearing and re-rendering hides all six dots before the confirm step.
            pwds.clear();
            notifyPwds();
        } else if (object instanceof InfoBean) {
            // An InfoBean shows its message and closes the screen.
            InfoBean infoBean = (InfoBean) object;
            showToast(infoBean.getInfo());
            finish();
        }
    }


    // 分配金额
    private void rechargeRequest() {
        // Created on first use; it sends the stored main card number and the one-entry parameter
        // list, and the outcome returns to setData.
        if (mSubCardRechargeApplyPre == null) {
            mSubCardRechargeApplyPre = new SubCardRechargeApplyPreImp(this);
        }
        mSubCardRechargeApplyPre.subCardRechargeApply(mainCardNo, parameters, 2);
    }

    @Override
    public void onClick(View v) {
        // Digit keys append only while the buffer holds fewer than six entries. Extra taps are
        // ignored but still re-render.
        switch (v.getId()) {
            case R.id.tv_00:
                if (pwds.size() < 6) {
                    pwds.add("0");
                }
                notifyPwds();
                break;
            case R.id.tv_01:
                if (pwds.size() < 6) {
                    pwds.add("1");
                }
                notifyPwds();
                break;
            case R.id.tv_02:
                if (pwds.size() < 6) {
                    pwds.add("2");
                }
                notifyPwds();
                break;
            case R.id.tv_03:
                if (pwds.size() < 6) {
                    pwds.add("3");
                }
                notifyPwds();
                break;
            case R.id.tv_04:
                if (pwds.size() < 6) {
                    pwds.add("4");
                }
                notifyPwds();
                break;
            case R.id.tv_05:
                if (pwds.size() < 6) {
                    pwds.add("5");
                }
                notifyPwds();
                break;
            case R.id.tv_06:
                if (pwds.size() < 6) {
                    pwds.add("6");
                }
                notifyPwds();
                break;
            case R.id.tv_07:
                if (pwds.size() < 6) {
                    pwds.add("7");
                }
                notifyPwds();
                break;
            case R.id.tv_08:
                if (pwds.size() < 6) {
                    pwds.add("8");
                }
                notifyPwds();
                break;
            case R.id.tv_09:
                if (pwds.size() < 6) {
                    pwds.add("9");
                }
                notifyPwds();
                break;
            // Removes the last digit; on an empty buffer it only re-renders.
            case R.id.ibt_reduce:
                if (pwds.size() > 0) {
                    pwds.remove(pwds.size() - 1);
                }
                notifyPwds();
                break;
            case R.id.btn_confirm:
                // Exactly six digits are required. They are joined in order, e.g. 1,2,3,4,5,6
                // becomes 123456, and the result comes back as CheckPayPwdIsRightBean.
                if (pwds.size() == 6) {
                    StringBuilder pwd = new StringBuilder();
                    for (int i = 0; i < pwds.size(); i++) {
                        pwd.append(pwds.get(i));
                    }
                    CheckIsRightPayPswPresenterImp checkPayPwd = new CheckIsRightPayPswPresenterImp(this);
                    checkPayPwd.checkPayPwdIsRight(pwd.toString());
                } else {
                    showToast("请输入6位支付密码");
                }
                break;
            case R.id.btn_pop_next:
                // At least one digit must be entered before the displayed code is compared with
                // phoneCode.
                if (pwds.size() == 0) {
                    showToast("请输入短信验证码");
                } else {

                    String input = tvCode.getText().toString().trim();
                    // On a match the popup moves to password setting and clears the buffer, so the
                    // same keypad now collects the new password.
                    if (TextUtils.equals(input, phoneCode)) {
                        llCode.setVisibility(View.GONE);
                        llPwd.setVisibility(View.VISIBLE);
                        btnPopNext.setVisibility(View.GONE);
                        btnSetPwd.setVisibility(View.VISIBLE);
                        tvCode.setText("请输入支付密码");
                        smsCode = tvCode.getText().toString();
                        pwds.clear();
                    } else {
                        showToast("验证码输入有误");
                    }
                }
                break;
            case R.id.btn_set_pwd:
                // Requires six digits as confirm does. The success result arrives in setData as
                // the completion message.
                if (pwds.size() == 6) {
                    StringBuilder pwd = new StringBuilder();
                    for (int i = 0; i < pwds.size(); i++) {
                        pwd.append(pwds.get(i));
                    }
                    SetPayPwdPresenterImp setPayPwd = new SetPayPwdPresenterImp(this);
                    setPayPwd.setPayPwd(pwd.toString());
                } else {
                    showToast("请输入6位支付密码");
                }
                break;
            case R.id.tv_getcode:
                // Requests an SMS code for the saved account. The GetResetPayPwdCodeBean response
                // stores phoneCode and starts the countdown.
                GetResetPayPwdCodePresenterImp getCheck = new GetResetPayPwdCodePresenterImp(this);
                getCheck.getResetPayPwdCode(SP.account(this));
                break;
        }
    }

    /**
     * The visible section decides the rendering. With the password section shown, the first n of
     * six dots appear, e.g. 3 digits show ib1 to ib3. Otherwise the digits are shown as text in
     * tvCode.
     */
    private void notifyPwds() {
        if (llPwd.getVisibility() == View.VISIBLE) {
            // 支付密码
            ib1.setVisibility(View.INVISIBLE);
            ib2.setVisibility(View.INVISIBLE);
            ib3.setVisibility(View.INVISIBLE);
            ib4.setVisibility(View.INVISIBLE);
            ib5.setVisibility(View.INVISIBLE);
            ib6.setVisibility(View.INVISIBLE);
            if (pwds.size() == 1) {
                ib1.setVisibility(View.VISIBLE);
            } else if (pwds.size() == 2) {
                ib1.setVisibility(View.VISIBLE);
                ib2.setVisibility(View.VISIBLE);
            } else if (pwds.size() == 3) {
                ib1.setVisibility(View.VISIBLE);
                ib2.setVisibility(View.VISIBLE);
                ib3.setVisibility(View.VISIBLE);
            } else if (pwds.size() == 4) {
                ib1.setVisibility(View.VISIBLE);
                ib2.setVisibility(View.VISIBLE);
                ib3.setVisibility(View.VISIBLE);
                ib4.setVisibility(View.VISIBLE);
            } else if (pwds.size() == 5) {
                ib1.setVisibility(View.VISIBLE);
                ib2.setVisibility(View.VISIBLE);
                ib3.setVisibility(View.VISIBLE);
                ib4.setVisibility(View.VISIBLE);
                ib5.setVisibility(View.VISIBLE);
            } else if (pwds.size() == 6) {
                ib1.setVisibility(View.VISIBLE);
                ib2.setVisibility(View.VISIBLE);
                ib3.setVisibility(View.VISIBLE);
                ib4.setVisibility(View.VISIBLE);
                ib5.setVisibility(View.VISIBLE);
                ib6.setVisibility(View.VISIBLE);
            }
        } else {
            // 验证码
            if (pwds.size() != 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < pwds.size(); i++) {
                    stringBuilder.append(pwds.get(i));
                }
                tvCode.setText(stringBuilder.toString());
            } else {
                tvCode.setText("");
            }
        }

    }


}
