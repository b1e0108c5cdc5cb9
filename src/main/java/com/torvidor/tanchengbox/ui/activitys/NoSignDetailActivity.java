/*
 * Shows a loan order that is waiting for its contract to be signed, with a countdown to the
 * order's timeout. From this screen the user can cancel the order, open the signing page or view a
 * repayment-type popup. onCreate reads the loan id from the intent and asks a presenter for the
 * order. setData then fills in the amounts and rates and starts a countdown timer whose ticks
 * write minutes and seconds into four single-digit views. A plain Bean reaching setData is treated
 * as a cancel reply: an event is posted and the screen closes. The screen also closes when the
 * countdown runs out or when a bus event reports that signing succeeded.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.CancleLoanOrderPre;
import com.torvidor.tanchengbox.presenter.LoanOrderDetailPre;
import com.torvidor.tanchengbox.presenter.imp.CancleLoanOrderPreImp;
import com.torvidor.tanchengbox.presenter.imp.LoanOrderWaitInfoPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.LoanOrderWaitSignInfoBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.TimeUtils;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;

public class NoSignDetailActivity extends BaseActivity implements BaseView {
    Toolbar toolbar;
    TextView tvTimeFenOne;
    TextView tvTimeFenTwo;
    TextView tvTimeMiaoOne;
    TextView tvTimeMiaoTwo;
    TextView tvAfterLoanAmount;
    TextView tvNowLoanAmount;
    TextView tvColdAmount;
    TextView tvLoanAmount;
    TextView tvRepayModel;
    TextView tvRepayTime;
    TextView tvRililv;
    TextView tvTotalLixi;
    TextView tvUserAccpunt;
    TextView tvCancle;
    TextView tvSign;
    private String loan_id;
    /**
     * Holds the milliseconds left until the order times out when set in setData. Each timer tick
     * then overwrites it with whole seconds.
     */
    private int nowTime = 0;
    private LoanOrderDetailPre loanOrderDetailPre;
    private CancleLoanOrderPre cancleLoanOrderPre;
    /**
     * The last order received. sign reads its validity flag and signing URL, and does nothing
     * while this is null.
     */
    LoanOrderWaitSignInfoBean bean;

    //提供限制对话的相关
    private PopupWindow popupWindow1;
    /**
     * The close icon inside the popup. It is set only when the popup is built and is used as the
     * anchor for showing it.
     */
    private ImageView closeBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nosign_detail);
        ButterKnife.bind(this);
        // Registering lets onEventMainThread receive the sign-success event. It is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // This loan id is used by both the detail query and the cancel call.
        loan_id = getIntent().getStringExtra("loan_id");
        inintView();
    }

    private void inintView() {
        ActivityHelp.getInstance().setToolbar(this, "待签合同", R.mipmap.back);
        getLoanOrderWaitInfo();
    }

    @Override
    public void setData(Object data) {
        if (data instanceof LoanOrderWaitSignInfoBean) {  //待签合同信息
            LoanOrderWaitSignInfoBean bean = (LoanOrderWaitSignInfoBean) data;
            this.bean = bean;
            // Milliseconds left before the timeout: the parsed timeout from TimeUtils.dataOne
            // minus the current clock. A timeout already past is clamped to 0 below, so the timer
            // never gets a negative length.
            nowTime = (int) (TimeUtils.dataOne(bean.getInfo().getLoan_timeout()) - System.currentTimeMillis());
            if (nowTime < 0) {
                nowTime = 0;
            }

            initTimer();
            // Formats each amount string with two decimals, e.g. "1500" becomes ￥1500.00. A
            // non-numeric string makes parseDouble throw.
            DecimalFormat df = new DecimalFormat("0.00");
            tvAfterLoanAmount.setText("￥" + df.format(Double.parseDouble(bean.getInfo().getAfter_loan_amount())));
            tvNowLoanAmount.setText("￥" + df.format(Double.parseDouble(bean.getInfo().getCurrent_balance())));
            tvColdAmount.setText("￥" + df.format(Double.parseDouble(bean.getInfo().getFrozen_amount())));
            tvLoanAmount.setText("￥" + df.format(Double.parseDouble(bean.getInfo().getLoan_amount())));
            tvRepayModel.setText("等额本金");
            tvRepayTime.setText(bean.getInfo().getRepay_deadline() + "天");
            // The daily rate comes as a fraction and is shown as a percent, e.g. "0.0005" times
            // 100 gives 0.05%.
            double rili = Double.parseDouble(bean.getInfo().getDay_interest_rate()) * 100;
            tvRililv.setText(rili + "%");
            tvUserAccpunt.setText(bean.getInfo().getUser_account());
        } else if (data instanceof Bean) {  //拒绝借款
            // Tells other screens that the order was cancelled before closing this one.
            EventBus.getDefault().post(new MainEvent("cancleOrder"));
            finish();
        }

    }

    private void initTimer() {
        //申明倒计时 CountDownTimer类
        // 参数列表为  总时长,每隔多少毫秒执行一次onTick（）
        CountDownTimer countDownTimer = new CountDownTimer(nowTime, 1000) {

            // 每隔countDownInterval毫秒执行一次onTick()
            @Override
            public void onTick(long l) {
                // Converts the remaining milliseconds to whole seconds, e.g. 125900 becomes 125.
                // change then splits that into 2 minutes and 5 seconds.
                int nowTimeTemp =(int)(l/1000);
                nowTime = nowTimeTemp;
                int[] times = change(nowTimeTemp);
                // Values below 10 get a leading zero digit. Two-digit values are split into their
                // two characters, so 2 shows as 0 and 2, and 15 shows as 1 and 5.
                if (times[0] < 10) {
                    tvTimeFenOne.setText("0");
                    tvTimeFenTwo.setText(times[0] + "");
                } else {
                    String temp = times[0] + "";
                    tvTimeFenOne.setText(temp.substring(0, 1));
                    tvTimeFenTwo.setText(temp.substring(1, 2));
                }

                if (times[1] < 10) {
                    tvTimeMiaoOne.setText("0");
                    tvTimeMiaoTwo.setText(times[1] + "");
                } else {
                    String temp = times[1] + "";
                    tvTimeMiaoOne.setText(temp.substring(0, 1));
                    tvTimeMiaoTwo.setText(temp.substring(1, 2));
                }
            }

            // 倒计时完成后执行
            @Override
            public void onFinish() {

                // Forces the display to 00:00, because the last tick may not have reached zero.
                tvTimeFenOne.setText("0");
                tvTimeFenTwo.setText("0");
                tvTimeMiaoOne.setText("0");
                tvTimeMiaoTwo.setText("0");
                // All four digits were just set to "0", so the test holds and the screen closes on
                // timeout.
                if ("0".equals(tvTimeFenOne.getText().toString()) && "0".equals(tvTimeFenTwo.getText().toString()) &&
                        "0".equals(tvTimeMiaoOne.getText().toString()) && "0".equals(tvTimeMiaoTwo.getText().toString())
                        ) {
                    finish();
                }

            }
        };
        countDownTimer.start(); // 开始计时
    }

    /**
     * @describe :查询借款详情
     */
    private void getLoanOrderWaitInfo() {
        // The presenter is built on the first query and reused afterwards.
        if (null == loanOrderDetailPre)
            loanOrderDetailPre = new LoanOrderWaitInfoPresenterImp(this);
        loanOrderDetailPre.getLoanOrderDetail(loan_id);
    }

    /**
     * 转时间
     */
    public int[] change(int n) {
        int left = n % 3600;
        int fen = 0;
        int miao = 0;
        if (n > 3600) {
            int shi = n / 3600;

            if (left != 0) {
                if (left <= 60) {
                    miao = left;
                } else {
                    fen = left / 60;
                    miao = left % 60;
                    if (miao == 0) {
                        miao = 0;
                    }
                }
            } else {

            }
        } else {
            fen = n / 60;
            miao = n % 60;
            if (miao == 0) {
                miao = 0;
            }
        }
        return new int[]{fen, miao};
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus drops its reference to this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shared click handler that the binder wires to the repay-model, cancel and sign views. The
     * action is chosen by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_repay_model:
                showLimitPopup();
                break;
            case R.id.tv_cancle:
                cancle();
                break;
            case R.id.tv_sign:
                sign();
                break;
        }
    }

    /**
     * 取消签约
     */
    private void cancle() {
        // The cancel presenter is built on the first cancel and reused afterwards.
        if (null == cancleLoanOrderPre)
            cancleLoanOrderPre = new CancleLoanOrderPreImp(this);
        cancleLoanOrderPre.cancleLoanOrder(loan_id);
    }

    /**
     * 去签约
     */
    private void sign() {
        if (null != bean) {
            // A valid value of 1 opens the web signing page with the order's URL. Any other value
            // shows a toast saying the loan amount exceeds the credit line.
            if (bean.getInfo().getValid() == 1) {
                Intent intent = new Intent(this, SignWebActivity.class).putExtra("lpn", "签约")
                        .putExtra("boo", true).putExtra("url", bean.getInfo().getUrl());
                startActivity(intent);
            } else {
                showToast("借款金额大于授信金额");
            }
        }
    }

    @Override
    protected void showLimitPopup() {
        // The popup is inflated and configured only on the first call; later calls reuse it.
        if (popupWindow1 == null) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.pop_repay_type, null);
            popupWindow1 = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow1.setFocusable(true);
            popupWindow1.setOutsideTouchable(true);
            // The background drawable lets this focusable, outside-touchable popup be dismissed by
            // a touch outside it.
            popupWindow1.setBackgroundDrawable(new BitmapDrawable());
            closeBtn = (ImageView) inflate.findViewById(R.id.img_close);
            TextView txtContent = (TextView) inflate.findViewById(R.id.txt_content);
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow1.dismiss();
                }
            });
        }
        // closeBtn is set once the popup has been built, and it serves as the anchor view for
        // showing the popup.
        if (null != closeBtn) {
            setLimitPopup(closeBtn);
        }
    }

    private void setLimitPopup(View view) {
        // Toggles the popup: a visible one is dismissed, and a hidden one is shown full screen
        // from the top.
        if (popupWindow1 != null) {
            if (popupWindow1.isShowing()) {
                popupWindow1.dismiss();
            } else {
                popupWindow1.showAtLocation(view, Gravity.TOP, 0, 0);
            }
        }
    }

    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        // This message reports that signing succeeded. The order is no longer waiting, so this
        // screen closes.
        if ("signSuccese".equals(event.msg)) {
            finish();//签约成功
        }
    }
}
