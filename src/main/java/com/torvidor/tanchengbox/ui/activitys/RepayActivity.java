/*
 * Shows a loan repayment amount taken from the "money" extra and requires a remark before paying.
 * A tap on the repay button with a non-blank remark asks a presenter for a repayment order number
 * for the "loan_id" extra; the presenter answers through setData, which stores that number and
 * opens PayWayActivity with it and the amount. While registered with EventBus, a "paySuccess" or
 * "successCloseApply" MainEvent closes the screen through onBackPressed.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.GetRepayLoanOrderSeqPre;
import com.torvidor.tanchengbox.presenter.RepayLoanOrderPre;
import com.torvidor.tanchengbox.presenter.imp.GetRepayLoanOrderSeqPreImp;
import com.torvidor.tanchengbox.presenter.imp.RepayLoanOrderPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.RepayLoanOrderSeqBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.L;
import com.torvidor.tanchengbox.utils.PasswordUtil;
import com.torvidor.tanchengbox.utils.StringUtils;
import com.torvidor.tanchengbox.utils.T;

import de.greenrobot.event.EventBus;

/**
 * <pre>
 *     desc   : 还款
 * </pre>
 */

public class RepayActivity extends BaseActivity implements BaseView {

    Toolbar toolbar;
    TextView tvRepayMoney;
    EditText etRemark;
    TextView tvRepay;

    private RepayLoanOrderPre repayLoanOrderPre;
    private GetRepayLoanOrderSeqPre getRepayLoanOrderSeqPre;
    private String loan_id;
    private String money;
    /**
     * repay_no starts empty and is replaced only when setData receives an order-sequence bean.
     */
    private String repay_no = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repay);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        loan_id = getIntent().getStringExtra("loan_id");
        money = getIntent().getStringExtra("money");

        initView();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "还款", R.mipmap.back);
        tvRepayMoney.setText("￥" + money);
    }

    private void getOrderSeq() {
        // The presenter is created on the first accepted tap and reused for later ones, each of
        // which sends a new request for the same loan_id.
        if (getRepayLoanOrderSeqPre == null) {
            getRepayLoanOrderSeqPre = new GetRepayLoanOrderSeqPreImp(this);
        }
        getRepayLoanOrderSeqPre.getRepayLoanOrderSeq(loan_id);

    }

    public void onClick() {
        // trim makes a remark of only spaces count as empty, so the toast is shown and no request
        // is sent.
        if ("".equals(etRemark.getText().toString().trim())) {
            T.showShort(this, "请输入备注信息");
        } else {
            // 获取订单后操作
            getOrderSeq();
        }
    }

    @Override
    public void setData(Object o) {
        if (o instanceof RepayLoanOrderSeqBean) {
            repay_no = ((RepayLoanOrderSeqBean) o).getInfo().getRepay_no();
            // The new order number, not the original loan id, is sent under the "loan_id" key, and
            // the amount is passed on as the unparsed extra string.
            startActivity(new Intent(RepayActivity.this, PayWayActivity.class)
                    .putExtra("loan_id", repay_no)
                    .putExtra("money", money)
                    .putExtra("whatPay", "5")
                    .putExtra("type", "100")
                    .putExtra("parameter", "")
            );
        }
    }

    private void repay() {
        String timeNow = StringUtils.time(System.currentTimeMillis());

        if (repayLoanOrderPre == null) {
            repayLoanOrderPre = new RepayLoanOrderPreImp(this);
        }
        try {
            String deviceCode = Double.parseDouble(money) + ";" + timeNow;
            String sha1 = PasswordUtil.digestSha1(deviceCode, "SHA1_SECRET_KEY");
            L.e("sha1", sha1);
            repayLoanOrderPre.repayLoanOrder(repay_no, etRemark.getText().toString().trim(), "4", Double.parseDouble(money), timeNow, sha1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEventMainThread(MainEvent event) {
        // With the constants on the left of equals, a null msg matches neither case instead of
        // throwing.
        if ("paySuccess".equals(event.msg) || "successCloseApply".equals(event.msg)) {
            onBackPressed();
        }
    }
}
