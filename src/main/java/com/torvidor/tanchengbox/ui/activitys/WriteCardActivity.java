/*
 * Drives one load of value onto a card through the device interface shared on QuancunActivity. It
 * reads the card and checks its number, updates the stored balance, and calls loadCreditGetMac1.
 * It then sends a transfer request, writes the returned mac2 to the card, and re-reads the card to
 * report the new balance. Each device call runs on its own background thread and posts a message
 * code to handler, which updates the screen and starts the next step. Presenter results arrive in
 * setData, which picks the next step by the class of the data. A 40-second timer and the
 * isException flag stop the chain on failure, and most failure paths submit writeCardException.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.StCardTranBackPre;
import com.torvidor.tanchengbox.presenter.StCardTransferPre;
import com.torvidor.tanchengbox.presenter.StCardWriteExceptionPre;
import com.torvidor.tanchengbox.presenter.UpdateStCardRemainPre;
import com.torvidor.tanchengbox.presenter.imp.StCardTranBackPreImp;
import com.torvidor.tanchengbox.presenter.imp.StCardTransferPreImp;
import com.torvidor.tanchengbox.presenter.imp.StCardWriteExceptionPreImp;
import com.torvidor.tanchengbox.presenter.imp.UpdateStCardRemainPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.GetStCardTranAmouBean;
import com.torvidor.tanchengbox.ui.bean.StCardTranBackBean;
import com.torvidor.tanchengbox.ui.bean.StCardTranBackExceptionBean;
import com.torvidor.tanchengbox.ui.bean.StCardTransferBean;
import com.torvidor.tanchengbox.ui.bean.StCardWriteExceptionBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.CrashHandlerUtil;

import etc.obu.data.CardInformation;

import java.text.DecimalFormat;

/**
 * Each of the four presenters created in onCreate is given this activity as its BaseView.
 */
public class WriteCardActivity extends BaseActivity implements BaseView {
    Toolbar mToolbar;
    ImageView mImg;
    TextView mTv;
    View mViewUp;
    LinearLayout mLlBalance;
    View mViewDown;
    Button mBtnComplete;
    TextView mTvBalance;

    /**
     * Codes posted from the background threads to handler; handleMessage compares message.what
     * against these.
     */
    private static final int READCARD_SUC = 1;
    private static final int READCARD_FAILED = 2;
    private static final int LOAD_CREDIT_SUC = 3;
    private static final int LOAD_CREDIT_FAILED = 4;
    private static final int WRITE_CARD_SUC = 5;
    private static final int WRITE_CARD_FAILED = 6;
    private static final int DISCONNECT_SUC = 7;
    private static final int DISCONNECT_FAILED = 8;
    private static final int READCARD_BALANCE_SUC = 9;
    private static final int READCARD_BALANCE_FAILED = 10;
    /**
     * Created in readCard; disconnect, onStop and a StCardWriteExceptionBean result cancel it.
     */
    private CountDownTimer timer;
    /**
     * Filled in place by getCardInformation on a background thread, then handed to the handler as
     * message.obj.
     */
    private CardInformation cardInformation = new CardInformation();
    private StCardTransferPre mStCardTransferPre;
    private StCardTranBackPre mStCardTranBackPre;
    private StCardWriteExceptionPre mStCardWriteExceptionPre;
    /**
     * credit, cardId, terminalNo and chargeNo are copied from bean inside loadCredit, and later
     * steps (transfer, transfer-back notice, exception report) reuse them.
     */
    private int credit;
    /**
     * radomValue, cardBalance and serialNo hold values parsed from the loadCreditGetMac1 reply and
     * are passed on by stCardTransfer.
     */
    private String radomValue;
    private String cardBalance;
    private String serialNo;
    private String cardId;
    private String terminalNo;
    /**
     * Taken from the transfer result and passed unchanged to loadCreditWriteCard.
     */
    private String mac2;
    private String chargeNo;
    /**
     * True until the first Bean result arrives; that first result is the balance update made
     * before loading, and it starts loadCredit.
     */
    private boolean isFirstUpdateBalance = true;
    private UpdateStCardRemainPre mUpdateStCardRemainPre;
    private boolean isException = false;//是否已提交writeCardException
    /**
     * Result flags for stCardTranBack: sucResult once the card write has returned code 0,
     * failedResult otherwise.
     */
    private String sucResult = "1";
    private String failedResult = "0";
    /**
     * Balance formatted after the post-write read; setData sends it to updateStCardRemain once and
     * clears it, and it stays empty when that read fails.
     */
    private String readCardBalance;
    /**
     * Job data from the calling screen, supplying the card number, amount, terminal and other load
     * parameters, and the getExistMultipleRecords flag for every transfer-back notice.
     */
    private GetStCardTranAmouBean.InfoEntity bean;
    private String deviceName;

    /**
     * Presenters and bean must exist before readCard, since the read result is checked against
     * bean's card number and later steps call the presenters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_card);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, "写卡", R.mipmap.back);
        //卡转账
        mStCardTransferPre = new StCardTransferPreImp(this);
        //卡转账结果通知
        mStCardTranBackPre = new StCardTranBackPreImp(this);
        //卡圈存异常处理
        mStCardWriteExceptionPre = new StCardWriteExceptionPreImp(this);
        //更新卡剩余金额
        mUpdateStCardRemainPre = new UpdateStCardRemainPreImp(this);
        Intent intent = getIntent();
        if (intent != null) {
            deviceName = intent.getStringExtra("deviceName");
            bean = intent.getParcelableExtra("bean");
        }
        // initEvent runs first so the toolbar's back navigation is already gone while the card
        // read is under way.
        initEvent();
        readCard();
    }

    /**
     * Removes and disables the toolbar navigation; it is restored only when the card read fails or
     * the card number does not match. The complete button goes to SuCardManageActivity.
     */
    @Override
    protected void initEvent() {
        mToolbar.setNavigationIcon(null);
        mToolbar.setClickable(false);
        mBtnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WriteCardActivity.this, SuCardManageActivity.class));
            }
        });
    }

    /**
     * 读卡操作
     */
    private void readCard() {
        showLoading();
        // One 40-second limit covers the whole load: the timer keeps running through loading and
        // writing, and is stopped only by disconnect, onStop or a StCardWriteExceptionBean result.
        timer = new CountDownTimer(40000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                mTv.setText("圈存失败！");
                // Setting isException makes a card read or loadCreditGetMac1 step that finishes
                // later post its failure code instead of continuing.
                isException = true;
                //卡圈存异常处理
                mStCardWriteExceptionPre.writeCardException(chargeNo);
            }
        };
        timer.start();
        Log.e("Tag", "readCard()");
        // The device call blocks, so it runs off the main thread, and its result reaches the views
        // only through handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                Log.e("Tag", "run()");
                // The status goes into the static QuancunActivity.serviceStatus shared by every
                // step, and each step logs its code and info to a file through CrashHandlerUtil
                // under its own label.
                QuancunActivity.serviceStatus = QuancunActivity.obuInterface.getCardInformation(cardInformation);
                CrashHandlerUtil.saveIntoFile("serviceStatus1:" + QuancunActivity.serviceStatus.getServiceCode() + "\nserviceInfo:" + QuancunActivity.serviceStatus.getServiceInfo() + "\n");
                // Code 0 means success; any other code, or a timeout that already set isException,
                // is reported as READCARD_FAILED.
                if (QuancunActivity.serviceStatus.getServiceCode() == 0 && !isException) {
                    Log.e("Tag", "读卡成功");
                    message.what = READCARD_SUC;
                    message.obj = cardInformation;
                    handler.sendMessage(message);
                } else {
                    Log.e("Tag", "读卡失败");
                    message.what = READCARD_FAILED;
                    handler.sendMessage(message);
                }
            }
        }).start();
    }

    /**
     * 卡圈存
     */
    private void loadCredit() {
        // Runs after the pre-load balance update result arrives in setData. It reads bean on the
        // background thread and stores the values in fields that the handler uses once
        // LOAD_CREDIT_SUC arrives.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                credit = bean.getRaiseValue();
                cardId = bean.getStCardNum();
                terminalNo = bean.getTerminalNo();
                String pin = bean.getPin();
                String procType = bean.getProcType();
                String keyIndex = bean.getKeyIndex();
                chargeNo = bean.getChargeNo();
                // Passes the amount, card, terminal, pin, procType and keyIndex to the device and
                // blocks until it replies.
                QuancunActivity.serviceStatus = QuancunActivity.obuInterface.loadCreditGetMac1(cardId, credit, terminalNo, pin, procType, keyIndex);
                CrashHandlerUtil.saveIntoFile("serviceStatus2:" + QuancunActivity.serviceStatus.getServiceCode() + "\nserviceInfo:" +
                        QuancunActivity.serviceStatus.getServiceInfo() + "\nisException:" +
                        isException + "\ncardId:" + cardId + "\ncredit:" + credit + "\nterminalNo:" +
                        terminalNo + "\nprocType:" + procType + "\nkeyIndex:" + keyIndex + "\n");
                if (QuancunActivity.serviceStatus.getServiceCode() == 0 && !isException) {
                    String loadCreditInfo = QuancunActivity.serviceStatus.getServiceInfo();
                    // The reply is '&'-separated key=value pairs read by position: pieces 2 to 5
                    // give radomValue, cardBalance, a result value and serialNo, each taken as the
                    // text after '='. For example, 'a=1&b=2&c=R&d=B&e=X&f=S' gives radomValue 'R',
                    // cardBalance 'B' and serialNo 'S'.
                    String[] split = loadCreditInfo.split("&");
                    radomValue = split[2].split("=")[1];
                    cardBalance = split[3].split("=")[1];
                    String result = split[4].split("=")[1];
                    serialNo = split[5].split("=")[1];
                    Log.e("Tag", "圈存成功");
                    message.what = LOAD_CREDIT_SUC;
                    handler.sendMessage(message);
                } else {
                    Log.e("Tag", "圈存失败");
                    message.what = LOAD_CREDIT_FAILED;
                    handler.sendMessage(message);
                }
            }
        }).start();
    }

    /**
     * 断开连接
     */
    private void disconnect() {
        // Called after a read failure, a card mismatch and a transfer-back result. Cancelling the
        // timer here keeps its timeout from submitting an exception report once the session has
        // ended.
        showLoading();
        timer.cancel();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                // Only the shared status changes; DISCONNECT_SUC and DISCONNECT_FAILED both just
                // show a toast and hide the loading view.
                QuancunActivity.serviceStatus = QuancunActivity.obuInterface.disconnectDevice();
                CrashHandlerUtil.saveIntoFile("serviceStatus3:" + QuancunActivity.serviceStatus.getServiceCode() + "\nserviceInfo:" + QuancunActivity.serviceStatus.getServiceInfo() + "\n");
                if (QuancunActivity.serviceStatus.getServiceCode() == 0) {
                    Log.e("Tag", "断开成功");
                    message.what = DISCONNECT_SUC;
                    handler.sendMessage(message);
                } else {
                    Log.e("Tag", "断开失败");
                    message.what = DISCONNECT_FAILED;
                    handler.sendMessage(message);
                }
            }
        }).start();
    }

    /**
     * 写卡操作
     */
    private void writeCard() {
        // Started from setData when the transfer result carries '0000'. It writes mac2 and, if
        // that succeeds, reads the card again on the same thread so the handler can show the new
        // balance.
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                Log.e("Tag", "writeCard run() : " + mac2);
                QuancunActivity.serviceStatus = QuancunActivity.obuInterface.loadCreditWriteCard(mac2);
                CrashHandlerUtil.saveIntoFile("serviceStatus4:" + QuancunActivity.serviceStatus.getServiceCode()
                        + "\nserviceInfo:" + QuancunActivity.serviceStatus.getServiceInfo() + "\n");
                // A failed write goes straight to WRITE_CARD_FAILED without the second read. A
                // failed second read is kept apart as READCARD_BALANCE_FAILED, since the write
                // itself returned code 0.
                if (QuancunActivity.serviceStatus.getServiceCode() == 0) {
                    Log.e("Tag", "写卡成功");
                    //写卡成功，再次读卡，看是否更新了卡余额
                    QuancunActivity.serviceStatus = QuancunActivity.obuInterface.getCardInformation(cardInformation);
                    CrashHandlerUtil.saveIntoFile("serviceStatus5:" + QuancunActivity.serviceStatus.getServiceCode() + "\nserviceInfo:" + QuancunActivity.serviceStatus.getServiceInfo() + "\n");
                    //再次读卡成功，校验是否写卡成功，成功则更新用户此卡余额
                    if (QuancunActivity.serviceStatus.getServiceCode() == 0) {
                        Log.e("Tag", "读余额成功");
                        message.what = READCARD_BALANCE_SUC;
                        message.obj = cardInformation;
                        handler.sendMessage(message);
                    } else {
                        Log.e("Tag", "读余额失败");
                        message.what = READCARD_BALANCE_FAILED;
                        handler.sendMessage(message);
                    }
                } else {
                    Log.e("Tag", "写卡失败");
                    message.what = WRITE_CARD_FAILED;
                    handler.sendMessage(message);
                }
            }
        }).start();
    }

    /**
     * Each result class moves the load one step on. Bean either starts loadCredit or confirms the
     * final balance update, and StCardTransferBean starts the card write. StCardTranBackBean ends
     * in disconnect, null or StCardTranBackExceptionBean submits the exception report, and
     * StCardWriteExceptionBean shows the dialog.
     */
    @Override
    public void setData(Object data) {
        if (data instanceof Bean) {
            //更新用户卡余额
            if (isFirstUpdateBalance) {
                Log.e("tag", "圈存前更新余额成功");
                // Cleared before loadCredit so the Bean from the update after writing takes the
                // else branch instead of loading again.
                isFirstUpdateBalance = false;
                loadCredit();
            } else {
                Bean bean = (Bean) data;
                mTv.setText("更新余额成功！");
                Log.e("tag", "圈存后更新余额成功");
            }
        } else if (data instanceof StCardTransferBean) {
            StCardTransferBean bean = (StCardTransferBean) data;
            // mac2 is stored whatever the result, but writeCard starts only when the result equals
            // '0000'.
            mac2 = bean.getInfo().getMac2();
            if ("0000".equals(bean.getInfo().getResult())) {
                Log.e("圈存", "正在写卡");
                mTv.setText("正在写卡…");
                writeCard();
            } else {
                Log.e("圈存", "result不为0000，圈存失败");
                mTv.setText("圈存失败…");
                isException = true;
                //卡圈存异常处理
                mStCardWriteExceptionPre.writeCardException(chargeNo);
            }
        } else if (data instanceof StCardTranBackBean) {
            StCardTranBackBean bean = (StCardTranBackBean) data;
            // readCardBalance is set only by READCARD_BALANCE_SUC, so after a failed write or a
            // failed balance read this update is skipped. Clearing it keeps a second transfer-back
            // result from sending the update twice.
            if (!TextUtils.isEmpty(readCardBalance)) {
                //更新用户此卡余额
                mUpdateStCardRemainPre.updateStCardRemain(cardId, readCardBalance);
                readCardBalance = null;
            }
            // Disconnect follows every transfer-back result, whether the load succeeded or not.
            disconnect();
        } else if (data == null) {
            mImg.setImageResource(R.mipmap.ic_searching);
            //失败
            Log.e("圈存", "圈存失败");
            mTv.setText("圈存失败…");
            //卡转账结果通知
            mStCardTranBackPre.stCardTranBack(cardId, credit, terminalNo, failedResult, chargeNo, bean.getExistMultipleRecords());
            //卡圈存异常处理
            mStCardWriteExceptionPre.writeCardException(chargeNo);
        } else if (data instanceof StCardWriteExceptionBean) {
            // The exception report has returned, so the timeout is stopped; the dialog is the way
            // out, since the back key is blocked.
            timer.cancel();
            //显示弹窗
            showFailDialog();
        } else if (data instanceof StCardTranBackExceptionBean) {
            mTv.setText("圈存失败…");
            //卡圈存异常处理
            mStCardWriteExceptionPre.writeCardException(chargeNo);
        }
    }

    /**
     * Stops the timeout once the screen is no longer visible, so onFinish cannot submit an
     * exception report afterwards.
     */
    @Override
    protected void onStop() {
        super.onStop();
        timer.cancel();
    }

    /**
     * Created on the main thread with its looper, so these branches run on the UI thread and may
     * update views. The codes are distinct, so one message matches at most one branch.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == READCARD_SUC) {
                cardInformation = (CardInformation) message.obj;
                Log.e("Tag", "卡片信息" + "\n" +
                        "卡号：" + cardInformation.getCardId() + "\n" +
                        "卡余额：" + cardInformation.getBalance() + "\n" +
                        "车牌号：" + cardInformation.getVehicleNumber() + "\n" +
                        "车型：" + cardInformation.getVehicleModel());
                // The read card ID only has to contain bean's card number, not equal it; for
                // example, a read ID of '0012345' matches a card number of '12345'.
                if (cardInformation.getCardId().contains(bean.getStCardNum())) {
                    Log.e("圈存", "读卡成功，正在圈存…");
                    mTv.setText("读卡成功，正在圈存…");
                    //圈存前先更新卡余额
                    float balanced = ((float) cardInformation.getBalance() / 100);
                    // The balance is divided by 100 and formatted with one decimal place, so 12340
                    // becomes '123.4' and 5000 becomes '50.0'. This value updates the stored
                    // balance before loading, and its Bean result starts loadCredit.
                    DecimalFormat format = new DecimalFormat("0.0");
                    if (!TextUtils.isEmpty(format.format(balanced))) {
                        mUpdateStCardRemainPre.updateStCardRemain(bean.getStCardNum(), format.format(balanced));
                        readCardBalance = null;
                    }
                } else {
                    // On a mismatch nothing is loaded: back navigation is restored and the device
                    // is disconnected.
                    mImg.setImageResource(R.mipmap.ic_searching);
                    mTv.setText("读取的卡号和当前卡号不符，请检查！");
                    //恢复返回按钮，以便离开此页面
                    mToolbar.setNavigationIcon(R.mipmap.back);
                    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(WriteCardActivity.this, SuCardManageActivity.class));
                        }
                    });
                    //断开服务
                    disconnect();
                }
            }
            // A failed read, including one after a timeout, only restores navigation and
            // disconnects; this branch submits no exception report.
            if (message.what == READCARD_FAILED) {
                //恢复返回按钮，以便离开此页面
                mToolbar.setNavigationIcon(R.mipmap.back);
                mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(WriteCardActivity.this, SuCardManageActivity.class));
                    }
                });
                mImg.setImageResource(R.mipmap.ic_searching);
                Log.e("圈存", "读卡失败");
                mTv.setText("读卡失败！");
                //断开服务
                disconnect();
            }
            if (message.what == DISCONNECT_SUC) {
                showToast("设备已成功断开");
                hideLoading();
            }
            if (message.what == DISCONNECT_FAILED) {
                showToast("设备断开失败");
                hideLoading();
            }
            // The fields set in loadCredit before this message was posted go into the transfer
            // request, whose result is handled in setData's StCardTransferBean branch.
            if (message.what == LOAD_CREDIT_SUC) {
                mStCardTransferPre.stCardTransfer(cardId, credit, cardBalance, radomValue, serialNo, chargeNo, terminalNo);
            }
            // Unlike a read failure, this branch does not disconnect; it submits the exception
            // report instead.
            if (message.what == LOAD_CREDIT_FAILED) {
                mImg.setImageResource(R.mipmap.ic_searching);
                Log.e("圈存", "圈存失败！");
                mTv.setText("圈存失败！");
                isException = true;
                //卡圈存异常处理
                mStCardWriteExceptionPre.writeCardException(chargeNo);
            }
            // The write failed, so the transfer is reported with failedResult before the exception
            // report is submitted.
            if (message.what == WRITE_CARD_FAILED) {
                mImg.setImageResource(R.mipmap.ic_searching);
                Log.e("圈存", "写卡失败！");
                mTv.setText("写卡失败！");
                //卡转账结果通知
                mStCardTranBackPre.stCardTranBack(cardId, credit, terminalNo, failedResult, chargeNo, bean.getExistMultipleRecords());
                //卡圈存异常处理
                isException = true;
                mStCardWriteExceptionPre.writeCardException(chargeNo);
            }
            // Success path: enables the complete button and shows the balance views. It also
            // stores the formatted balance in readCardBalance, which setData sends on once the
            // transfer-back result arrives.
            if (message.what == READCARD_BALANCE_SUC) {
                cardInformation = (CardInformation) message.obj;
                mBtnComplete.setBackgroundResource(R.drawable.btn_blue_zhi_selector);
                mBtnComplete.setEnabled(true);
                mBtnComplete.setClickable(true);
                mImg.setImageResource(R.mipmap.ic_write_complete);
                mViewUp.setVisibility(View.VISIBLE);
                mViewDown.setVisibility(View.VISIBLE);
                mLlBalance.setVisibility(View.VISIBLE);
                // Same scaling as before loading: a card balance of 15000 is shown as '￥150.0'.
                float balance = ((float) cardInformation.getBalance() / 100);
                DecimalFormat format = new DecimalFormat("0.0");
                readCardBalance = format.format(balance);
                mTvBalance.setText("￥" + readCardBalance);
                Log.e("圈存", "写入成功，正在更新余额…");
                mTv.setText("写入成功，正在更新余额…");
                //卡转账结果通知
                mStCardTranBackPre.stCardTranBack(cardId, credit, terminalNo, sucResult, chargeNo, bean.getExistMultipleRecords());
            }
            // The write succeeded but the balance could not be read. The transfer is reported with
            // sucResult, an exception report is still submitted, and readCardBalance stays empty.
            if (message.what == READCARD_BALANCE_FAILED) {
                mImg.setImageResource(R.mipmap.ic_searching);
                Log.e("圈存", "写入成功，但读取余额失败！");
                mTv.setText("写入成功，但读取余额失败！");
                //卡转账结果通知
                mStCardTranBackPre.stCardTranBack(cardId, credit, terminalNo, sucResult, chargeNo, bean.getExistMultipleRecords());
                //卡圈存异常处理
                isException = true;
                mStCardWriteExceptionPre.writeCardException(chargeNo);
            }
        }
    };

    /**
     * Skipped when the activity is finishing. The dialog cannot be cancelled, so its button, which
     * opens SuCardManageActivity, is the only way to close it.
     */
    private void showFailDialog() {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage(Html.fromHtml("<font color='red'><b><b>写卡异常：请务必立即返回卡片列表页面，重新读取卡片余额</b></b></font>"));
            builder.setCancelable(false);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    startActivity(new Intent(WriteCardActivity.this, SuCardManageActivity.class));
                }
            });
            builder.create().show();
        }
    }

    /**
     * The back key is consumed and does nothing; every other key returns false without reaching
     * the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
