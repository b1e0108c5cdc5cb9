/*
 * Shows the user's loan account as a header of balances, totals and pending bills above a list of
 * repayment warnings. The data is loaded through LoanInfoPresenterImp on every resume and comes
 * back through setData. The loanSide extra read at start chooses between two modes. In large-loan
 * mode (3) it relabels the header, changes which balance is shown, and makes the loan button ask
 * IncreaseLoanPreImp to raise the credit limit. Any other value, including the -1 default, gives
 * small treasury mode, where that button opens the loan application instead. The warning list is
 * shared with SmallTreasuryAda and refilled in place.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.IncreaseLoanPre;
import com.torvidor.tanchengbox.presenter.LoanInfoPre;
import com.torvidor.tanchengbox.presenter.imp.IncreaseLoanPreImp;
import com.torvidor.tanchengbox.presenter.imp.LoanInfoPresenterImp;
import com.torvidor.tanchengbox.ui.adapters.SmallTreasuryAda;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.LoanInfoBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.MathUtil;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TCSmallTreasuryActivity extends BaseActivity implements BaseView, View.OnClickListener {

    private TextView tvUserMoney;
    private TextView tvShuoming;
    private TextView tvAvailableBalance;
    private Button btnLoan;
    private Button btnUse;
    private TextView tvTotalAmount;
    private TextView tvWaitpayAmount;
    private TextView tvWaitpayNum;
    private TextView tvWarnNum;
    private LinearLayout llRepay;
    private TextView tvMoney;
    Toolbar toolbar;
    ListView lvHuankuan;
    /**
     * The same list instance is handed to the adapter in initView; setData clears and refills it
     * rather than replacing it, so the adapter keeps seeing the current items.
     */
    private List<LoanInfoBean.InfoBean.WarnListBean> warnListBeen = new ArrayList<>();
    private SmallTreasuryAda ada;
    LinearLayout activityTcsmallTreasury;

    private LoanInfoPre loanInfoPre;
    private IncreaseLoanPre mIncreaseLoanPre;//增加借款额度
    private int mLoanSide;//借款来源：3：大额借款；其他：小金库；
    TextView tvRepay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tcsmall_treasury);
        // Binding must come before initView, which adds the header to lvHuankuan, and before
        // initEvent, which uses tvRepay; both fields stay null until bound.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // A missing extra yields -1, which takes every branch that is not large-loan mode.
        mLoanSide = getIntent().getIntExtra("loanSide", -1);
        // initView creates the header views that initEvent attaches listeners to, so this order is
        // required.
        initView();
        initEvent();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, so figures refresh after coming
        // back from the loan, card or repayment screens.
        request();
    }
    @Override
    protected void initEvent() {
        btnLoan.setOnClickListener(this);
        btnUse.setOnClickListener(this);
        tvRepay.setOnClickListener(this);
        llRepay.setOnClickListener(this);
    }
    private void request(){
        // The presenter is created once on first resume and reused by later resumes.
        if(loanInfoPre == null){
            loanInfoPre = new LoanInfoPresenterImp(this);
        }
        loanInfoPre.getLoanInfo();
    }
    private void initView() {
        ActivityHelp.getInstance().setToolbar(TCSmallTreasuryActivity.this, getResources().getString(R.string.string_iou), R.mipmap.back);
        // Inflated without a parent; the ListView adopts it as a header and lays it out.
        View headView = LayoutInflater.from(TCSmallTreasuryActivity.this).inflate(R.layout.header_small_treasury, null);
        tvUserMoney = (TextView) headView.findViewById(R.id.tv_user_money);
        tvShuoming = (TextView) headView.findViewById(R.id.tv_shuoming);
        tvAvailableBalance = (TextView) headView.findViewById(R.id.tv_available_balance);
        btnLoan = (Button) headView.findViewById(R.id.btn_apply_loan);
        btnUse = (Button) headView.findViewById(R.id.btn_use);
        tvTotalAmount = (TextView) headView.findViewById(R.id.tv_total_amount);
        tvWaitpayAmount = (TextView) headView.findViewById(R.id.tv_wait_amount);
        tvWaitpayNum = (TextView) headView.findViewById(R.id.tv_wait_number);
        tvWarnNum = (TextView) headView.findViewById(R.id.tv_repay_num);
        llRepay = (LinearLayout) headView.findViewById(R.id.ll_repay);
        tvMoney = (TextView) headView.findViewById(R.id.tv_money);
        tvShuoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TCSmallTreasuryActivity.this, WebActivity.class).putExtra("lpn", "使用说明").putExtra("boo", true).putExtra("url", "http://service.example/loanreply/explain.html"));
            }
        });
        // The header takes list position 0, which pushes every warning row down by one.
        lvHuankuan.addHeaderView(headView);
        ada = new SmallTreasuryAda(TCSmallTreasuryActivity.this, warnListBeen);
        lvHuankuan.setAdapter(ada);
        lvHuankuan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //位置0是列表头
                if (position < 1) {
                    return;
                }
                // Rows are offset by the header: tapping position 3 opens warnListBeen.get(2),
                // passing that entry's id and status.
                startActivity(new Intent(TCSmallTreasuryActivity.this, NoRepaymentDetailActivity.class).putExtra("loan_id", warnListBeen.get(position - 1).getId())
                        .putExtra("status", warnListBeen.get(position - 1).getStatus()));
            }
        });
        if(mLoanSide == 3){//如果是大额借款，界面上显示的文字要修改
            tvMoney.setText("可借额度(元)");
            tvUserMoney.setText("已使用额度(元)：0");
            btnLoan.setText("增加授信额度");
        }
    }

    @Override
    public void setData(Object data) {
        if (data instanceof LoanInfoBean) {
            // Two-decimal pattern, so 1234.5 is shown as 1234.50 and 0 as 0.00.
            DecimalFormat df = new DecimalFormat("0.00");
            if(mLoanSide == 3){//如果是大额借款
                tvAvailableBalance.setText(String.valueOf(df.format(((LoanInfoBean) data).getInfo().getLoan_balance())));
                // Both amounts are converted to strings before they are passed to
                // MathUtil.subtract.
                float used = MathUtil.subtract(String.valueOf(((LoanInfoBean) data).getInfo().getTotal_amount()),String.valueOf(((LoanInfoBean) data).getInfo().getLoan_balance()));
                tvUserMoney.setText("已使用额度(元)："+used);//已使用额度 = 总授信额度 - 信用余额
                tvTotalAmount.setText("总贷款额度(元)：" + df.format(((LoanInfoBean) data).getInfo().getTotal_amount()));
                tvWaitpayAmount.setText("我的账单(元)：" + df.format(((LoanInfoBean) data).getInfo().getWaitpay_amount()));
                tvWaitpayNum.setText(((LoanInfoBean) data).getInfo().getWaitpay_number() + "笔待还款");
                tvWarnNum.setText("共" + ((LoanInfoBean) data).getInfo().getWarn_num() + "笔");
                // Clearing before addAll keeps only the latest warnings; notifyDataSetChanged then
                // redraws the rows from the shared list.
                warnListBeen.clear();
                warnListBeen.addAll(((LoanInfoBean) data).getInfo().getWarn_list());
                ada.notifyDataSetChanged();
            }else{//小金库借款
                // In small treasury mode the headline figure is available_balance, whereas
                // large-loan mode puts loan_balance there.
                tvAvailableBalance.setText(String.valueOf(df.format(((LoanInfoBean) data).getInfo().getAvailable_balance())));
                tvUserMoney.setText("小金库余额(元)：" + ((LoanInfoBean) data).getInfo().getLoan_balance());
                tvTotalAmount.setText("总贷款额度(元)：" + df.format(((LoanInfoBean) data).getInfo().getTotal_amount()));
                tvWaitpayAmount.setText("我的账单(元)：" + df.format(((LoanInfoBean) data).getInfo().getWaitpay_amount()));
                tvWaitpayNum.setText(((LoanInfoBean) data).getInfo().getWaitpay_number() + "笔待还款");
                tvWarnNum.setText("共" + ((LoanInfoBean) data).getInfo().getWarn_num() + "笔");
                warnListBeen.clear();
                warnListBeen.addAll(((LoanInfoBean) data).getInfo().getWarn_list());
                ada.notifyDataSetChanged();
            }

        }else if(data instanceof Bean){
            showBaseDialog("增加授信额度成功", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, null, null);
        }
    }

    @Override
    public void onClick(View v) {
        // tv_repay and ll_repay fall through to the same repayment notes screen, opened with
        // position 1.
        switch (v.getId()){
            case R.id.btn_apply_loan:
                if(mLoanSide == 3){//增加授信额度
                    addCreditLimitRequest();
                }else{
                    startActivity(new Intent(TCSmallTreasuryActivity.this, ApplyLoanActivity.class));
                }
                break;
            case R.id.btn_use:
                startActivity(new Intent(TCSmallTreasuryActivity.this, CardManageActivity.class));
                break;
            case R.id.tv_repay:
            case R.id.ll_repay:
                startActivity(new Intent(TCSmallTreasuryActivity.this, LoanNotesActivity.class).putExtra("position", 1));
                break;
        }
    }
    private void addCreditLimitRequest(){
        // Created on the first tap and reused for later taps.
        if(mIncreaseLoanPre == null){
            mIncreaseLoanPre = new IncreaseLoanPreImp(this);
        }
        mIncreaseLoanPre.increaseLoan();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
