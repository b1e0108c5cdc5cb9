/*
 * Displays the details of one repaid loan. onCreate reads loan_id from the starting intent, sets
 * the toolbar and asks the repay-loan-info presenter for that loan. The answer arrives in setData,
 * which fills the amount and date fields and keeps the bean so the contract row can open the
 * contract in WebActivity.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.LoanOrderDetailPre;
import com.torvidor.tanchengbox.presenter.imp.RepayLoanOrderInfoPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.RepayLoanInfoBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import java.text.DecimalFormat;

public class AlreadyRepaymentDetailActivity extends BaseActivity implements BaseView{

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_total_sum)
    TextView tvTotalSum;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.tv_interest)
    TextView tvInterest;
    @Bind(R.id.tv_loan_date)
    TextView tvLoanDate;
    @Bind(R.id.ll_contract)
    LinearLayout llContract;
    private String loan_id;
    private LoanOrderDetailPre loanOrderDetailPre;
    /**
     * Stays null until setData receives a RepayLoanInfoBean; onClick checks it, so taps before the
     * data arrives do nothing.
     */
    RepayLoanInfoBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_repayment_detail);
        ButterKnife.bind(this);
        loan_id= getIntent().getStringExtra("loan_id");
        inintView();
    }

    private void inintView(){
        ActivityHelp.getInstance().setToolbar(this,"已还款详情", R.mipmap.back);
        getRepayLoanOrderInfo();
    }

    private void getRepayLoanOrderInfo() {
        if (loanOrderDetailPre == null) {
            loanOrderDetailPre = new RepayLoanOrderInfoPresenterImp(this);
        }
        loanOrderDetailPre.getLoanOrderDetail(loan_id);
    }

    @Override
    public void setData(Object obj) {
        if (obj instanceof RepayLoanInfoBean) {
          RepayLoanInfoBean bean= (RepayLoanInfoBean) obj;
          this.bean=bean;
            // Amounts arrive as strings, are parsed to double and are formatted to two decimals,
            // so "1500" becomes 1500.00; a non-numeric string makes parseDouble throw. Only the
            // amount and interest get the ￥ prefix.
            DecimalFormat df = new DecimalFormat("0.00");
            tvTotalSum.setText(df.format(Double.parseDouble(bean.getInfo().getTotal_sum())));
            tvAmount.setText("￥"+df.format(Double.parseDouble(bean.getInfo().getAmount())));
            tvInterest.setText("￥"+df.format(Double.parseDouble(bean.getInfo().getInterest())));
            tvLoanDate.setText(bean.getInfo().getLoan_date());
        }
    }

    @OnClick(R.id.ll_contract)
    public void onClick() {
        // Opens WebActivity with the contract URL from the loaded bean, a title extra lpn and a
        // boolean extra boo set to true.
        if(bean!=null)startActivity(new Intent(this,WebActivity.class).putExtra("lpn","合同")
                         .putExtra("boo",true)
                          .putExtra("url",bean.getInfo().getContract()));
    }
}
