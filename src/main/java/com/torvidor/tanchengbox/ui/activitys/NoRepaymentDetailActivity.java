/*
 * Shows one loan order awaiting repayment, or awaiting disbursement when the intent's what extra
 * is 1, and starts repayment from it. onCreate registers for EventBus, binds views and reads the
 * loan side from SP. inintView then picks the toolbar title and button visibility and asks one of
 * two presenters for the order by loan_id. setData fills amounts, dates and the order number,
 * which onClick needs for the contract link and repayment. The screen closes after a matching
 * payment result or a paySuccess event.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.GetLoanOrderByIdJXPre;
import com.torvidor.tanchengbox.presenter.LoanOrderDetailPre;
import com.torvidor.tanchengbox.presenter.imp.GetLoanOrderByIdJXPreImp;
import com.torvidor.tanchengbox.presenter.imp.LoanOrderInfoPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.LoanOrderNoRepayInfoBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.DateUtil;
import com.torvidor.tanchengbox.utils.SP;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;

public class NoRepaymentDetailActivity extends BaseActivity implements BaseView {

    /**
     * Null until setData receives a result; onClick checks it so contract and repay taps do
     * nothing before the order has loaded.
     */
    LoanOrderNoRepayInfoBean bean;
    //待还款详情
    private String loan_id;
    /**
     * Read from SP in onCreate; 3 selects the JX presenter, and any other value the standard
     * order-detail presenter.
     */
    private int mLoanSide;
    private String order_no;
    /**
     * Order status from the intent, defaulting to 5; only 6 adds the overdue-interest note to the
     * interest line.
     */
    private int status;
    private LoanOrderDetailPre loanOrderDetailPre;
    private PopupWindow popupWindow1;
    private ImageView closeBtn;
    private GetLoanOrderByIdJXPre getLoanOrderByIdJXPre;
    /**
     * Screen mode from the intent: 1 means awaiting disbursement, and anything else (default 0)
     * means awaiting repayment.
     */
    private int what;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_total_sum)
    TextView tvTotalSum;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.tv_interest)
    TextView tvInterest;
    @Bind(R.id.tv_repay_date)
    TextView tvRepayDate;
    @Bind(R.id.ll_contract)
    LinearLayout llContract;
    @Bind(R.id.tv_repay)
    TextView tvRepay;
    @Bind(R.id.iv_pay_type)
    ImageView ivPayType;
    @Bind(R.id.tv_jiekuan_time)
    TextView tvJiekuanTime;
    @Bind(R.id.tv_no_repay)
    TextView tvNoRepay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_repayment_detail);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // mLoanSide must be set before inintView, which uses it to choose the presenter.
        mLoanSide = SP.getLoan_side(this);
        inintView();

    }

    private void inintView() {
        what = getIntent().getIntExtra("what", 0);
        if (what == 1) {
            ActivityHelp.getInstance().setToolbar(this, "待放款详情", R.mipmap.back);
        } else {
            ActivityHelp.getInstance().setToolbar(this, "待还款详情", R.mipmap.back);
        }
        loan_id = getIntent().getStringExtra("loan_id");
        status = getIntent().getIntExtra("status", 5);
        // In disbursement mode the repay button is hidden and tvNoRepay is shown in its place, so
        // the repay branch of onClick cannot be tapped here.
        if (what == 1) {
            tvNoRepay.setVisibility(View.VISIBLE);
            tvRepay.setVisibility(View.GONE);
        }
        if(mLoanSide == 3)
        getLoanOrderJX();
        else
        getLoanOrderInfo();
    }

    /**
     * 获取待还款详情
     */
    private void getLoanOrderInfo() {
        // Presenters are created lazily and kept, each receiving this activity as its BaseView.
        if (loanOrderDetailPre == null) {
            loanOrderDetailPre = new LoanOrderInfoPresenterImp(this);
        }
        loanOrderDetailPre.getLoanOrderDetail(loan_id);
    }

    private void getLoanOrderJX() {
        if (getLoanOrderByIdJXPre == null) {
            getLoanOrderByIdJXPre = new GetLoanOrderByIdJXPreImp(this);
        }
        getLoanOrderByIdJXPre.getLoanOrderByIdJX(loan_id);
    }

    @Override
    public void setData(Object o) {
        if (o instanceof LoanOrderNoRepayInfoBean) {
            bean = (LoanOrderNoRepayInfoBean) o;
            // Each amount string must parse as a double. "0.00" then fixes two decimals, so "1500"
            // shows as 1500.00 and "12.345" as 12.34.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            tvTotalSum.setText(decimalFormat.format(Double.parseDouble(bean.getInfo().getTotal_sum())));
            tvAmount.setText("￥" + decimalFormat.format(Double.parseDouble(bean.getInfo().getAmount())));
            if (status == 6) {
                tvInterest.setText("￥" + decimalFormat.format(Double.parseDouble(bean.getInfo().getInterest())) + "(包含逾期利息)");
            } else {
                tvInterest.setText("￥" + decimalFormat.format(Double.parseDouble(bean.getInfo().getInterest())));
            }

            tvRepayDate.setText(bean.getInfo().getRepay_date());
            tvJiekuanTime.setText(bean.getInfo().getCreate_time());
            order_no = bean.getInfo().getOrder_no();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_contract:
                if (bean != null)
                    startActivity(new Intent(this, WebActivity.class)
                            .putExtra("lpn","合同")
                            .putExtra("boo", true)
                            .putExtra("url", bean.getInfo().getContract()));
                break;

            case R.id.tv_repay:
                if (bean == null) {
                    break;
                }
                // 60*60*24*15 is 1,296,000, fifteen days in seconds, so both DateUtil values must
                // be in seconds. Orders created less than that long ago get a confirmation dialog
                // first; older ones go straight to the payment screen.
                if (Long.parseLong(DateUtil.getTime()) - DateUtil.date2TimeStamp(bean.getInfo().getCreate_time(), "yyyy-MM-dd HH:mm:ss") < 60*60*24*15) {
                    final AlertDialog builder = new AlertDialog.Builder(this).create();
                    builder.setTitle("提示");
                    builder.setMessage("借款未满15天,按15天利息计算！");


                    // Confirming opens RepayActivity with the loan id and the total exactly as
                    // displayed, for example "1500.00", not the unformatted amount.
                    builder.setButton(Dialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(NoRepaymentDetailActivity.this, RepayActivity.class)
                                    .putExtra("loan_id", loan_id)
                                    .putExtra("money", tvTotalSum.getText().toString()));
                        }
                    });
                    builder.setButton(Dialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });
                    builder.show();
                } else {
                    // Request code 0x110 (272) is matched in onActivityResult to close this screen
                    // after payment.
                    startActivityForResult(new Intent(this, JXImmePayActivity.class)
                            .putExtra("order_no", order_no), 0x110);
                }

                break;

            case R.id.iv_pay_type:
                showLimitPopup();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes only when all three hold: request 0x110, result code 0x111 (273) and a paySuccess
        // extra of 1. Any other result leaves the screen open.
        if (requestCode == 0x110 && resultCode == 0x111 && data.getIntExtra("paySuccess", 0) == 1) {
            finish();
        }
    }

    @Override
    protected void showLimitPopup() {
        // The popup is built once, full screen and focusable so its close button can take touches,
        // with a background drawable set alongside outside-touch dismissal.
        if (popupWindow1 == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_repay_type, null);
            popupWindow1 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置弹出窗体可点击
            popupWindow1.setFocusable(true);
            popupWindow1.setOutsideTouchable(true);
            popupWindow1.setBackgroundDrawable(new BitmapDrawable());
            closeBtn = (ImageView) view.findViewById(R.id.img_close);
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow1.dismiss();
                }
            });
        }
        // Each tap on the pay-type image toggles the popup through setLimitPopup, using closeBtn
        // as the anchor view.
        if (closeBtn != null) {
            setLimitPopup(closeBtn);
        }
    }


    /**
     * 切换PopupWindow的显示状态。
     *
     * @param bt value
     */
    private void setLimitPopup(View bt) {
        if (popupWindow1 != null) {
            if (popupWindow1.isShowing()) {
                popupWindow1.dismiss();
            } else {
                popupWindow1.showAtLocation(bt, Gravity.TOP, 0, 0);
            }
        }
    }

    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        // A paySuccess event leaves the screen through onBackPressed; other messages get only the
        // base class handling above.
        if ("paySuccess".equals(event.msg)) {
            onBackPressed();
        }
    }
}
