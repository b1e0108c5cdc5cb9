/*
 * Runs checkout for one order, paying either with account points or through one of three external
 * payment SDKs. The order number, amount, address id and agreed time arrive as intent extras.
 * Presenters report their results back into setData, which branches on each result's runtime type
 * to start the next step. Points go through a payment-password popup and a password check before
 * the pre-pay request. External types first create a charge record, then call pre-pay, then launch
 * the SDK. Outcomes return through the Alipay listener, EventBus events or onActivityResult. Each
 * of these reports status to the server and, on success, broadcasts paySuccess and finishes.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.pay.alipay.AlipayApi;
import com.torvidor.tanchengbox.pay.simcpux.WxPayApi;
import com.torvidor.tanchengbox.presenter.CheckPayPwdIsExistPre;
import com.torvidor.tanchengbox.presenter.CreateChargeRecordFollowPre;
import com.torvidor.tanchengbox.presenter.MyAccountPresenter;
import com.torvidor.tanchengbox.presenter.OrderBeforePayPre;
import com.torvidor.tanchengbox.presenter.SupportPayWayPre;
import com.torvidor.tanchengbox.presenter.TransactionStatusPresenter;
import com.torvidor.tanchengbox.presenter.imp.CheckIsRightPayPswPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.CheckPayPwdIsExistPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.CreateChargeRecordFollowPreImp;
import com.torvidor.tanchengbox.presenter.imp.GetResetPayPwdCodePresenterImp;
import com.torvidor.tanchengbox.presenter.imp.MyAccountPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.OrderBeforePayPreImp;
import com.torvidor.tanchengbox.presenter.imp.SetPayPwdPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.SupportPayWayPreImp;
import com.torvidor.tanchengbox.presenter.imp.TransactionStatusPresenterImp;
import com.torvidor.tanchengbox.ui.adapters.OrderPayAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Account;
import com.torvidor.tanchengbox.ui.bean.CheckPayPwdCodeBean;
import com.torvidor.tanchengbox.ui.bean.CheckPayPwdIsRightBean;
import com.torvidor.tanchengbox.ui.bean.GetPayWayBean;
import com.torvidor.tanchengbox.ui.bean.GetResetPayPwdCodeBean;
import com.torvidor.tanchengbox.ui.bean.InfoBean;
import com.torvidor.tanchengbox.ui.bean.PayPwdIsExistBean;
import com.torvidor.tanchengbox.ui.custom.Clickable;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.PasswordUtil;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.utils.StringUtils;
import com.torvidor.tanchengbox.utils.ViewUtil;
import com.torvidor.tanchengbox.utils.XLPayUtil;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 订单支付
 **/
public class OrderPayActivity extends BaseActivity implements BaseView, View.OnClickListener {

    /**
     * Adapter over payWaysEntities. setData refills that same list object in place, so the adapter
     * keeps seeing the current pay ways.
     */
    private OrderPayAdapter mAdapter;

    Toolbar toolbar;
    MyListView listPay;
    TextView toolbarTitle;
    /**
     * Points balance as text, read back from SP each time account info arrives. It is null until
     * the first account result.
     */
    private String score;
    private MyAccountPresenter mMyAccountPresenter;
    private CheckPayPwdIsExistPre checkPayPwdIsExistPre;

    /**
     * The six dots of the password popup; notifyPwds shows as many dots as there are digits
     * entered.
     */
    private ImageButton ib1, ib2, ib3, ib4, ib5, ib6;
    private Button btnConfirm, btnSetPwd, btnPopNext;
    /**
     * Digit buffer shared by the SMS-code step and the password step of the popup. It is capped at
     * six entries and is created together with the popup.
     */
    private ArrayList<String> pwds;
    private LinearLayout llCode, llPwd;
    private TextView tvTitle, tvGetCode, tvCode;
    /**
     * SMS code returned when a reset code is sent; btn_pop_next compares the typed code against
     * it.
     */
    private String phoneCode;
    private CountDownTimer timer;
    private String smsCode;
    private SupportPayWayPre supportPayWayPre;
    private List<GetPayWayBean.InfoEntity.SupportPayWaysEntity> payWaysEntities;
    /**
     * Built on first use and then reused, so its views and the pwds buffer survive between
     * showings.
     */
    private PopupWindow pwdPopup;
    private CreateChargeRecordFollowPre mCreateChargefollFollowPre;
    private String orderNo;
    private String agree_time;
    private double pay_amount;
    /**
     * Selected pay way, following the branches below: 1 points, 2 Alipay, 3 WeChat, 4 UnionPay. It
     * stays at points until a list row is tapped.
     */
    private int pay_type = 1;
    private int address_id;
    TextView txtMoney;
    private XLPayUtil xl;
    /**
     * A value of 1 makes back navigation finish at once, without the leave prompt.
     */
    private int isFromOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        // Binding must come before initView, which uses toolbar, listPay and toolbarTitle.
        ButterKnife.bind(this);
        // Registered for MainEvent delivery until onDestroy; SDK results handled in
        // onEventMainThread arrive this way.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            orderNo = getIntent().getStringExtra("orderNo");
            agree_time = getIntent().getStringExtra("agree_time");
            // Missing extras default to an amount of 0, an address of 0 and isFromOrder 0, while
            // orderNo and agree_time stay null.
            pay_amount = getIntent().getDoubleExtra("pay_amount", 0);
            address_id = getIntent().getIntExtra("address_id", 0);
            isFromOrder = getIntent().getIntExtra("isFromOrder", 0);
        }
        initView();
        initEvent();
    }

    private OrderBeforePayPre orderBeforePayPre;

    private void initView() {
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
        toolbarTitle.setText("订单支付");
        if (mMyAccountPresenter == null) {
            mMyAccountPresenter = new MyAccountPresenterImp(this);
        }
        if (checkPayPwdIsExistPre == null) {
            checkPayPwdIsExistPre = new CheckPayPwdIsExistPresenterImp(this);
        }
        if (mCreateChargefollFollowPre == null) {
            mCreateChargefollFollowPre = new CreateChargeRecordFollowPreImp(this);
        }
        if (supportPayWayPre == null) {
            supportPayWayPre = new SupportPayWayPreImp(this);
        }
        // Starts the pay-way request; the answer comes back to setData as a GetPayWayBean.
        supportPayWayPre.getSupportPayWay();
        orderBeforePayPre = new OrderBeforePayPreImp(this);

        xl = new XLPayUtil();
        xl.importServer(this);

        payWaysEntities = new ArrayList<>();
        mAdapter = new OrderPayAdapter(payWaysEntities, this);
        listPay.setAdapter(mAdapter);
        // The header and footer shift the list positions: row 0 is the header and the last row is
        // the footer, which initEvent relies on.
        View view = LayoutInflater.from(this).inflate(R.layout.order_pay_header_layout, null);
        txtMoney = (TextView) view.findViewById(R.id.txt_money);
        // The amount is shown as raw double text; for example, 12.5 gives "¥ 12.5".
        txtMoney.setText("¥ " + pay_amount);
        View viewFooter = LayoutInflater.from(this).inflate(R.layout.order_pay_footer_layout, null);
        listPay.addHeaderView(view);
        listPay.addFooterView(viewFooter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads account info on every resume, so score holds the latest balance before the user
        // taps buy.
        mMyAccountPresenter.getAccountInfo();
    }

    @Override
    protected void initEvent() {
        listPay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Ignores taps on the header (0) and the footer (size+1). Any other position maps
                // to payWaysEntities index i-1, so tapping the first payment row (i=1) selects
                // entry 0.
                if (i == 0 || i == payWaysEntities.size() + 1)
                    return;
                mAdapter.setIsSelect(i - 1);
                pay_type = payWaysEntities.get(i - 1).getPayWay();
                Log.e("pay_type", "支付方式=" + pay_type);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Handles the buy button. It checks the chosen pay way, then starts either the points path or
     * the charge-record path.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.txt_go_buy) {
            if (pay_type <= 0) {
                showToast("请选择支付方式");
            } else if (pay_type == 1) {//积分付款
                // The score divided by 55 must be at least pay_amount; for pay_amount 2.0 the
                // score has to be 110 or more. This relies on setData having loaded score.
                if ((Double.parseDouble(score) / 55) < pay_amount) {
                    showToast("积分不足");
                } else {
                    // The result arrives as a PayPwdIsExistBean, which opens the password popup.
                    checkPayPwdIsExistPre.checkIsExistPayPsw(SP.account(this));
                }
            } else if (pay_type == 2 || pay_type == 3 || pay_type == 4) {//支付宝||微信||银联
                if (pay_type == 4) {//需卸载银联支付插件时先提示卸载
                    // For type 4 the user is first asked to remove a conflicting package, and
                    // payment does not start in that case.
                    if (ViewUtil.needUninstallYinLin(this)) {
                        showUninstallPopup();
                    } else {
                        createChargeRecordF("" + pay_type, pay_amount);
                    }
                } else {
                    createChargeRecordF("" + pay_type, pay_amount);
                }
            }
        }
    }

    /**
     * Opens the dialer when the linked digits in the uninstall notice are tapped. Nothing happens
     * if no app can handle ACTION_DIAL.
     */
    private View.OnClickListener clickListener1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:4000000000");
            intent.setData(data);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    };

    private void showUninstallPopup() {
        View viewPop = LayoutInflater.from(this).inflate(R.layout.scan_leave_popup_layout, null);
        TextView txtTitle = (TextView) viewPop.findViewById(R.id.txt_title);
        TextView txtContent = (TextView) viewPop.findViewById(R.id.txt_content);
        txtTitle.setText("提示");
        SpannableString ss = new SpannableString("由于版本冲突，须卸载银联支付插件，否则调用不了银联支付，详情请电4000000000");
        // Indices 32 to 42 cover the ten trailing digits of the notice, so only the number is
        // clickable.
        ss.setSpan(new Clickable(this, clickListener1), 32, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtContent.setText(ss);
        // The clickable span only receives taps once LinkMovementMethod is set.
        txtContent.setMovementMethod(LinkMovementMethod.getInstance());
        // -1 is MATCH_PARENT, so the prompt fills the width and height.
        final PopupWindow leavePopup = new PopupWindow(-1, -1);
        leavePopup.setContentView(viewPop);
        viewPop.findViewById(R.id.txt_leave_concel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (leavePopup != null && leavePopup.isShowing()) {
                    leavePopup.dismiss();
                }
            }
        });
        viewPop.findViewById(R.id.txt_leave_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (leavePopup != null && leavePopup.isShowing()) {
                    leavePopup.dismiss();
                }
                // The prompt is dismissed first, then the package name is handed to
                // ViewUtil.unInstallApk.
                ViewUtil.unInstallApk("com.unionpay.tsmservice", OrderPayActivity.this);
            }
        });
        leavePopup.showAsDropDown(toolbar);
    }

    @Override
    public void setData(Object o) {
        if (o instanceof Account) {//获取当前【个人信息】
            Account account = (Account) o;
            if (account.getInfo() != null) {
                // The account is stored only when it carries info. score is then read from SP, not
                // from the account object.
                SP.saveAccount(this, account);
                score = SP.score(this);
            }
        } else if (o instanceof GetPayWayBean) {
            GetPayWayBean bean = (GetPayWayBean) o;
            // Clear and addAll keep the list instance that the adapter holds, which
            // notifyDataSetChanged needs.
            payWaysEntities.clear();
            payWaysEntities.addAll(bean.getInfo().getSupportPayWays());
            mAdapter.notifyDataSetChanged();
        } else if (o instanceof PayPwdIsExistBean) {//是否有支付密码，0：否；1：是。
            PayPwdIsExistBean bean = (PayPwdIsExistBean) o;
            // "0" opens the popup without switching its layout. Any other value opens it straight
            // into password entry.
            if ("0".equals(bean.getInfo().getIsExistPayPsw())) {
                showInputPwdPop(toolbar, false);
            } else {
                showInputPwdPop(toolbar, true);
            }
        } else if (o instanceof CheckPayPwdCodeBean) {//验证码接口调用成功
            CheckPayPwdCodeBean bean = (CheckPayPwdCodeBean) o;
            // "1" means the SMS code was accepted. The popup switches from the code step to
            // setting a new password, and the digit buffer is cleared.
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
        } else if (o instanceof GetResetPayPwdCodeBean) {//客户设置/修改支付密码---发送验证码
            showToast("短信验证码发送成功");
            // The info payload is cast to a map, and its smsCode entry is kept for the local check
            // in btn_pop_next.
            Map<String, String> map = (Map<String, String>) ((GetResetPayPwdCodeBean) o).getInfo();
            phoneCode = map.get("smsCode");
            tvGetCode.setEnabled(false);
            // Disables resend for 60 seconds and updates the label each second; for example, with
            // 45000 ms left the label reads 45s. onFinish enables the button again.
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvGetCode.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
                    tvGetCode.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("获取验证码");
                }
            };
            timer.start();
        } else if (o instanceof CheckPayPwdIsRightBean) {//验证支付密码是否正确
            CheckPayPwdIsRightBean bean = (CheckPayPwdIsRightBean) o;
            // "0" keeps the popup open for another try. "1" pre-pays the order with points. Any
            // other value does nothing.
            if ("0".equals(bean.getInfo().getIsRightSmsCode())) {
                showToast("支付密码错误，请重新输入");
            } else if ("1".equals(bean.getInfo().getIsRightSmsCode())) {//支付密码正确，积分付款
                // The points charged round up: pay_amount 2.01 gives 110.55, which is charged as
                // 111.
                int score = (int) Math.ceil(pay_amount * 55);
                // Pre-pay is sent with the points figure and pay type "1"; its success comes back
                // as an InfoBean.
                orderBeforePayPre.beforePay("" + score, orderNo, address_id + "", "0", "0", agree_time, "1");
                pwdPopup.dismiss();
            }
        } else if (o instanceof InfoBean) {//按支付方式继续支付
            // Pre-pay has succeeded. A points payment is complete at this point, while the other
            // types now launch their SDK with the same amount and order number.
            switch (pay_type) {
                case 1://积分支付成功
                    showToast("积分支付成功");
                    EventBus.getDefault().post(new MainEvent("paySuccess"));
                    finish();
                    break;
                case 2://支付宝支付
                    alipay(pay_amount + "", orderNo, "aliPayNoticeOfVehicleOrder");
                    break;
                case 3://微信支付
                    weiChatPay(pay_amount + "", orderNo);
                    break;
                case 4://银联支付
                    xl.setReturnUrl("xinlianPayNoticeOfVehicleOrder");
                    xl.initData(this, pay_amount, orderNo);
                    xl.doUnionpay(this);
                    break;
            }
        } else if (o instanceof String && ((String) o).equals("createChargeRcdF")) {//生成充值记录成功
            // The charge record has been created. Only the external pay types continue to pre-pay,
            // passing the amount and the pay type.
            if (pay_type == 2 || pay_type == 3 || pay_type == 4) {
                orderBeforePayPre.beforePay("0", orderNo, address_id + "", pay_amount + "", "0", agree_time, pay_type + "");
            }
        }
    }

    /**
     * 创建充值记录（此处是冲订单金额）
     *
     * @param payType 支付方式
     * @param amount  实际充值金额
     */
    private void createChargeRecordF(String payType, double amount) {
        // Timestamps and signs the request, then asks the presenter to create the charge record.
        // Success comes back to setData as the string "createChargeRcdF".
        String time = StringUtils.time(System.currentTimeMillis());
        try {
            BigDecimal decimal = new BigDecimal(amount);
            double price = decimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            // The signature is a SHA-1 digest over "amount;time" with a fixed key; for example,
            // 12.5 gives "12.5;" followed by the time string.
            String sign = PasswordUtil.digestSha1(amount + ";" + time, "4000000000");
            mCreateChargefollFollowPre.createChargeRecordFollow(orderNo, amount, 0, payType, time, "", sign, "9", "");
            Log.e("createLog", orderNo + "--" + price + "--" + amount + "--" + payType + "--" + sign + "--" + time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 弹出输入密码界面
    private void showInputPwdPop(View view, boolean isVisible) {
        // The popup is built only once. isVisible takes effect only on this first build, so later
        // calls reuse whatever step the popup was left in.
        if (pwdPopup == null) {
            pwds = new ArrayList<>();
            View popupView = LayoutInflater.from(this).inflate(R.layout.pop_input_pay_pwd, null);
            pwdPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
            pwdPopup.setAnimationStyle(R.style.popWindow_animation);
            pwdPopup.setFocusable(true);
            pwdPopup.setOutsideTouchable(false);
            pwdPopup.setBackgroundDrawable(new BitmapDrawable());
            FrameLayout fl = (FrameLayout) popupView.findViewById(R.id.fl_pay_pwd);
            // Tapping the full-screen frame around the content closes the popup, since outside
            // touches are turned off.
            fl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pwdPopup.dismiss();
                }
            });
            LinearLayout llContent = (LinearLayout) popupView.findViewById(R.id.ll_content);
            // Takes taps on the content area so they don't fall through to the frame listener and
            // close the popup.
            llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            ib1 = (ImageButton) popupView.findViewById(R.id.ib1);
            ib2 = (ImageButton) popupView.findViewById(R.id.ib2);
            ib3 = (ImageButton) popupView.findViewById(R.id.ib3);
            ib4 = (ImageButton) popupView.findViewById(R.id.ib4);
            ib5 = (ImageButton) popupView.findViewById(R.id.ib5);
            ib6 = (ImageButton) popupView.findViewById(R.id.ib6);
            btnConfirm = (Button) popupView.findViewById(R.id.btn_confirm);
            btnPopNext = (Button) popupView.findViewById(R.id.btn_pop_next);
            btnSetPwd = (Button) popupView.findViewById(R.id.btn_set_pwd);
            llCode = (LinearLayout) popupView.findViewById(R.id.ll_code);
            llPwd = (LinearLayout) popupView.findViewById(R.id.ll_pwd);
            tvTitle = (TextView) popupView.findViewById(R.id.tv_title);
            tvGetCode = (TextView) popupView.findViewById(R.id.tv_getcode);
            tvCode = (TextView) popupView.findViewById(R.id.tv_code);
            TextView tv00 = (TextView) popupView.findViewById(R.id.tv_00);
            TextView tv01 = (TextView) popupView.findViewById(R.id.tv_01);
            TextView tv02 = (TextView) popupView.findViewById(R.id.tv_02);
            TextView tv03 = (TextView) popupView.findViewById(R.id.tv_03);
            TextView tv04 = (TextView) popupView.findViewById(R.id.tv_04);
            TextView tv05 = (TextView) popupView.findViewById(R.id.tv_05);
            TextView tv06 = (TextView) popupView.findViewById(R.id.tv_06);
            TextView tv07 = (TextView) popupView.findViewById(R.id.tv_07);
            TextView tv08 = (TextView) popupView.findViewById(R.id.tv_08);
            TextView tv09 = (TextView) popupView.findViewById(R.id.tv_09);
            ImageButton ibtReduce = (ImageButton) popupView.findViewById(R.id.ibt_reduce);
            // All keypad keys and popup buttons share this activity's onClick, which switches on
            // the view id.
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
            // With an existing password, the popup goes straight to digit entry and shows only the
            // confirm button.
            if (isVisible) {
                llCode.setVisibility(View.GONE);
                llPwd.setVisibility(View.VISIBLE);
                btnPopNext.setVisibility(View.GONE);
                btnSetPwd.setVisibility(View.GONE);
                btnConfirm.setVisibility(View.VISIBLE);
                tvTitle.setText("请输入支付密码");
            }
        }
        // Acts as a toggle: calling it while the popup is showing closes it.
        if (pwdPopup != null) {
            if (pwdPopup.isShowing()) {
                pwdPopup.dismiss();
            } else {
                pwdPopup.showAtLocation(view, Gravity.TOP, 0, 0);
            }
        }
    }

    private AlipayApi mAlipayApi;

    private void alipay(String amount, String orderNo, String url) {
        // 支付宝支付
        if (mAlipayApi == null) {
            mAlipayApi = new AlipayApi(this);
            mAlipayApi.setmOnPayComplateListener(new AlipayApi.OnPayComplateListener() {
                @Override
                public void onPayComplete(String returnInfo) {
                    SP.put(OrderPayActivity.this, "isSuccessF", 1);
                    showToast("支付成功");
                    notifyStatus("1");
                    EventBus.getDefault().post(new MainEvent("paySuccess"));
                    finish();
                }

                @Override
                public void onPayFaild(int returnCode) {
                    // returnCode 1 counts as failure and any other code as cancellation. Both
                    // record the outcome in SP under isSuccessF (0 or -1) and report the status.
                    if (returnCode != 1) {
                        dialog("支付取消");
                        notifyStatus("-1");
                        SP.put(OrderPayActivity.this, "isSuccessF", -1);
                    } else {
                        dialog("支付失败");
                        notifyStatus("0");
                        SP.put(OrderPayActivity.this, "isSuccessF", 0);
                    }
                }
            });
        }
        mAlipayApi.setTransactionSeq(orderNo);
        mAlipayApi.pay(txtMoney, "坦程余额充值", amount, url);
    }

    /**
     * 微信支付（微信支付需要的金额是实际应付金额 * 100）
     */
    private void weiChatPay(String amount, String orderNo) {
        // Converts the amount string to hundredths with an int cast; for example, "12.5" becomes
        // 1250 and is sent as a string.
        int money = (int) (Double.parseDouble(amount) * 100);
        // A new API object is created for each attempt, with the notice name passed in.
        WxPayApi wxPayApi = new WxPayApi(this, "weixinPayNoticeOfVehicleOrder");
        wxPayApi.setTransactionSeq(orderNo);
        wxPayApi.pay("坦程余额充值", money + "");
    }

    /**
     * Shows a message dialog whose only button dismisses it.
     */
    private void dialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private TransactionStatusPresenter mTransactionStatusPresenter;

    // 通知支付状态更新
    private void notifyStatus(String status) {
        if (!TextUtils.isEmpty(orderNo)) {//订单号不为空时
            if (mTransactionStatusPresenter == null) {
                mTransactionStatusPresenter = new
                        TransactionStatusPresenterImp(this, getApplicationContext());
            }
            mTransactionStatusPresenter.transactionStatus(orderNo, status);
        }
    }

    @Override
    public void onClick(View v) {//popupwindow的点击事件
        switch (v.getId()) {
            case R.id.tv_getcode:
                // Requests a reset code for the saved account. Success arrives as a
                // GetResetPayPwdCodeBean, which starts the resend countdown.
                new GetResetPayPwdCodePresenterImp(this).getResetPayPwdCode(SP.account(this));
                break;
            case R.id.tv_00:
                if (pwds.size() < 6)
                    pwds.add("0");
                notifyPwds();
                break;
            case R.id.tv_01:
                if (pwds.size() < 6)
                    pwds.add("1");
                notifyPwds();
                break;
            case R.id.tv_02:
                if (pwds.size() < 6)
                    pwds.add("2");
                notifyPwds();
                break;
            case R.id.tv_03:
                if (pwds.size() < 6)
                    pwds.add("3");
                notifyPwds();
                break;
            case R.id.tv_04:
                if (pwds.size() < 6)
                    pwds.add("4");
                notifyPwds();
                break;
            case R.id.tv_05:
                if (pwds.size() < 6)
                    pwds.add("5");
                notifyPwds();
                break;
            case R.id.tv_06:
                if (pwds.size() < 6)
                    pwds.add("6");
                notifyPwds();
                break;
            case R.id.tv_07:
                if (pwds.size() < 6)
                    pwds.add("7");
                notifyPwds();
                break;
            case R.id.tv_08:
                if (pwds.size() < 6)
                    pwds.add("8");
                notifyPwds();
                break;
            case R.id.tv_09:
                if (pwds.size() < 6)
                    pwds.add("9");
                notifyPwds();
                break;
            case R.id.ibt_reduce:
                // Backspace removes the last digit; on an empty buffer it only redraws.
                if (pwds.size() > 0)
                    pwds.remove(pwds.size() - 1);
                notifyPwds();
                break;
            case R.id.btn_confirm:
                // Exactly six digits are needed, joined in the order entered, so taps 1,2,3,4,5,6
                // send "123456". The answer arrives as a CheckPayPwdIsRightBean.
                if (pwds.size() == 6) {
                    StringBuilder passwords = new StringBuilder();
                    for (int i = 0; i < pwds.size(); i++) {
                        passwords.append(pwds.get(i));
                    }
                    CheckIsRightPayPswPresenterImp checkIsRightPayPswPresenterImp = new
                            CheckIsRightPayPswPresenterImp(this);
                    checkIsRightPayPswPresenterImp.checkPayPwdIsRight(passwords.toString());
                } else {
                    showToast("请输入6位支付密码");
                }
                break;
            case R.id.btn_pop_next:
                if (pwds.size() == 0) {
                    showToast("请输入短信验证码");
                    return;
                }
                // Compares the shown code with phoneCode on the device. On a match the popup moves
                // to setting a password and the buffer is cleared for the new digits.
                if (TextUtils.equals(tvCode.getText().toString().trim(), phoneCode)) {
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
                break;
            case R.id.btn_set_pwd:
                if (pwds.size() != 6) {
                    showToast("请输入6位支付密码");
                    return;
                }
                // The new password is built from the six buffered digits in the order entered, as
                // in the confirm case.
                StringBuilder passwords = new StringBuilder();
                for (int i = 0; i < pwds.size(); i++) {
                    passwords.append(pwds.get(i));
                }
                SetPayPwdPresenterImp presenter = new SetPayPwdPresenterImp(this);
                presenter.setPayPwd(passwords.toString());
                break;
        }
    }

    /**
     * Redraws the buffer. In the password step it shows one dot per digit, so three digits make
     * ib1 to ib3 visible. In the code step it writes the digits as text into tvCode, or empties
     * it.
     */
    private void notifyPwds() {
        // All dots are hidden first, so removing a digit also hides its dot.
        if (llPwd.getVisibility() == View.VISIBLE) {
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
            if (pwds.size() == 0) {
                tvCode.setText("");
            } else {
                StringBuilder passwords = new StringBuilder();
                for (int i = 0; i < pwds.size(); i++) {
                    passwords.append(pwds.get(i));
                }
                tvCode.setText(passwords.toString());
            }
        }
    }

    @Override
    public void onEventMainThread(MainEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        if (messageEvent.msg.equals("weiPaySuccess") || messageEvent.msg.equals("UPMPPaySuccess") || messageEvent.msg.equals("xinlianPaySuccess")) {
            showToast("支付成功");
            notifyStatus("1");
            EventBus.getDefault().post(new MainEvent("paySuccess"));
            finish();
        } else if (messageEvent.msg.equals("weiPayFeild") || messageEvent.msg.equals("UPMPPayFailed")) {
            dialog("支付失败");
            notifyStatus("0");
        } else if (messageEvent.msg.equals("weiPayCancel") || messageEvent.msg.equals("UPMPPayCancel")) {
            dialog("支付取消");
            notifyStatus("-1");
        } else if (messageEvent.msg.equals("paySuccess")) {
            onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 carries a pay_result extra of success, fail or cancel, matched without regard
        // to case. Any other value is shown as a toast unchanged, and a missing intent is ignored.
        if (10 == requestCode) {
            if (data == null) {
                return;
            }
            String str = data.getExtras().getString("pay_result");
            String msg = str;
            if (str.equalsIgnoreCase("success")) {
                msg = "支付成功";
                notifyStatus("1");
                EventBus.getDefault().post(new MainEvent("paySuccess"));
                finish();
            } else if (str.equalsIgnoreCase("fail")) {
                msg = "支付失败";
                notifyStatus("0");
            } else if (str.equalsIgnoreCase("cancel")) {
                msg = "用户取消支付";
                notifyStatus("-1");
            }
            showToast(msg);
        }
        // Request 280 restarts the charge-record step with the current pay type and amount.
        if (requestCode == 280) {
            createChargeRecordF(pay_type + "", pay_amount);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The back key and the toolbar arrow share onBack.
        onBack();
    }

    /**
     * When isFromOrder is 1 the activity closes at once. Otherwise a full-screen prompt asks
     * before leaving, and confirming broadcasts paySuccess before finishing.
     */
    private void onBack() {
        if (isFromOrder == 1) {
            finish();
            return;
        }
        View viewPop = LayoutInflater.from(this).inflate(R.layout.scan_leave_popup_layout, null);
        final PopupWindow popDelBike = new PopupWindow(-1, -1);
        popDelBike.setContentView(viewPop);
        TextView txtTitle = (TextView) viewPop.findViewById(R.id.txt_title);
        TextView txtContent = (TextView) viewPop.findViewById(R.id.txt_content);
        txtTitle.setText("是否离开");
        txtContent.setText("离开后，可至未支付页查看该笔订单");
        viewPop.findViewById(R.id.txt_leave_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MainEvent("paySuccess"));
                popDelBike.dismiss();
                finish();
            }
        });
        viewPop.findViewById(R.id.txt_leave_concel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popDelBike.dismiss();
            }
        });
        popDelBike.showAsDropDown(toolbar);
    }
}
