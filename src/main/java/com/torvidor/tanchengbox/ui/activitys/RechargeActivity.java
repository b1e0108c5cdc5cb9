/*
 * Runs a balance top-up screen: the user enters an amount and picks a payment method from a grid
 * filled by a server query. The activity then walks a chain of presenter calls before handing off
 * to the chosen payment channel. Each presenter reports back through setData, which dispatches on
 * the result's type: a pay-way list fills the grid, a transaction sequence is saved to SP and
 * triggers a charge record, and the "createChargeRcd" flag starts the payment. Outcomes arrive
 * from the Alipay listener, EventBus messages or onActivityResult; each shows a popup or dialog,
 * reports the status to the server and writes an isSuccess code to SP. The stored transactionSeq
 * and isSuccess values are shared between these steps and onDestroy, which may start StatuService.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.pay.alipay.AlipayApi;
import com.torvidor.tanchengbox.pay.simcpux.WxPayApi;
import com.torvidor.tanchengbox.presenter.CreateChargeRcdPresenter;
import com.torvidor.tanchengbox.presenter.GetPayWayPresenter;
import com.torvidor.tanchengbox.presenter.GetTransactSeqPresenter;
import com.torvidor.tanchengbox.presenter.TransactionStatusPresenter;
import com.torvidor.tanchengbox.presenter.imp.CreateChargeRcdPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.GetPayWayPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.GetTransactionSeqPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.TransactionStatusPresenterImp;
import com.torvidor.tanchengbox.service.StatuService;
import com.torvidor.tanchengbox.ui.adapters.PayWayAda;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GetPayWayBean;
import com.torvidor.tanchengbox.ui.bean.TransactionSeqBean;
import com.torvidor.tanchengbox.ui.custom.Clickable;
import com.torvidor.tanchengbox.ui.custom.NoScrollGridView;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.L;
import com.torvidor.tanchengbox.utils.MathUtil;
import com.torvidor.tanchengbox.utils.PasswordUtil;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.utils.StringUtils;
import com.torvidor.tanchengbox.utils.T;
import com.torvidor.tanchengbox.utils.ViewUtil;
import com.torvidor.tanchengbox.utils.XLPayUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends BaseActivity implements View.OnClickListener, BaseView {
    @Bind(R.id.etext_recharge_money)
    EditText etextRechargeMoney;
    @Bind(R.id.trow_online)
    TableRow trowOnline;
    @Bind(R.id.llayout_recharge_online_name)
    LinearLayout llayoutRechargeOnlineName;
    @Bind(R.id.trow_alipay)
    TableRow trowAlipay;

    @Bind(R.id.trow_unionpay)
    TableRow trowUnionpay;
    @Bind(R.id.trow_wepay)
    TableRow trowWepay;
    @Bind(R.id.trow_offline)
    TableRow trowOffline;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.img_online)
    ImageView imgOnline;

    @Bind(R.id.img_alipay)
    ImageView imgAlipay;
    @Bind(R.id.img_unionpay)
    ImageView imgUnionpay;
    @Bind(R.id.img_wepay)
    ImageView imgWepay;

    @Bind(R.id.img_offpay)
    ImageView imgOffpay;
    @Bind(R.id.img_xinlian_pay)
    ImageView imgXinlianPay;
    @Bind(R.id.trow_xinlian_pay)
    TableRow trowXinlianPay;
    @Bind(R.id.view_alipay)
    View viewAlipay;
    @Bind(R.id.view_unionpay)
    View viewUnionpay;
    @Bind(R.id.view_wepay)
    View viewWepay;
    @Bind(R.id.view_xinlian_pay)
    View viewXinlianPay;
    @Bind(R.id.btn_limit_explain)
    Button btnLimitExplain;
    @Bind(R.id.gv_pay_way)
    NoScrollGridView gvPayWay;
    /**
     * Created on the first Alipay payment and reused afterwards, so its completion listener is
     * attached only once.
     */
    private AlipayApi mAlipayApi;
    private GetPayWayPresenter mGetPayWayPresenter;
    private PayWayAda ada;

    /**
     * Latest pay-way list from the server, set in setData. The grid click handler reads it, and
     * the grid only has items after it is set.
     */
    private GetPayWayBean bean;
    /**
     * Amount text taken from the input when the next button is pressed. createChargeRecord may
     * overwrite it with amount plus fee, and the payment channels receive that updated value.
     */
    private String money;
    /**
     * Result code handed to setResult after every successful payment, whichever channel reported
     * it.
     */
    private final int OKCODE = 3;

    /**
     * Fee rate of the selected pay way, multiplied with the amount in createChargeRecord; zero
     * means no fee is added.
     */
    private double rate;

    /**
     * One flag per supported pay way, in list order, shared with PayWayAda to mark the selected
     * grid item. After a click, exactly one entry is true.
     */
    private List<Boolean> whatPayWayChoose = new ArrayList<>();
    private GetTransactSeqPresenter mGetTransactionSeqPresenter;
    /**
     * Pay-way code of the selected grid item; empty means nothing is chosen yet. The values "1" to
     * "4" pick the payment channel in setData.
     */
    private String payWay = "";
    private CreateChargeRcdPresenter mCreateChargeRcdPresenter;
    private TransactionStatusPresenter mTransactionStatusPresenter;
    /**
     * Success popup, built lazily in initPopup. Its option rows are handled by onClick, which
     * dismisses it.
     */
    private PopupWindow pop;

    /**
     * Helper used only for pay way "4". importServer runs in onCreate, before any payment can
     * start.
     */
    private XLPayUtil xl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        // Registered here and unregistered in onDestroy; onEventMainThread receives the payment
        // result messages sent through the bus.
        EventBus.getDefault().register(this);
        // Binding must precede initEvent, which sets listeners on the bound views.
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(RechargeActivity.this, R.string.recharge_title, R.mipmap.back);

        initEvent();
        //初始化信联支付需要的config
        xl = new XLPayUtil();
        xl.importServer(this);

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Starts the first request of the flow. The pay-way list comes back through setData, which
        // builds the grid adapter.
        getPayWay();
        btnNext.setOnClickListener(this);
        btnLimitExplain.setOnClickListener(this);
        //支付方式
        gvPayWay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Clears every flag before setting the clicked one, so only one pay way shows as
                // selected.
                for (int i = 0; i < bean.getInfo().getSupportPayWays().size(); i++) {
                    whatPayWayChoose.set(i, false);
                }
                whatPayWayChoose.set(position, true);
                // Concatenating with an empty string turns the pay-way code into the string that
                // setData compares against "1" to "4".
                payWay = "" + bean.getInfo().getSupportPayWays().get(position).getPayWay();
                rate = bean.getInfo().getSupportPayWays().get(position).getRate();
                ada.notifyDataSetChanged();

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //下一步充值按钮
            case R.id.btn_next:
                money = etextRechargeMoney.getText().toString();

                if (TextUtils.isEmpty(money)) {
                    T.showShort(RechargeActivity.this, "请输入支付金额");
                    return;
                }
                if (payWay.equals("")) {
                    T.showShort(RechargeActivity.this, "请选择支付方式");
                    return;
                }
                if ("0".equals(money)) {
                    T.showShort(RechargeActivity.this, "金额不能为0");
                    return;
                }

                // Upper bound on the entered amount. parseDouble throws NumberFormatException here
                // for text that is not a number.
                if (Double.parseDouble(money) > 99999999.00) {
                    T.showShort(RechargeActivity.this, "金额过大");
                    return;

                }


                // Created lazily on first use and reused for later attempts.
                if (mGetTransactionSeqPresenter == null) {
                    mGetTransactionSeqPresenter = new GetTransactionSeqPresenterImp(this);


                }

                // For pay way "4", ViewUtil.needUninstallYinLin is checked first. When it returns
                // true, the uninstall prompt replaces the sequence request.
                if (payWay.equals("4")) {
                    if (ViewUtil.needUninstallYinLin(this)) {
                        showUninstallPopup();
                    } else {
                        mGetTransactionSeqPresenter.getTransactionSeq();
                    }
                } else {
                    // The sequence reply arrives in setData as a TransactionSeqBean, which
                    // continues the chain.
                    mGetTransactionSeqPresenter.getTransactionSeq();
                }


                break;
            case R.id.btn_limit_explain:
                showLimitPopup();
                break;

            // The cases from here on are the option rows of the success popup registered in
            // initPopup. They only fire after initPopup has built pop.
            case R.id.txt_rechage_oil_card:
                startActivity(new Intent(getApplicationContext(), SubCardDetailActivity.class));
                pop.dismiss();
                break;
            case R.id.txt_weizhang_daijiao:
                T.showShort(getApplicationContext(), "敬请期待");
                pop.dismiss();
                break;
            case R.id.txt_rechage_ETC:
                T.showShort(getApplicationContext(), "敬请期待");
                pop.dismiss();
                break;
            case R.id.txt_loan:
                T.showShort(getApplicationContext(), "敬请期待");
                pop.dismiss();
                break;
            case R.id.txt_pay_service:
                T.showShort(getApplicationContext(), "敬请期待");
                pop.dismiss();
                break;
            default:

                break;

        }

    }

    private void showUninstallPopup() {
        final PopupWindow leavePopup;
        View take_view = LayoutInflater.from(this).inflate(
                R.layout.scan_leave_popup_layout, null);
        TextView txtTitle = (TextView) take_view.findViewById(R.id.txt_title);
        TextView txtContent = (TextView) take_view.findViewById(R.id.txt_content);
        txtTitle.setText("提示");
        String content = "由于版本冲突，须卸载银联支付插件，否则调用不了银联支付，详情请电4000000000";
        SpannableString titleSpan = new SpannableString(content);
        // 电话号码部分可点击拨号
        titleSpan.setSpan(new Clickable(this, callClickListener), 32, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        txtContent.setText(titleSpan);
        // Taps on clickable spans are dispatched only when the TextView uses LinkMovementMethod.
        txtContent.setMovementMethod(LinkMovementMethod.getInstance());
        leavePopup = new PopupWindow(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        leavePopup.setContentView(take_view);
        take_view.findViewById(R.id.txt_leave_concel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the prompt; no transaction sequence is requested.
                        if (leavePopup != null && leavePopup.isShowing())
                            leavePopup.dismiss();
                    }
                });
        take_view.findViewById(R.id.txt_leave_confirm).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (leavePopup != null && leavePopup.isShowing())
                            leavePopup.dismiss();
                        // Confirm closes the prompt and passes the UnionPay service package name
                        // to ViewUtil.unInstallApk.
                        ViewUtil.unInstallApk("com.unionpay.tsmservice",RechargeActivity.this);
                    }
                });
        leavePopup.showAsDropDown(etextRechargeMoney);
    }

    /**
     * Opens the dialer with the number prefilled; ACTION_DIAL lets the user place the call rather
     * than calling directly.
     */
    private View.OnClickListener callClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:4000000000");
            intent.setData(data);
            // 如果该intent接收到系统中存在能处理的activity,则开始处理
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);

            }

        }
    };


    /**
     * 进行支付宝充值
     *
     * @param money
     */
    private void alipay(final String money, final String transactionSeq) {
        // The listener is attached only when the API object is first created. Later payments reuse
        // it and change only the transaction sequence.
        if (mAlipayApi == null) {
            mAlipayApi = new AlipayApi(this);
            mAlipayApi.setmOnPayComplateListener(new AlipayApi.OnPayComplateListener() {
                @Override
                public void onPayComplete(String msg) {
                    initPopup();
                    setResult(OKCODE);
                    notifyStatus("1");
                    SP.put(RechargeActivity.this, "isSuccess", 1);
                }

                @Override
                public void onPayFaild(int msg) {
                    // A code of 1 is treated as failure and any other value as cancel. Each gets
                    // its own status code for notifyStatus and its own isSuccess value.
                    if (msg == 1) {
                        dialog("支付失败");
                        notifyStatus("0");
                        SP.put(RechargeActivity.this, "isSuccess", 0);
                    } else {
                        dialog("支付取消");
                        notifyStatus("-1");
                        SP.put(RechargeActivity.this, "isSuccess", -1);
                    }


                }
            });
        }
        mAlipayApi.setTransactionSeq(transactionSeq);
        // Pays the money field as updated by createChargeRecord, so any fee is included.
        mAlipayApi.pay(btnNext,  "悦行余额充值", money);
    }


    /**
     * 微信充值
     */
    private void weiChatPay(String money, String transactionSeq) {
        double payMoney = Double.parseDouble(money);
        WxPayApi wxPayApi = new WxPayApi(this);
        wxPayApi.setTransactionSeq(transactionSeq);
        // The amount is sent in cents; the int cast drops any fraction beyond that, so "12.5"
        // becomes "1250".
        wxPayApi.pay("悦行余额充值", (int) (payMoney * 100) + "");
    }

    @Override
    public void onEventMainThread(MainEvent msg) {
        super.onEventMainThread(msg);
        // The channels that report through EventBus share these branches. A message matching none
        // of the names has no effect.
        if (msg.msg.equals("weiPaySuccess") || msg.msg.equals("UPMPPaySuccess")||msg.msg.equals("xinlianPaySuccess")) {
            initPopup();
            setResult(OKCODE);
            notifyStatus("1");
            SP.put(RechargeActivity.this, "isSuccess", 1);
        } else if (msg.msg.equals("weiPayFeild")||msg.msg.equals("UPMPPayFailed")) {
            dialog("支付失败");
            notifyStatus("0");
            SP.put(RechargeActivity.this, "isSuccess", 0);
        } else if (msg.msg.equals("weiPayCancel")||msg.msg.equals("UPMPPayCancel")) {
            dialog("支付取消");
            notifyStatus("-1");
            SP.put(RechargeActivity.this, "isSuccess", -1);
        }

    }

    /**
     * 订单状态通知
     *
     * @param result
     */
    private void notifyStatus(String result) {
        // Reads the sequence saved in setData; when none is stored, nothing is reported. The
        // server's reply comes back to setData as the "TransactionStatus" flag.
        String transactionSeq = (String) SP.get(getApplication(), "transactionSeq", "");
        L.e("transactionSeq", transactionSeq);

        if (!TextUtils.isEmpty(transactionSeq)) {

            if (mTransactionStatusPresenter == null) {
                mTransactionStatusPresenter = new TransactionStatusPresenterImp(this, getApplicationContext());
            }

            // Callers pass "1" for success, "0" for failure and "-1" for cancel.
            mTransactionStatusPresenter.transactionStatus(transactionSeq, result);

        }
    }

    /**
     * 生成充值记录
     */
    private void createChargeRecord() {
        String transactionSeq = (String) SP.get(getApplication(), "transactionSeq", "");
        String currentTime = StringUtils.time(System.currentTimeMillis());

        if (mCreateChargeRcdPresenter == null) {
            mCreateChargeRcdPresenter = new CreateChargeRcdPresenterImp(RechargeActivity.this, getApplicationContext());
        }

        try {
            // Example: amount "100" with rate 0.006 gives a fee of 0.6, and money becomes
            // MathUtil.m2(100.6). The record still receives the base amount 100 and the fee as
            // separate values.
            double payMony = Double.parseDouble(money);

            //计算手续费
            double fee;
            if (rate != 0) {
                fee = payMony * rate;
                money = MathUtil.m2(payMony + fee);

            } else {
                fee = 0d;
            }
        // The signature covers the base amount and the same timestamp that is sent with the
        // record, joined by a semicolon.
        String sign = PasswordUtil.digestSha1(payMony+ ";" + currentTime , "4000000000");
        L.e("sha1",sign);
            mCreateChargeRcdPresenter.createChargeRcd(transactionSeq, payMony, fee, payWay, currentTime, "",sign);
            Log.e("tag",("payMony:"+payMony+"---rate:"+rate+"---fee:"+fee+"---money:"+money));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirm clears the amount field so the next attempt starts from empty input.
                etextRechargeMoney.setText("");
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void setData(Object t) {
        // Each presenter reports through this one method, and the result's runtime type selects
        // the step.
        if (t instanceof TransactionSeqBean) {
            TransactionSeqBean bean = (TransactionSeqBean) t;
            String transactionSeq = bean.getInfo().getTransactionSeq();
            L.e("transactionSeq", transactionSeq + "");

            SP.put(RechargeActivity.this, "transactionSeq", transactionSeq);
            // isSuccess codes: 4 sequence obtained, 2 record created, 1 success, 0 failure, -1
            // cancel. onDestroy acts only on the last three.
            SP.put(this, "isSuccess", 4);
            // The record must exist before payment starts; its reply returns here as the
            // "createChargeRcd" flag.
            createChargeRecord();


        } else if (t instanceof String) {
            String flag = (String) t;

            if (flag.equals("createChargeRcd")) {//充值记录生成结果
                SP.put(this, "isSuccess", 2);
                L.e("我是充值记录生成结果");
                String transactionSeq = (String) SP.get(getApplication(), "transactionSeq", "");

                if (!TextUtils.isEmpty(transactionSeq)) {

                    // payWay picks the channel. 2 is Alipay, 1 opens UnionPayOldActivity with
                    // amount and sequence as extras, 3 is WeChat, and 4 uses the XLPayUtil helper.
                    if (payWay.equals("2")) {
                        alipay(money, transactionSeq);
                    } else if (payWay.equals("1")) {
                        Intent intent = new Intent(this,UnionPayOldActivity.class);
                        intent.putExtra("money",money);
                        intent.putExtra("merBillNo",transactionSeq);
                        startActivity(intent);
                    } else if (payWay.equals("3")) {
                        weiChatPay(money, transactionSeq);

                    }else if(payWay.equals("4")){
                        xl.initData(this,Double.parseDouble(money),transactionSeq);
                        xl.doUnionpay(this);
                    }
                } else {
                    T.showShort(this, "获取订单号失败，请重新获取");

                }


            } else if (flag.equals("TransactionStatus")) {//通知交易状态结果
                // Clearing both keys closes the transaction, so onDestroy no longer starts
                // StatuService for it.
                SP.remove(this, "transactionSeq");
                SP.remove(this, "isSuccess");
                L.e("我是充值通知交易状态结果");
            }


        } else if (t instanceof GetPayWayBean) {
            bean = (GetPayWayBean) t;

            // Rebuilt to the new list's length so indices line up with grid positions.
            whatPayWayChoose.clear();
            for (int i = 0; i < bean.getInfo().getSupportPayWays().size(); i++) {

                whatPayWayChoose.add(false);

            }

            ada = new PayWayAda(this, bean, whatPayWayChoose);

            gvPayWay.setAdapter(ada);
        }
    }

    private void initPopup() {

        // Built once; later calls only show or hide the existing popup.
        if (pop == null) {
            View popView = null;
            popView = LayoutInflater.from(this).inflate(R.layout.popwindow_recharge_suc, null);
            pop = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            pop.setFocusable(true);
            pop.setOutsideTouchable(true);
            // With focusable and outside-touchable set, a background drawable lets a touch outside
            // the popup close it.
            pop.setBackgroundDrawable(new BitmapDrawable());

            TextView oilCard = (TextView) popView.findViewById(R.id.txt_rechage_oil_card);
            TextView daiJiao = (TextView) popView.findViewById(R.id.txt_weizhang_daijiao);
            TextView ETC = (TextView) popView.findViewById(R.id.txt_rechage_ETC);
            TextView loan = (TextView) popView.findViewById(R.id.txt_loan);
            TextView payService = (TextView) popView.findViewById(R.id.txt_pay_service);

            ImageView close = (ImageView) popView.findViewById(R.id.img_close);

            oilCard.setOnClickListener(this);
            daiJiao.setOnClickListener(this);
            ETC.setOnClickListener(this);
            loan.setOnClickListener(this);
            payService.setOnClickListener(this);

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pop.isShowing()) {
                        pop.dismiss();
                        // Closing the success popup also leaves the activity.
                        onBackPressed();
                    }
                }
            });


        }

        pupPop(etextRechargeMoney);


    }

    /**
     * Toggles the popup: a showing popup is dismissed, a hidden one is shown at the top of the
     * given view's window.
     */
    public void pupPop(View money) {
        if (pop != null) {
            if (pop.isShowing()) {
                pop.dismiss();
            } else {
                pop.showAtLocation(money, Gravity.TOP, 0, 0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        String transactionSeq = (String) SP.get(getApplication(), "transactionSeq", "");
        // The default of -1 means a stored sequence with no isSuccess entry is also counted.
        int b = (Integer) SP.get(getApplication(), "isSuccess", -1);

        // StatuService starts when a sequence is still stored and a final result was recorded.
        // Both are still present only if the status reply never cleared them.
        if (!TextUtils.isEmpty(transactionSeq) && (b == -1 || b == 0||b == 1)) {
            Intent intentService = new Intent(this, StatuService.class);
            startService(intentService);

        }
    }

    public void getPayWay() {
        if (mGetPayWayPresenter == null) {
            mGetPayWayPresenter = new GetPayWayPresenterImp(this);
        }
        mGetPayWayPresenter.getPayWay("1");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 carries the UnionPay control's result in the pay_result extra, compared
        // case-insensitively. Any other value shows the raw result text in the toast.
        if (10 == requestCode) {

            // 处理银联手机支付控件返回的支付结果
            if (data == null) {
                return;
            }

            final Bundle bundle = data.getExtras();
            for (String key : data.getExtras().keySet()) {
                Object val = data.getExtras().get(key);
                System.out.println("Back-get-Key: " + key + "; Value: " + val);
            }

            // 支付控件返回字符串:success、fail、cancel
            // 分别代表支付成功，支付失败，支付取消
            bundle.getString("ret_data");
            Intent rData = data;
            rData.putExtras(bundle);

            if (rData == null) {
                return;
            }

            String result = rData.getExtras().getString("pay_result");
            String msg = result;

            if (result.equalsIgnoreCase("success")) {
                initPopup();
                setResult(OKCODE);
                notifyStatus("1");
                SP.put(RechargeActivity.this, "isSuccess", 1);
                msg = "支付成功";
            } else if (result.equalsIgnoreCase("fail")) {
                dialog("支付失败");
                notifyStatus("0");
                SP.put(this, "isSuccess", 0);
                msg = "支付失败";
            } else if (result.equalsIgnoreCase("cancel")) {
                dialog("支付取消");
                notifyStatus("-1");
                SP.put(this, "isSuccess", -1);
                msg = "用户取消支付";
            }
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();


        }

        // Request code 280 asks for a new transaction sequence, continuing the same chain as the
        // next button.
        if (requestCode == 280) {
            mGetTransactionSeqPresenter.getTransactionSeq();

        }

    }


}
