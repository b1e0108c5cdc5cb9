/*
 * Lists loans waiting for repayment together with their summed amount. A presenter is created on
 * first use and asked for the list on every resume and on pull-to-refresh. Its answer reaches
 * setData, which stops the spinner, refills the list it shares with the adapter, shows the empty
 * notice when there are no loans and rewrites the total. A row click reads the loan at that
 * position from the same list and opens the detail screen with its loan_id and status.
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

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.LoanOrderListPre;
import com.torvidor.tanchengbox.presenter.imp.LoanOrderListPresenterImp;
import com.torvidor.tanchengbox.ui.activitys.NoRepaymentDetailActivity;
import com.torvidor.tanchengbox.ui.adapters.NoRepaymentAda;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.LoanOrderWaitRepayBean;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 借款记录 tab "待还": loans waiting for repayment, with their total; a row opens
 * NoRepaymentDetailActivity with the loan id and its status.
 */
public class NoRepaymentFragment extends BaseFragment implements BaseView {

    ListView lvLoan;
    SwipeRefresh swipeRefresh;
    TextView tvRepayTotalMoney;
    TextView tvNoContent;
    private NoRepaymentAda noRepaymentAda;
    /**
     * The adapter is given this list, so it is cleared and refilled in place rather than replaced.
     * That keeps the adapter and the click handler on the same rows.
     */
    private List<LoanOrderWaitRepayBean.InfoBean.LoanListBean> loanListBeen = new ArrayList<>();
    private LoanOrderListPre loanOrderListPre;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_notes, null);
        lvLoan = (ListView) view.findViewById(R.id.lv_loan);
        swipeRefresh = (SwipeRefresh) view.findViewById(R.id.swipeRefresh);
        tvRepayTotalMoney = (TextView) view.findViewById(R.id.tv_repay_total_money);
        tvNoContent = (TextView) view.findViewById(R.id.tv_no_content);
        // The shared loan-notes layout's tv_huankuan view is hidden on this tab.
        view.findViewById(R.id.tv_huankuan).setVisibility(View.GONE);
        iniView();
        return view;
    }

    private void iniView() {
        // Placeholder texts that stay until the first answer arrives.
        tvNoContent.setText("无待还借款记录！");
        tvRepayTotalMoney.setText("待还款总额0.00");
        noRepaymentAda = new NoRepaymentAda(getActivity(), loanListBeen);
        lvLoan.setAdapter(noRepaymentAda);
        lvLoan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes loanListBeen directly, which matches the row shown because the
                // adapter reads the same list.
                LoanOrderWaitRepayBean.InfoBean.LoanListBean loan = loanListBeen.get(position);
                startActivity(new Intent(getActivity(), NoRepaymentDetailActivity.class)
                        .putExtra("loan_id", loan.getLoan_id()).putExtra("status", loan.getStatus()));
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getLoanOrderList();
            }
        });
    }

    private void getLoanOrderList() {
        // Created lazily, so refresh and resume share one presenter.
        if (loanOrderListPre == null) {
            loanOrderListPre = new LoanOrderListPresenterImp(this);
        }
        loanOrderListPre.getLoanOrderList();
    }

    @Override
    public void setData(Object o) {
        // The spinner is stopped first, whatever the answer type, so an answer of another type
        // does not leave it spinning.
        swipeRefresh.setRefreshing(false);
        if (o instanceof LoanOrderWaitRepayBean) {
            LoanOrderWaitRepayBean bean = (LoanOrderWaitRepayBean) o;
            List<LoanOrderWaitRepayBean.InfoBean.LoanListBean> list = bean.getInfo().getLoan_list();
            tvNoContent.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            double total = 0;
            for (LoanOrderWaitRepayBean.InfoBean.LoanListBean loan : list) {
                // Amounts arrive as strings and are summed as doubles: "1200" and "350.5" give
                // 1550.5, shown as 待还款总额1550.50.
                total += Double.parseDouble(loan.getAmount());
            }
            tvRepayTotalMoney.setText("待还款总额" + new DecimalFormat("0.00").format(total));
            loanListBeen.clear();
            loanListBeen.addAll(list);
            noRepaymentAda.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so a repaid loan leaves the list.
        getLoanOrderList();
    }
}
