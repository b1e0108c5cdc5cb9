/*
 * Lists orders that have no invoice yet for one business type and lets the user pick some to
 * invoice. addOrders is the selection and is shared with the adapter: a row click toggles one
 * order, the select-all box copies all orders in or clears them, and the submit button sends the
 * selection to MakeReceiptActivity as a parcelable list. Every resume and pull-to-refresh clears
 * the selection and asks the presenter again. setData refills the list and switches between the
 * empty image and the submit bar. RepairOrderFragment reuses all of this by overriding
 * businessType.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.FindUnbillOrdersPre;
import com.torvidor.tanchengbox.presenter.imp.FindUnbillOrdersPreImp;
import com.torvidor.tanchengbox.ui.activitys.MakeReceiptActivity;
import com.torvidor.tanchengbox.ui.adapters.NoReceiptOrderAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ReceiptOrderBean;
import com.torvidor.tanchengbox.ui.bean.ReceiptOrderInfo;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;

/**
 * 开发票--续费 tab: renewal orders without an invoice; the ticked ones go to MakeReceiptActivity.
 */
public class RenewOrderFragment extends BaseFragment implements BaseView {

    SwipeRefresh swipeRefresh;
    ListView listInstall;
    ImageView noData;
    CheckBox chkAll;
    View layoutGoReceipt;
    /**
     * orderEntities holds the rows shown and addOrders the ticked subset. Both are handed to the
     * adapter and are changed in place.
     */
    private ArrayList<ReceiptOrderBean> orderEntities = new ArrayList<>();
    private ArrayList<ReceiptOrderBean> addOrders = new ArrayList<>();
    private NoReceiptOrderAdapter mAdapter;
    private FindUnbillOrdersPre presenter;

    /**
     * Order kind asked of findUnbillOrders: 1 new install, 2 renewal, 3 repair.
     */
    protected int businessType() {
        // RepairOrderFragment overrides this to return 3.
        return 2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_no_receipt_order, null);
        swipeRefresh = (SwipeRefresh) view.findViewById(R.id.swipeRefresh);
        listInstall = (ListView) view.findViewById(R.id.list_install);
        noData = (ImageView) view.findViewById(R.id.no_data);
        chkAll = (CheckBox) view.findViewById(R.id.chk_all);
        layoutGoReceipt = view.findViewById(R.id.layout_go_receipt);
        mAdapter = new NoReceiptOrderAdapter(orderEntities, getActivity(), addOrders);
        listInstall.setAdapter(mAdapter);
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });
        chkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Select-all rebuilds the selection from scratch: checked copies every shown
                // order, unchecked leaves it empty. The adapter is told 1 or 0 to match.
                addOrders.clear();
                if (isChecked) {
                    addOrders.addAll(orderEntities);
                }
                mAdapter.setCheck(isChecked ? 1 : 0);
            }
        });
        listInstall.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ReceiptOrderBean bean = orderEntities.get(position);
                // Clicking a ticked order unticks it, and clicking an unticked one ticks it.
                if (addOrders.contains(bean)) {
                    addOrders.remove(bean);
                } else {
                    addOrders.add(bean);
                }
                mAdapter.setCheck(0);
            }
        });
        view.findViewById(R.id.txt_go_receipt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, a toast is shown instead of opening the invoice screen.
                if (addOrders.size() > 0) {
                    startActivity(new Intent(getActivity(), MakeReceiptActivity.class)
                            .putParcelableArrayListExtra("orders", addOrders));
                } else {
                    showToast("请选择订单");
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume also drops the selection when the user comes back from
        // MakeReceiptActivity.
        refreshList();
    }

    private void refreshList() {
        // If the box was ticked, unticking it fires its listener, which clears the selection. The
        // explicit clear covers the case where the box was already unticked.
        chkAll.setChecked(false);
        addOrders.clear();
        if (presenter == null) {
            presenter = new FindUnbillOrdersPreImp(this);
        }
        // The values 1 and 100 are passed as they are, together with businessType().
        presenter.findUnbillOrders(1, 100, businessType());
    }

    @Override
    public void setData(Object data) {
        if (data instanceof ReceiptOrderInfo) {
            orderEntities.clear();
            orderEntities.addAll(((ReceiptOrderInfo) data).getInfo().getOrders());
            // The empty image and the submit bar are opposites: 0 orders shows the image and hides
            // the bar.
            noData.setVisibility(orderEntities.size() == 0 ? View.VISIBLE : View.GONE);
            layoutGoReceipt.setVisibility(orderEntities.size() == 0 ? View.GONE : View.VISIBLE);
            mAdapter.setCheck(0);
        }
        // The spinner stops for any answer; an answer that is not a ReceiptOrderInfo keeps the old
        // rows.
        setRefreshing(swipeRefresh, false);
    }
}
