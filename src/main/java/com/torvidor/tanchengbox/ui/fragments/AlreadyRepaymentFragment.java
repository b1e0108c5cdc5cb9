/*
 * Shows the user's already repaid loans with the total repaid amount. onCreateView binds views and
 * sets up an empty list and an adapter that share one backing list; onResume and pull-to-refresh
 * both ask a lazily created presenter for the list, and the presenter hands the result back
 * through setData, which refills the shared list and notifies the adapter. Tapping a row opens the
 * detail screen for that row's repay id.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.RepayLoanOrderListPre;
import com.torvidor.tanchengbox.presenter.imp.RepayLoanOrderListPresenterImp;
import com.torvidor.tanchengbox.ui.activitys.AlreadyRepaymentDetailActivity;
import com.torvidor.tanchengbox.ui.adapters.AlreadyRepaymentAda;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.LoanOrderRepayBean;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AlreadyRepaymentFragment extends BaseFragment implements BaseView {

    @Bind(R.id.lv_loan)
    ListView lvLoan;
    @Bind(R.id.swipeRefresh)
    SwipeRefresh swipeRefresh;
    @Bind(R.id.tv_repay_total_money)
    TextView tvRepayTotalMoney;
    @Bind(R.id.tv_huankuan)
    TextView tvHuankuan;
    @Bind(R.id.tv_no_content)
    TextView tvNoContent;
    private AlreadyRepaymentAda repaymentAda;
    /**
     * Backing list shared by reference with the adapter; setData changes it in place instead of
     * replacing it, so the adapter keeps seeing the current rows.
     */
    private List<LoanOrderRepayBean.InfoBean.RepayListBean> repayListBeen = new ArrayList<>();
    /**
     * Created on the first fetch and reused for every later refresh.
     */
    RepayLoanOrderListPre repayLoanOrderListPre;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_notes, null);
        ButterKnife.bind(this, view);
        iniView();
        return view;
    }

    private void iniView() {
        // Placeholder text and a zero total stay until the first response arrives.
        tvNoContent.setText("无已还借款记录！");

        tvRepayTotalMoney.setText("已还款总额0.00");
        repaymentAda = new AlreadyRepaymentAda(getActivity(), repayListBeen);
        lvLoan.setAdapter(repaymentAda);
        lvLoan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the shared list directly, which lines up with the adapter's
                // rows because both use the same list; the repay id travels under the "loan_id"
                // key.
                startActivity(new Intent(getActivity(), AlreadyRepaymentDetailActivity.class).putExtra("loan_id", repayListBeen.get(position).getRepay_id()));
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getRepayLoanOrderList();
            }
        });
    }

    private void getRepayLoanOrderList() {
        // Built with this fragment as its view, so results come back through setData.
        if (repayLoanOrderListPre == null) {
            repayLoanOrderListPre = new RepayLoanOrderListPresenterImp(this);
        }
        repayLoanOrderListPre.getRepayLoanOrderList();
    }

    /**
     * Callback for presenter results. Refreshing stops for any result, but only a
     * LoanOrderRepayBean updates the screen; other objects are ignored.
     */
    @Override
    public void setData(Object o) {
        swipeRefresh.setRefreshing(false);
        if (o instanceof LoanOrderRepayBean) {
            LoanOrderRepayBean loanOrderRepayBean = (LoanOrderRepayBean) o;
            // An empty list shows the no-records text; a non-empty one hides it.
            if(loanOrderRepayBean.getInfo().getRepay_list().size()==0){
                tvNoContent.setVisibility(View.VISIBLE);
                tvNoContent.setText("无已还借款记录！");
            }else {
                tvNoContent.setVisibility(View.GONE);
            }
            DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化小数
            // The total arrives as a string, is parsed as a double and formatted to two decimals,
            // e.g. "1234.5" becomes "1234.50" and "3" becomes "3.00"; a non-numeric string throws
            // NumberFormatException here.
            tvRepayTotalMoney.setText("已还款总额" + decimalFormat.format(Double.parseDouble(loanOrderRepayBean.getInfo().getRepay_total_amount())));
            // Clear then add replaces every row, so a refresh never duplicates earlier entries.
            repayListBeen.clear();
            repayListBeen.addAll(loanOrderRepayBean.getInfo().getRepay_list());
            repaymentAda.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume keeps the list current after coming back from the detail
        // screen or any other screen.
        getRepayLoanOrderList();
    }

}
