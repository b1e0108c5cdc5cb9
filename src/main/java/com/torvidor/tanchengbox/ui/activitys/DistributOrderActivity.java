/*
 * Shows how an oil-card amount is split across entries, then puts the submission behind a
 * six-digit payment password popup. Intent extras supply the mode (isDistribution), the list of
 * Parameter2 entries and the total; initView sums the entries for the footer and for the remaining
 * balance. Pressing the assign button starts a chain of presenter calls whose results all come
 * back through setData: account info, then whether a payment password exists, then the popup, then
 * password verification, and finally the charge or sub-card request chosen by mode. The popup's
 * keypad, SMS code step and password-setting step share the pwds list, which notifyPwds renders.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.CheckPayPwdIsExistPre;
import com.torvidor.tanchengbox.presenter.MyAccountPresenter;
import com.torvidor.tanchengbox.presenter.PublicChargePre;
import com.torvidor.tanchengbox.presenter.SubCardRechargeApplyPre;
import com.torvidor.tanchengbox.presenter.imp.CheckIsRightPayPswPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.CheckPayPwdIsExistPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.GetResetPayPwdCodePresenterImp;
import com.torvidor.tanchengbox.presenter.imp.MyAccountPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.PublicChargePreImp;
import com.torvidor.tanchengbox.presenter.imp.SetPayPwdPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.SubCardRechargeApplyPreImp;
import com.torvidor.tanchengbox.ui.adapters.DistributOrderAdapter;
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
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SP;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

/**
 * 配油-分配明细
 */

public class DistributOrderActivity extends BaseActivity implements BaseView,View.OnClickListener{
    private final int RESULT_CODE = 2;
    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.btn_assign)
    Button btnAssign;
    private DistributOrderAdapter mDistributOrderAdapter;
    private ArrayList<Parameter2> mData;
    private String mainOilCardNo;
    /**
     * Total amount from the "mAmount" extra; it is -1 when the extra is missing.
     */
    private double zong;
    private int isDistribution;// -1：苏通卡充值 0：主卡充值 1：主卡分配给子卡
    /**
     * Sum of every entry's preAmount. It starts at 0 and is only added to in initView, so initView
     * must run exactly once per instance.
     */
    private double fenpeiMoney;
    /**
     * Total minus the allocated sum; it stays 0 when the allocations exceed the total.
     */
    private double balance;
    @Bind(R.id.tv_main_card_balance)
    TextView tvMainCardBalance;
    private PopupWindow pwdPopup;
    /**
     * Digits typed on the popup keypad, at most six. The list is created together with the popup
     * and holds the SMS code in the code step and the password in the password steps.
     */
    private ArrayList<String> pwds;
    private ImageButton ib1, ib2, ib3, ib4, ib5, ib6;
    private Button btnConfirm, btnSetPwd;
    private Button btnPopNext;
    private LinearLayout ll_code, ll_pwd;
    private TextView tv_title;
    private TextView tvGetCode;
    private TextView tvCode;
    private CheckPayPwdIsExistPre checkPayPwdIsExistPre;
    /**
     * Verification code read from the SMS response; the next-step handler compares the typed code
     * against it.
     */
    private String phoneCode;
    private String smsCode;
    private CountDownTimer timer;
    private PublicChargePre publicChargePre;
    private SubCardRechargeApplyPre mSubCardRechargeApplyPre;
    private MyAccountPresenter mAccountPresenter;
    /**
     * tr_acdt and serial_no come from the intent and are only forwarded to publicCharge together
     * with the entries.
     */
    private String tr_acdt;

    private String serial_no;
    @Bind(R.id.ll_balance)
    LinearLayout llBalance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribut_order);
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent!=null){
            // initView calls mData.size(), so callers must pass the "parameter" list.
            mData  = intent.getParcelableArrayListExtra("parameter");
            zong   = intent.getDoubleExtra("mAmount",-1);
            mainOilCardNo = intent.getStringExtra("oilCardNumber");
            tr_acdt = intent.getStringExtra("tr_acdt");
            // Defaults to mode 0, the main card recharge, when the extra is missing.
            isDistribution = intent.getIntExtra("isDistribution",0);
            serial_no = intent.getStringExtra("serial_no");
        }

        // Only mode 1 keeps the balance row visible. A value other than -1, 0 or 1 matches no case
        // and leaves the toolbar unset.
        switch (isDistribution) {
            case -1://苏通卡充值
                ActivityHelp.getInstance().setToolbar(this, "苏通卡充值金额明细",R.mipmap.back);
                llBalance.setVisibility(View.GONE);//苏通卡不显示余额
                break;
            case 1://主卡分配给子卡
                ActivityHelp.getInstance().setToolbar(this, "主卡分配明细单", R.mipmap.back);
                break;
            case 0://主卡充值
                ActivityHelp.getInstance().setToolbar(this, "主卡充值金额明细",R.mipmap.back);
                llBalance.setVisibility(View.GONE);
                break;
        }
        // initView reads the fields filled from the intent above, so it must run after them.
        initView();
        initEvent();
    }

    @Override
    protected void initEvent() {
        btnAssign.setOnClickListener(this);
    }

    /**
     * 初始化View
     */
    private void initView(){
        // Example: entries of 100 and 150 against a total of 500 give fenpeiMoney 250 and balance
        // 250, shown as ¥250.00.
        for (int i = 0; i < mData.size(); i++) {
            fenpeiMoney = fenpeiMoney + mData.get(i).getPreAmount();
        }

        // When the sum exceeds the total, or the total fell back to -1, balance keeps its 0 and
        // the row shows ¥0.00.
        if (fenpeiMoney<=zong) {
            balance = zong - fenpeiMoney;
        }
        DecimalFormat df = new DecimalFormat("0.00");
        View footer = View.inflate(this, R.layout.view_distribut_order, null);
        TextView foot = (TextView) footer.findViewById(R.id.tv_fenpei_money);
        TextView foot1 = (TextView) footer.findViewById(R.id.tv_fen);
        foot.setText("¥" + df.format(fenpeiMoney));
        foot1.setText("共" + mData.size() + "份，分配金额：");
        tvMainCardBalance.setText("¥" + df.format(balance));
        // The footer sits beneath the list and shows the entry count and the formatted allocated
        // sum.
        lv.addFooterView(footer);
        mDistributOrderAdapter = new DistributOrderAdapter(this,mData,isDistribution);
        lv.setAdapter(mDistributOrderAdapter);
    }

    /**
     * Single callback for every presenter this activity creates. The branch is picked from the
     * runtime type of data, or for one case from its text, and the first matching check wins.
     */
    @Override
    public void setData(Object data) {
        String msg = String.valueOf(data);
        // A Bean result is treated as a completed allocation: it shows a toast and goes back.
        if(data instanceof Bean){//成功充值
            showToast("分配成功");
            this.onBackPressed();
        }else if (data instanceof Account) {
            Account account = (Account) data;
            // Account info continues the flow only when it carries info. The next step asks
            // whether a payment password exists for the account phone stored in SP.
            if (account.getInfo() != null) {
                if (checkPayPwdIsExistPre == null) {
                    checkPayPwdIsExistPre = new CheckPayPwdIsExistPresenterImp(this);
                }
                String phone = SP.account(this);
                checkPayPwdIsExistPre.checkIsExistPayPsw(phone);
            }
        }  else if (data instanceof PayPwdIsExistBean) {
            // "0" means no password has been set, so the popup opens in its layout's initial step,
            // where a code is obtained and a password is set. Any other value opens the popup
            // straight at password entry.
            if ("0".equals(((PayPwdIsExistBean) data).getInfo().getIsExistPayPsw())) {
                showInputPwdPop(lv,false);//还没有设置过密码
            } else {
                showInputPwdPop(lv,true);
            }
        }else if (data instanceof CheckPayPwdIsRightBean) {
            CheckPayPwdIsRightBean bean = (CheckPayPwdIsRightBean) data;
            // The password check reports through getIsRightSmsCode. "0" shows a toast and keeps
            // the popup open for another try; "1" sends the request that matches the current mode.
            if ("0".equals(bean.getInfo().getIsRightSmsCode())) {
                showToast("支付密码错误，请重新输入");
            } else if ("1".equals(bean.getInfo().getIsRightSmsCode())) {
                switch (isDistribution) {
                    case -1://苏通卡充值
                        publicChargeRequest("2");
                        break;
                    case 1://主卡分配给子卡
                        rechargeRequest();
                        break;
                    case 0://主卡充值
                        publicChargeRequest("1");
                        break;
                }

                // Dropping the popup reference makes the next showInputPwdPop build a new popup
                // with an empty pwds list.
                pwdPopup.dismiss();
                pwdPopup = null;
            }
        } else if (data instanceof GetResetPayPwdCodeBean) {
            showToast("短信验证码发送成功");
            // The response info is read as a Map, and its smsCode entry is kept for the local
            // comparison in the btn_pop_next handler.
            phoneCode = (String) ((Map) ((GetResetPayPwdCodeBean) data).getInfo()).get("smsCode");
            tvGetCode.setEnabled(false);
            // Sixty seconds in one-second ticks. While it runs, the get-code label counts down in
            // whole seconds and stays disabled; onFinish restores the label and enables it again.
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
        } else if (data instanceof CheckPayPwdCodeBean) {
            // On "1" the popup switches from the code step to the password-setting step and clears
            // the typed digits; any other value shows a toast and keeps the code step.
            if ("1".equals(((CheckPayPwdCodeBean) data).getInfo().getIsRightSmsCode())) {

                ll_code.setVisibility(View.GONE);
                ll_pwd.setVisibility(View.VISIBLE);
                btnPopNext.setVisibility(View.GONE);
                btnSetPwd.setVisibility(View.VISIBLE);
                tvCode.setText("请输入支付密码");
                smsCode = tvCode.getText().toString();
                pwds.clear();
            } else {
                showToast("验证码输入有误");
            }
        } else if ("支付密码设置完成".equals(msg)) {
            showToast("密码设置成功");
            ll_code.setVisibility(View.GONE);
            ll_pwd.setVisibility(View.VISIBLE);
            btnPopNext.setVisibility(View.GONE);
            btnSetPwd.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.VISIBLE);
            tv_title.setText("请输入支付密码");
            pwds.clear();
            notifyPwds();
        }else if (data instanceof InfoBean) {
            showToast(((InfoBean) data).getInfo());
            // Mode 0 opens GivePointsActivity with the total as text and type "9", and mode -1
            // posts successCloseApply on EventBus. Every mode then finishes the activity.
            if (isDistribution==0){
                GivePointsActivity.start(this , zong+"", "9", mainOilCardNo);
            }else if (isDistribution == -1) {
                EventBus.getDefault().post(new MainEvent("successCloseApply"));
            }
            finish();
        }
    }

    /**
     * 往普通卡里面充值
     * @param type 1：向主卡充值 2:苏通卡充值
     */
    private void publicChargeRequest(String type) {
        // The presenter is created on first use and reused on later attempts.
        if (publicChargePre == null) {
            publicChargePre = new PublicChargePreImp(this);
        }
        publicChargePre.publicCharge(type,mData,serial_no,tr_acdt);
    }

    /**
     * 为子卡充值并生成订单
     */
    private void rechargeRequest() {
        if (mSubCardRechargeApplyPre==null){
            mSubCardRechargeApplyPre = new SubCardRechargeApplyPreImp(this);
        }
        mSubCardRechargeApplyPre.subCardRechargeApply(mainOilCardNo,mData,0);
    }

    /**
     * 获取用户信息，判断是否设置过密码
     */
    private void getAccountInfo() {
        if (mAccountPresenter == null) {
            mAccountPresenter = new MyAccountPresenterImp(this);
        }
        mAccountPresenter.getAccountInfo();
    }


    /**
     * Builds the password popup on first use and toggles it: a call while it is showing dismisses
     * it, otherwise it shows at the top of parent. isSetPwd only takes effect when the popup is
     * built, so a kept popup keeps its current step and digits.
     */
    private void showInputPwdPop(View parent,boolean isSetPwd) {
        if (pwdPopup == null) {
            pwds = new ArrayList<>();
            View view = LayoutInflater.from(this).inflate(R.layout.pop_input_pay_pwd, null);
            pwdPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            pwdPopup.setAnimationStyle(R.style.popWindow_animation);
            pwdPopup.setFocusable(true);
            pwdPopup.setOutsideTouchable(false);
            pwdPopup.setBackgroundDrawable(new BitmapDrawable());

            FrameLayout fl = (FrameLayout) view.findViewById(R.id.fl_pay_pwd);
            // Tapping the full-screen backdrop only dismisses the popup; the popup object and pwds
            // are kept for the next show.
            fl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pwdPopup.dismiss();
                }
            });
            LinearLayout ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
            // consumes clicks so they don't reach the dismissing background
            ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            ib1 = (ImageButton) view.findViewById(R.id.ib1);
            ib2 = (ImageButton) view.findViewById(R.id.ib2);
            ib3 = (ImageButton) view.findViewById(R.id.ib3);
            ib4 = (ImageButton) view.findViewById(R.id.ib4);
            ib5 = (ImageButton) view.findViewById(R.id.ib5);
            ib6 = (ImageButton) view.findViewById(R.id.ib6);
            btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnPopNext = (Button) view.findViewById(R.id.btn_pop_next);
            btnSetPwd = (Button) view.findViewById(R.id.btn_set_pwd);
            ll_code = (LinearLayout) view.findViewById(R.id.ll_code);
            ll_pwd = (LinearLayout) view.findViewById(R.id.ll_pwd);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tvGetCode = (TextView) view.findViewById(R.id.tv_getcode);
            tvCode = (TextView) view.findViewById(R.id.tv_code);

            TextView tv00 = (TextView) view.findViewById(R.id.tv_00);
            TextView tv01 = (TextView) view.findViewById(R.id.tv_01);
            TextView tv02 = (TextView) view.findViewById(R.id.tv_02);
            TextView tv03 = (TextView) view.findViewById(R.id.tv_03);
            TextView tv04 = (TextView) view.findViewById(R.id.tv_04);
            TextView tv05 = (TextView) view.findViewById(R.id.tv_05);
            TextView tv06 = (TextView) view.findViewById(R.id.tv_06);
            TextView tv07 = (TextView) view.findViewById(R.id.tv_07);
            TextView tv08 = (TextView) view.findViewById(R.id.tv_08);
            TextView tv09 = (TextView) view.findViewById(R.id.tv_09);

            ImageButton ibtReduce = (ImageButton) view.findViewById(R.id.ibt_reduce);


            // All keypad keys and step buttons go to this activity's onClick, in the same switch
            // as btn_assign.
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

            // When a password already exists, the popup jumps to the entry step; otherwise the
            // step visibilities stay as inflated from the layout.
            if (isSetPwd){
                ll_code.setVisibility(View.GONE);
                ll_pwd.setVisibility(View.VISIBLE);
                btnPopNext.setVisibility(View.GONE);
                btnSetPwd.setVisibility(View.GONE);
                btnConfirm.setVisibility(View.VISIBLE);
                tv_title.setText("请输入支付密码");
            }
        }
        if (pwdPopup != null){
            if (pwdPopup.isShowing()){
                pwdPopup.dismiss();
            }else {
               // Gravity.TOP with zero offsets places the match-parent popup over the whole
               // window.
               pwdPopup.showAtLocation(parent, Gravity.TOP, 0, 0);
            }
        }
    }

    /**
     * Dispatch for btn_assign and every popup control. Keypad cases change pwds and then redraw
     * through notifyPwds.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_assign://请求数据
                // Assign does nothing with a missing or empty list; otherwise it starts the chain
                // by fetching account info.
                if (mData!=null&&mData.size()!=0){
                    this.getAccountInfo();
                }
                break;
            case R.id.tv_00:
                // A seventh digit is not stored, but the display is still redrawn.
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
            case R.id.ibt_reduce:
                // Backspace on an empty list changes nothing.
                if (pwds.size() > 0) {
                    pwds.remove(pwds.size() - 1);
                }
                notifyPwds();
                break;
            case R.id.btn_confirm:
                // Example: keys 1, 2, 3, 4, 5, 6 join into "123456", which is sent for
                // verification; the answer comes back to setData as CheckPayPwdIsRightBean.
                if (pwds.size() == 6) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < pwds.size(); i++) {
                        builder.append(pwds.get(i));
                    }
                    CheckIsRightPayPswPresenterImp checkPresenter = new CheckIsRightPayPswPresenterImp(this);
                    checkPresenter.checkPayPwdIsRight(builder.toString());
                } else {
                    showToast("请输入6位支付密码");
                }
                break;
            case R.id.btn_pop_next:
                // In the code step notifyPwds shows the keypad digits in tvCode, so the typed code
                // is read back from tvCode and compared with the code from the SMS response.
                if (pwds.size()!=0) {
                    String codeInput = tvCode.getText().toString().trim();
                    if (TextUtils.equals(codeInput, phoneCode)) {
                        ll_code.setVisibility(View.GONE);
                        ll_pwd.setVisibility(View.VISIBLE);
                        btnPopNext.setVisibility(View.GONE);
                        btnSetPwd.setVisibility(View.VISIBLE);
                        tvCode.setText("请输入支付密码");
                        smsCode = tvCode.getText().toString();
                        pwds.clear();
                    } else {
                        showToast("验证码输入有误");
                    }
                }else {
                    showToast("请输入短信验证码");
                }
                break;
            case R.id.btn_set_pwd:
                // Uses the same six-digit join as confirm, but the result is sent to set a new
                // password; success returns the completion message to setData.
                if (pwds.size() == 6) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < pwds.size(); i++) {
                        builder.append(pwds.get(i));
                    }
                    String pwdOne = builder.toString();
                    SetPayPwdPresenterImp setPwdPresenterImp = new SetPayPwdPresenterImp(this);
                    setPwdPresenterImp.setPayPwd(pwdOne);
                } else {
                    showToast("请输入6位支付密码");
                }

                break;
            case R.id.tv_getcode:
                // Requests an SMS code for the stored account phone; the reply starts the
                // countdown in setData.
                String phone = SP.account(this);
                GetResetPayPwdCodePresenterImp payPresenter = new GetResetPayPwdCodePresenterImp(this);
                payPresenter.getResetPayPwdCode(phone);
                break;
            default:
                break;
        }
    }

    /**
     * Renders pwds for whichever step is showing. In the password step it hides all six dot
     * buttons and then shows the first n of them; in the code step it writes the digits into
     * tvCode as text.
     */
    private void notifyPwds() {
        if (ll_pwd.getVisibility() == View.VISIBLE) {
            ib1.setVisibility(View.INVISIBLE);
            ib2.setVisibility(View.INVISIBLE);
            ib3.setVisibility(View.INVISIBLE);
            ib4.setVisibility(View.INVISIBLE);
            ib5.setVisibility(View.INVISIBLE);
            ib6.setVisibility(View.INVISIBLE);
            // Example: three entries show ib1 to ib3 and leave ib4 to ib6 hidden.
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
            // Example: pwds of 4, 2, 7 shows "427"; an empty list clears the field.
            if (pwds.size() != 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < pwds.size(); i++) {
                    builder.append(pwds.get(i));
                }
                tvCode.setText(builder.toString());
            } else {
                tvCode.setText("");
            }
        }
    }
}
