/*
 * Lists loans waiting to be signed, using the shared loan-notes layout with its total and
 * tv_huankuan views hidden. A presenter, made on first use, is asked for the list on every resume
 * and on pull-to-refresh. setData stops the spinner, refills the list it shares with the adapter
 * and shows the empty notice when the list is empty. A row click passes the loan_id at that
 * position to NoSignDetailActivity.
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
import com.torvidor.tanchengbox.presenter.LoanOrderWaitListPre;
import com.torvidor.tanchengbox.presenter.imp.LoanOrderWaitListPresenterImp;
import com.torvidor.tanchengbox.ui.activitys.NoSignDetailActivity;
import com.torvidor.tanchengbox.ui.adapters.NoSignLoanAda;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.LoanOrderWaitSignBean;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

/**
 * 借款记录 tab "待放款": loans waiting to be signed; a row opens NoSignDetailActivity.
 */
public class NoSignLoanFragment extends BaseFragment implements BaseView {

    ListView lvLoan;
    SwipeRefresh swipeRefresh;
    TextView tvNoContent;
    private NoSignLoanAda noSignLoanAda;
    /**
     * Handed to the adapter and only ever cleared and refilled, so the adapter and the click
     * handler always see the same rows.
     */
    private List<LoanOrderWaitSignBean.InfoBean.WaitListBean> waitListBeen = new ArrayList<>();
    private LoanOrderWaitListPre loanOrderWaitListPre;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_notes, null);
        lvLoan = (ListView) view.findViewById(R.id.lv_loan);
        swipeRefresh = (SwipeRefresh) view.findViewById(R.id.swipeRefresh);
        tvNoContent = (TextView) view.findViewById(R.id.tv_no_content);
        // This tab shows no total, so the total line of the shared layout is hidden.
        view.findViewById(R.id.tv_repay_total_money).setVisibility(View.GONE);
        view.findViewById(R.id.tv_huankuan).setVisibility(View.GONE);
        iniView();
        return view;
    }

    private void iniView() {
        tvNoContent.setText("无待放款借款记录！");
        noSignLoanAda = new NoSignLoanAda(getActivity(), waitListBeen);
        lvLoan.setAdapter(noSignLoanAda);
        lvLoan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes waitListBeen, the same list the adapter draws, so it picks the
                // loan that was tapped.
                startActivity(new Intent(getActivity(), NoSignDetailActivity.class).putExtra("loan_id", waitListBeen.get(position).getLoan_id()));
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getLoanOrderWaitList();
            }
        });
    }

    private void getLoanOrderWaitList() {
        // Built on first use, so refresh and resume reuse one presenter.
        if (loanOrderWaitListPre == null) {
            loanOrderWaitListPre = new LoanOrderWaitListPresenterImp(this);
        }
        loanOrderWaitListPre.getLoanOrderWaitList();
    }

    @Override
    public void setData(Object o) {
        // Any answer stops the spinner, but only a LoanOrderWaitSignBean changes the rows; other
        // answers leave the previous rows in place.
        swipeRefresh.setRefreshing(false);
        if (o instanceof LoanOrderWaitSignBean) {
            LoanOrderWaitSignBean bean = (LoanOrderWaitSignBean) o;
            // The notice shows only for an empty wait list and is hidden again once a later answer
            // has rows.
            tvNoContent.setVisibility(bean.getInfo().getWait_list().size() == 0 ? View.VISIBLE : View.GONE);
            waitListBeen.clear();
            waitListBeen.addAll(bean.getInfo().getWait_list());
            noSignLoanAda.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so a loan signed or cancelled on the detail screen leaves the list.
        getLoanOrderWaitList();
    }
}
