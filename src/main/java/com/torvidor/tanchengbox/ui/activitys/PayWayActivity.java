/*
 * Collects the payment method and runs the payment chosen. The screen loads the supported methods
 * for whatPay into a single-choice grid. Online methods take a transaction sequence (loan_id or a
 * fresh one), create a charge record with a fee of money × rate, start the matching SDK, and
 * report the outcome to the server. Balance (6) and treasury (7) use a PIN popup; balance first
 * checks the amount, and a missing PIN is set after an SMS check before the type-specific apply
 * call. Progress is kept in SP under "transactionSeq" and "isSuccess", and onDestroy reads these
 * to start StatuService.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.pay.alipay.AlipayApi;
import com.torvidor.tanchengbox.pay.simcpux.WxPayApi;
import com.torvidor.tanchengbox.presenter.TransactionStatusPresenter;
import com.torvidor.tanchengbox.presenter.imp.CheckIsRightPayPswPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.CheckPayPwdIsExistPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.CreateChargeRecordFollowPreImp;
import com.torvidor.tanchengbox.presenter.imp.EquipFeePayApplyByTreasuryImp;
import com.torvidor.tanchengbox.presenter.imp.EquipFeePayApplyPreImp;
import com.torvidor.tanchengbox.presenter.imp.GetPayWayPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.GetResetPayPwdCodePresenterImp;
import com.torvidor.tanchengbox.presenter.imp.GetTransactionSeqPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.MyAccountPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.OilCardChargeApplyByTreasuryImp;
import com.torvidor.tanchengbox.presenter.imp.OilCardRehargeApplyPresenterlImp;
import com.torvidor.tanchengbox.presenter.imp.RebatePayByRemainPreImp;
import com.torvidor.tanchengbox.presenter.imp.RepayLoanApplyByTreasuryImp;
import com.torvidor.tanchengbox.presenter.imp.RepayLoanApplyPreImp;
import com.torvidor.tanchengbox.presenter.imp.ServiceFeePayApplyByTreasuryImp;
import com.torvidor.tanchengbox.presenter.imp.ServiceFeePayApplyPreImp;
import com.torvidor.tanchengbox.presenter.imp.SetPayPwdPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.SinglePassCardChargeApplyByTreasuryImp;
import com.torvidor.tanchengbox.presenter.imp.SinglePcChargeApplyPreImp;
import com.torvidor.tanchengbox.presenter.imp.StCardCharApplyByTreaPreImp;
import com.torvidor.tanchengbox.presenter.imp.StCardChargeApplyPreImp;
import com.torvidor.tanchengbox.presenter.imp.TransactionStatusPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.UnionPassCardChargeApplyByTreasuryImp;
import com.torvidor.tanchengbox.presenter.imp.UnionPassCardRefundApplyByTreasuryImp;
import com.torvidor.tanchengbox.presenter.imp.UnionPcChargeApplyPreImp;
import com.torvidor.tanchengbox.presenter.imp.UnionPcRefundApplyPreImp;
import com.torvidor.tanchengbox.service.StatuService;
import com.torvidor.tanchengbox.ui.adapters.PayWayAda;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Account;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.CheckPayPwdIsRightBean;
import com.torvidor.tanchengbox.ui.bean.GetPayWayBean;
import com.torvidor.tanchengbox.ui.bean.GetResetPayPwdCodeBean;
import com.torvidor.tanchengbox.ui.bean.PayPwdIsExistBean;
import com.torvidor.tanchengbox.ui.bean.TransactionSeqBean;
import com.torvidor.tanchengbox.ui.custom.NoScrollGridView;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.MathUtil;
import com.torvidor.tanchengbox.utils.PasswordUtil;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.utils.StringUtils;
import com.torvidor.tanchengbox.utils.ViewUtil;
import com.torvidor.tanchengbox.utils.XLPayUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 选择支付方式并支付。
 * extras：money 金额，type 业务类型（记入充值记录），whatPay 支付用途（查询支持的支付方式），
 * parameter 业务参数（卡号、车牌、"ids-金额"等），loan_id 还款单号（有则作为交易流水号）。
 * 在线支付（2 支付宝，3 微信，4 银联/信联，1 旧银联）：取流水号 → 生成充值记录 → 支付 → 通知支付结果；
 * 坦程余额（6）/ 小金库（7）：验证支付密码后按业务类型提交申请。
 */
public class PayWayActivity extends BaseActivity implements BaseView, View.OnClickListener {

    /**
     * Each key's index is the digit it types: a tap on KEYS[i] appends the digit i to pwds.
     */
    private static final int[] KEYS = {R.id.tv_00, R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04,
            R.id.tv_05, R.id.tv_06, R.id.tv_07, R.id.tv_08, R.id.tv_09};

    private TextView txtPayMoney;
    private NoScrollGridView gvPayWay;
    private Button btnPay;

    private String money;
    private String type;
    private String whatPay;
    private String parameter;
    private String loanId;

    private GetPayWayBean bean;
    private PayWayAda ada;
    /**
     * Holds one selection flag for each entry in supportPayWays, in the same order. The adapter
     * reads these flags, and after any tap only the tapped one is true.
     */
    private List<Boolean> whatPayWayChoose = new ArrayList<>();
    /**
     * The default 0 means nothing is chosen yet, and pay() refuses to go on in that case.
     */
    private int payWay;
    /**
     * A fraction taken from the chosen way. createChargeRecord multiplies the amount by it to get
     * the fee.
     */
    private double rate;
    /** 在线支付的实付金额（含手续费） */
    private String payMoney;

    private XLPayUtil xl;
    private AlipayApi mAlipayApi;
    private TransactionStatusPresenter mTransactionStatusPresenter;

    private PopupWindow pwdPopup;
    private ImageButton[] ibs;
    private Button btnConfirm, btnSetPwd, btnPopNext;
    private LinearLayout llCode, llPwd;
    private TextView tvTitle, tvGetCode, tvCode;
    /**
     * Holds up to six single-digit strings. The same list is used for SMS code entry and for PIN
     * entry, and it is cleared whenever the popup changes mode.
     */
    private ArrayList<String> pwds = new ArrayList<>();
    /**
     * The SMS code returned by the server. The code the user types is compared with it here, on
     * the device.
     */
    private String phoneCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_way);
        // Registration lets payment results from the SDKs arrive in onEventMainThread. onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        ActivityHelp.getInstance().setToolbar(this, "选择支付方式", R.mipmap.back);
        Intent intent = getIntent();
        money = intent.getStringExtra("money");
        type = intent.getStringExtra("type");
        whatPay = intent.getStringExtra("whatPay");
        parameter = intent.getStringExtra("parameter");
        loanId = intent.getStringExtra("loan_id");

        txtPayMoney = (TextView) findViewById(R.id.txt_pay_money);
        gvPayWay = (NoScrollGridView) findViewById(R.id.gv_pay_way);
        btnPay = (Button) findViewById(R.id.btn_pay);
        txtPayMoney.setText("¥" + money);

        xl = new XLPayUtil();
        // The online payment helper gets its server set up here, before doPay can use it.
        xl.importServer(this);
        initEvent();
        // The reply arrives in setData as a GetPayWayBean, which builds the grid.
        new GetPayWayPresenterImp(this).getPayWay(whatPay);
    }

    @Override
    protected void initEvent() {
        btnPay.setOnClickListener(this);
        gvPayWay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing every other flag keeps the choice to one way.
                for (int i = 0; i < whatPayWayChoose.size(); i++) {
                    whatPayWayChoose.set(i, i == position);
                }
                // Taps can only reach here once setData has set the adapter, so bean is already
                // set.
                payWay = bean.getInfo().getSupportPayWays().get(position).getPayWay();
                rate = bean.getInfo().getSupportPayWays().get(position).getRate();
                ada.notifyDataSetChanged();
            }
        });
    }

    /** 支付按钮 */
    private void pay() {
        // The checks run in order: nothing chosen, balance, treasury, then the unified online
        // plugin check. All other ways fall through to startOnlinePay.
        if (payWay == 0) {
            showToast("请选择支付方式");
        } else if (payWay == 6) {//余额支付：先查余额
            // Balance payment first fetches the account, and setData compares its amount before
            // asking for the PIN.
            new MyAccountPresenterImp(this).getAccountInfo();
        } else if (payWay == 7) {//小金库支付
            // Treasury payment skips the amount check and goes straight to the PIN-exists query.
            new CheckPayPwdIsExistPresenterImp(this).checkIsExistPayPsw(SP.account(this));
        } else if (payWay == 4 && ViewUtil.needUninstallYinLin(this)) {
            showBaseDialog("由于版本冲突，须卸载银联支付插件，否则调用不了银联支付，详情请电4000000000",
                    "卸载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The payment stops here; a result with requestCode 280 in
                            // onActivityResult resumes it with startOnlinePay.
                            ViewUtil.unInstallApk("com.unionpay.tsmservice", PayWayActivity.this);
                        }
                    }, "取消", null);
        } else {
            startOnlinePay();
        }
    }

    /** 在线支付：还款单号即流水号，否则先取流水号 */
    private void startOnlinePay() {
        // A loan id doubles as the transaction sequence, so no new one is fetched.
        if (!TextUtils.isEmpty(loanId)) {
            SP.put(this, "transactionSeq", loanId);
            // isSuccess 4 marks a sequence as stored but not yet paid. onDestroy ignores this
            // state.
            SP.put(this, "isSuccess", 4);
            createChargeRecord(loanId);
        } else {
            new GetTransactionSeqPresenterImp(this).getTransactionSeq();
        }
    }

    /** 生成充值记录（手续费 = 金额 × 费率） */
    private void createChargeRecord(String transactionSeq) {
        double amount = Double.parseDouble(money);
        // For example, money "100" and rate 0.006 give a fee of 0.6, and MathUtil.m2(100.6)
        // becomes payMoney, the amount sent to the SDKs. The raw amount and fee go into the
        // record.
        double fee = amount * rate;
        payMoney = MathUtil.m2(amount + fee);
        String time = StringUtils.time(System.currentTimeMillis());
        // amount is a double, so the signed text reads like "100.0;" followed by the time, not
        // "100;".
        String sign = PasswordUtil.digestSha1(amount + ";" + time, "4000000000");
        // The server's reply comes back as the string "createChargeRcdF" in setData, which then
        // starts the payment.
        new CreateChargeRecordFollowPreImp(this).createChargeRecordFollow(transactionSeq, amount, fee,
                "" + payWay, time, "", sign, type, parameter);
    }

    /** 调起支付 */
    private void payOnline(String transactionSeq) {
        String subject = subject();
        if (payWay == 2) {
            // The AlipayApi and its listener are created once and reused for retries. Failure code
            // 1 is reported as failed, and any other code as cancelled.
            if (mAlipayApi == null) {
                mAlipayApi = new AlipayApi(this);
                mAlipayApi.setmOnPayComplateListener(new AlipayApi.OnPayComplateListener() {
                    @Override
                    public void onPayComplete(String msg) {
                        paySuccess();
                    }

                    @Override
                    public void onPayFaild(int code) {
                        if (code == 1) {
                            payFailed();
                        } else {
                            payCancel();
                        }
                    }
                });
            }
            mAlipayApi.setTransactionSeq(transactionSeq);
            mAlipayApi.pay(btnPay, subject, payMoney);
        } else if (payWay == 3) {
            WxPayApi wxPayApi = new WxPayApi(this);
            wxPayApi.setTransactionSeq(transactionSeq);
            // WxPayApi takes whole cents. Rounding turns "100.60" into 10060 instead of a
            // truncated 10059 from floating-point error.
            wxPayApi.pay(subject, Math.round(Double.parseDouble(payMoney) * 100) + "");
        } else if (payWay == 4) {
            // The helper takes the amount as a double and the sequence as its bill number, and its
            // result comes back through onActivityResult or an event.
            xl.initData(this, Double.parseDouble(payMoney), transactionSeq);
            xl.doUnionpay(this);
        } else if (payWay == 1) {
            // The older flow runs in its own activity and gets the fee-inclusive amount as the
            // "money" extra.
            startActivity(new Intent(this, UnionPayOldActivity.class)
                    .putExtra("money", payMoney).putExtra("merBillNo", transactionSeq));
        } else {
            showToast("暂不支持该支付方式");
        }
    }

    /** 支付宝/微信的商品名 */
    private String subject() {
        // String.valueOf turns a null whatPay into "null", which falls to the default subject.
        switch (String.valueOf(whatPay)) {
            case "2":
                return "坦程油卡充值";
            case "3":
                return "坦程通行卡充值";
            case "5":
                return "坦程贷款还款";
            case "6":
                return "坦程副卡充值";
            case "7":
                return "坦程服务费";
            default:
                return "坦程费用缴纳";
        }
    }

    /** 余额（6）或小金库（7）支付：按业务类型提交 */
    private void payByBalance() {
        // Each business type has a balance call and a treasury call; this flag picks between them.
        boolean treasury = payWay == 7;
        // A null type becomes "null" and reaches the default toast.
        switch (String.valueOf(type)) {
            case "1"://主卡充值
                if (treasury) {
                    new OilCardChargeApplyByTreasuryImp(this).oilCardChargeApplyByTreasury(parameter, Double.parseDouble(money));
                } else {
                    // The balance call for this type takes a float, while its treasury call takes
                    // a double.
                    new OilCardRehargeApplyPresenterlImp(this).oilCardRehargeApply(parameter, Float.parseFloat(money));
                }
                break;
            case "3"://单卡充值
                if (treasury) {
                    new SinglePassCardChargeApplyByTreasuryImp(this).singlePassCardChargeApplyByTreasuryPre(parameter, money);
                } else {
                    new SinglePcChargeApplyPreImp(this).singlePcChargeApply(parameter, money);
                }
                break;
            case "4"://统一结算充值
                if (treasury) {
                    new UnionPassCardChargeApplyByTreasuryImp(this).unionPassCardChargeApplyByTreasuryPre(parameter, money);
                } else {
                    new UnionPcChargeApplyPreImp(this).unionPcChargeApply(parameter, money);
                }
                break;
            case "5"://统一结算还款
                if (treasury) {
                    new UnionPassCardRefundApplyByTreasuryImp(this).unionPassCardRefundApplyByTreasury(parameter, money);
                } else {
                    new UnionPcRefundApplyPreImp(this).unionPcRefundApply(parameter, money);
                }
                break;
            case "6"://服务费
                if (treasury) {
                    new ServiceFeePayApplyByTreasuryImp(this).serviceFeePayApplyByTreasury(parameter, money);
                } else {
                    new ServiceFeePayApplyPreImp(this).serviceFeePayApply(parameter, money);
                }
                break;
            case "7"://设备费
                if (treasury) {
                    new EquipFeePayApplyByTreasuryImp(this).equipFeePayApplyByTreasury(parameter, money);
                } else {
                    new EquipFeePayApplyPreImp(this).equipFeePayApply(parameter, money);
                }
                break;
            case "9"://速通卡充值
                if (treasury) {
                    new StCardCharApplyByTreaPreImp(this).stCardCharApplyByTrea(parameter, money);
                } else {
                    new StCardChargeApplyPreImp(this).stCardChargeApply(parameter, money);
                }
                break;
            case "11"://返利服务费（parameter = "ids-金额"，仅余额）
                if (treasury) {
                    showToast("暂不支持该支付方式");
                } else {
                    // parameter has the form "ids-amount", and everything before the last '-' is
                    // passed as the ids. For example, "12,13-50.00" gives "12,13", and the amount
                    // comes from money.
                    new RebatePayByRemainPreImp(this).rebatePayByRemain(
                            parameter.substring(0, parameter.lastIndexOf('-')), Double.parseDouble(money));
                }
                break;
            case "100"://贷款还款
                if (treasury) {
                    // Loan repayment sends loanId, not parameter.
                    new RepayLoanApplyByTreasuryImp(this).repayLoanApplyByTreasury(loanId, money);
                } else {
                    new RepayLoanApplyPreImp(this).repayLoanApply(loanId, money);
                }
                break;
            default:
                showToast("暂不支持该支付方式");
                break;
        }
    }

    @Override
    public void setData(Object o) {
        // The branches are tried in order, and the general Bean branch comes last, so it only
        // handles replies that no earlier type or string matched.
        if (o instanceof GetPayWayBean) {
            bean = (GetPayWayBean) o;
            // The flags are rebuilt to match the new list size, all unselected.
            whatPayWayChoose.clear();
            for (int i = 0; i < bean.getInfo().getSupportPayWays().size(); i++) {
                whatPayWayChoose.add(false);
            }
            ada = new PayWayAda(this, bean, whatPayWayChoose);
            gvPayWay.setAdapter(ada);
        } else if (o instanceof TransactionSeqBean) {
            String transactionSeq = ((TransactionSeqBean) o).getInfo().getTransactionSeq();
            // The sequence is stored in SP because the next steps and onDestroy read it back from
            // there.
            SP.put(this, "transactionSeq", transactionSeq);
            SP.put(this, "isSuccess", 4);
            createChargeRecord(transactionSeq);
        } else if ("createChargeRcdF".equals(o)) {//充值记录已生成
            // isSuccess 2 means the record exists and the SDK payment is about to start.
            SP.put(this, "isSuccess", 2);
            String transactionSeq = (String) SP.get(this, "transactionSeq", "");
            if (TextUtils.isEmpty(transactionSeq)) {
                showToast("获取订单号失败，请重新获取");
            } else {
                payOnline(transactionSeq);
            }
        } else if ("TransactionStatus".equals(o)) {//支付结果已通知
            // The server has taken the result, so both keys are cleared and onDestroy will not
            // start StatuService.
            SP.remove(this, "transactionSeq");
            SP.remove(this, "isSuccess");
        } else if (o instanceof Account) {
            Account account = (Account) o;
            if (account.getInfo() == null) {
                return;
            }
            // An equal balance is enough; only a balance below money is refused.
            if (Double.parseDouble(account.getInfo().getAmount()) < Double.parseDouble(money)) {
                showToast("余额不足，请选择其他支付方式");
            } else {
                new CheckPayPwdIsExistPresenterImp(this).checkIsExistPayPsw(SP.account(this));
            }
        } else if (o instanceof PayPwdIsExistBean) {//是否有支付密码，0：否；1：是
            // The flag "1" means a PIN exists and the popup asks for it. Any other value leads to
            // SMS verification first.
            showInputPwdPop("1".equals(((PayPwdIsExistBean) o).getInfo().getIsExistPayPsw()));
        } else if (o instanceof CheckPayPwdIsRightBean) {
            // The PIN check answer is read from getIsRightSmsCode, where "1" means correct.
            if ("1".equals(((CheckPayPwdIsRightBean) o).getInfo().getIsRightSmsCode())) {
                pwdPopup.dismiss();
                payByBalance();
            } else {
                // A wrong PIN clears the entered digits so the user starts again.
                pwds.clear();
                notifyPwds();
                showToast("支付密码错误，请重新输入");
            }
        } else if (o instanceof GetResetPayPwdCodeBean) {//设置支付密码的短信验证码已发送
            showToast("短信验证码发送成功");
            // The code is kept for the local comparison done when btn_pop_next is tapped.
            phoneCode = (String) ((Map) ((GetResetPayPwdCodeBean) o).getInfo()).get("smsCode");
        } else if ("支付密码设置完成".equals(o)) {
            showToast("密码设置成功");
            // After setting a PIN, the popup switches to PIN entry, so the user types the new PIN
            // to pay.
            showPwdInput();
        } else if (o instanceof Bean) {//余额/小金库支付成功
            paid();
        }
    }

    /** 在线支付成功 */
    private void paySuccess() {
        // The order is: notify the server, record 1 for onDestroy, then show the success popup.
        notifyStatus("1");
        SP.put(this, "isSuccess", 1);
        paid();
    }

    private void payFailed() {
        dialog("支付失败");
        notifyStatus("0");
        SP.put(this, "isSuccess", 0);
    }

    private void payCancel() {
        dialog("支付取消");
        notifyStatus("-1");
        SP.put(this, "isSuccess", -1);
    }

    /** 支付完成：主卡充值提示并可查看主卡，其他业务提示提交成功 */
    private void paid() {
        // Oil card recharge (type "1") shows a popup tied to the card in parameter. Every other
        // type shows a generic finished popup.
        if ("1".equals(type)) {
            showSucPopup(parameter);
        } else {
            showSucPopup(true, false, "完成");
        }
    }

    /** 通知服务器支付结果 1 成功，0 失败，-1 取消 */
    private void notifyStatus(String result) {
        // Without a stored sequence nothing is sent; balance and treasury payments never store
        // one.
        String transactionSeq = (String) SP.get(this, "transactionSeq", "");
        if (!TextUtils.isEmpty(transactionSeq)) {
            if (mTransactionStatusPresenter == null) {
                // The status presenter is created on first use and reused.
                mTransactionStatusPresenter = new TransactionStatusPresenterImp(this, getApplicationContext());
            }
            mTransactionStatusPresenter.transactionStatus(transactionSeq, result);
        }
    }

    private void dialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onEventMainThread(MainEvent msg) {
        super.onEventMainThread(msg);
        // The success, failure and cancel names are grouped from the different SDK callbacks; any
        // other message is ignored here.
        if (msg.msg.equals("weiPaySuccess") || msg.msg.equals("UPMPPaySuccess") || msg.msg.equals("xinlianPaySuccess")) {
            paySuccess();
        } else if (msg.msg.equals("weiPayFeild") || msg.msg.equals("UPMPPayFailed")) {
            payFailed();
        } else if (msg.msg.equals("weiPayCancel") || msg.msg.equals("UPMPPayCancel")) {
            payCancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any pay_result that is neither "success" nor "fail", including null, counts as a cancel.
        if (requestCode == 10 && data != null) {// 银联支付控件：success、fail、cancel
            String result = data.getStringExtra("pay_result");
            if ("success".equalsIgnoreCase(result)) {
                paySuccess();
            } else if ("fail".equalsIgnoreCase(result)) {
                payFailed();
            } else {
                payCancel();
            }
        } else if (requestCode == 280) {//卸载银联插件后
            startOnlinePay();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Extra digits after six are dropped, but the display is still refreshed.
        for (int i = 0; i < KEYS.length; i++) {
            if (id == KEYS[i]) {
                if (pwds.size() < 6) {
                    pwds.add("" + i);
                }
                notifyPwds();
                return;
            }
        }
        switch (id) {
            case R.id.btn_pay:
                pay();
                break;
            case R.id.ibt_reduce:
                if (pwds.size() > 0) {
                    pwds.remove(pwds.size() - 1);
                }
                notifyPwds();
                break;
            case R.id.btn_confirm:
                if (pwds.size() == 6) {
                    new CheckIsRightPayPswPresenterImp(this).checkPayPwdIsRight(joinPwds());
                } else {
                    showToast("请输入6位支付密码");
                }
                break;
            case R.id.tv_getcode:
                new GetResetPayPwdCodePresenterImp(this).getResetPayPwdCode(SP.account(this));
                break;
            case R.id.btn_pop_next:
                // A null phoneCode, when no code was requested, never matches, so the user gets
                // the mismatch toast.
                if (pwds.size() == 0) {
                    showToast("请输入短信验证码");
                } else if (TextUtils.equals(joinPwds(), phoneCode)) {
                    llCode.setVisibility(View.GONE);
                    llPwd.setVisibility(View.VISIBLE);
                    btnPopNext.setVisibility(View.GONE);
                    btnSetPwd.setVisibility(View.VISIBLE);
                    tvTitle.setText("请设置支付密码");
                    pwds.clear();
                    notifyPwds();
                } else {
                    showToast("验证码输入有误");
                }
                break;
            case R.id.btn_set_pwd:
                if (pwds.size() == 6) {
                    new SetPayPwdPresenterImp(this).setPayPwd(joinPwds());
                } else {
                    showToast("请输入6位支付密码");
                }
                break;
            default:
                break;
        }
    }

    /**
     * For example, ["1","2","3"] gives "123", which is sent as the PIN or compared as the SMS
     * code.
     */
    private String joinPwds() {
        StringBuilder sb = new StringBuilder();
        for (String p : pwds) {
            sb.append(p);
        }
        return sb.toString();
    }

    /** 支付密码弹窗：有支付密码时输入密码，否则先短信验证再设置 */
    private void showInputPwdPop(boolean hasPwd) {
        // The popup and its listeners are built once; later calls only reset its mode and input.
        if (pwdPopup == null) {
            View popView = LayoutInflater.from(this).inflate(R.layout.pop_input_pay_pwd, null);
            pwdPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            pwdPopup.setAnimationStyle(R.style.popWindow_animation);
            pwdPopup.setFocusable(true);
            pwdPopup.setOutsideTouchable(false);
            pwdPopup.setBackgroundDrawable(new BitmapDrawable());
            // Tapping the fl_pay_pwd area closes the popup without paying.
            popView.findViewById(R.id.fl_pay_pwd).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pwdPopup.dismiss();
                }
            });
            ibs = new ImageButton[]{(ImageButton) popView.findViewById(R.id.ib1), (ImageButton) popView.findViewById(R.id.ib2),
                    (ImageButton) popView.findViewById(R.id.ib3), (ImageButton) popView.findViewById(R.id.ib4),
                    (ImageButton) popView.findViewById(R.id.ib5), (ImageButton) popView.findViewById(R.id.ib6)};
            btnConfirm = (Button) popView.findViewById(R.id.btn_confirm);
            btnPopNext = (Button) popView.findViewById(R.id.btn_pop_next);
            btnSetPwd = (Button) popView.findViewById(R.id.btn_set_pwd);
            llCode = (LinearLayout) popView.findViewById(R.id.ll_code);
            llPwd = (LinearLayout) popView.findViewById(R.id.ll_pwd);
            tvTitle = (TextView) popView.findViewById(R.id.tv_title);
            tvGetCode = (TextView) popView.findViewById(R.id.tv_getcode);
            tvCode = (TextView) popView.findViewById(R.id.tv_code);
            for (int key : KEYS) {
                popView.findViewById(key).setOnClickListener(this);
            }
            popView.findViewById(R.id.ibt_reduce).setOnClickListener(this);
            btnConfirm.setOnClickListener(this);
            btnPopNext.setOnClickListener(this);
            btnSetPwd.setOnClickListener(this);
            tvGetCode.setOnClickListener(this);
        }
        // Each time the popup opens, earlier input is cleared.
        pwds.clear();
        if (hasPwd) {
            showPwdInput();
        } else {
            llCode.setVisibility(View.VISIBLE);
            llPwd.setVisibility(View.GONE);
            btnPopNext.setVisibility(View.VISIBLE);
            btnSetPwd.setVisibility(View.GONE);
            // In SMS mode only the "next" button is shown; confirm and set stay hidden until the
            // mode changes.
            btnConfirm.setVisibility(View.GONE);
            tvTitle.setText("请输入短信验证码");
            notifyPwds();
        }
        // The check keeps an already open popup from being shown a second time.
        if (!pwdPopup.isShowing()) {
            pwdPopup.showAtLocation(btnPay, Gravity.TOP, 0, 0);
        }
    }

    private void showPwdInput() {
        llCode.setVisibility(View.GONE);
        llPwd.setVisibility(View.VISIBLE);
        btnPopNext.setVisibility(View.GONE);
        btnSetPwd.setVisibility(View.GONE);
        btnConfirm.setVisibility(View.VISIBLE);
        tvTitle.setText("请输入支付密码");
        pwds.clear();
        notifyPwds();
    }

    /** 密码显示为圆点，验证码显示为数字 */
    private void notifyPwds() {
        // The display mode follows llPwd's visibility, so callers must switch the layouts before
        // calling this, as showPwdInput does.
        if (llPwd.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ibs.length; i++) {
                // With three digits entered, dots 0 to 2 are visible and dots 3 to 5 are hidden.
                ibs[i].setVisibility(i < pwds.size() ? View.VISIBLE : View.INVISIBLE);
            }
        } else {
            tvCode.setText(joinPwds());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        String transactionSeq = (String) SP.get(getApplication(), "transactionSeq", "");
        int b = (Integer) SP.get(getApplication(), "isSuccess", -1);
        // StatuService starts when a sequence is still stored and the state is a final result (1,
        // 0 or -1) that the server has not yet acknowledged. A missing isSuccess defaults to -1
        // and also qualifies. The in-progress states 2 and 4 do not.
        if (!TextUtils.isEmpty(transactionSeq) && (b == -1 || b == 0 || b == 1)) {
            startService(new Intent(this, StatuService.class));
        }
    }
}
