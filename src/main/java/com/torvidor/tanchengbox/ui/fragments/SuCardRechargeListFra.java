/*
 * Shows one card's recharge records in a pull-to-refresh list. onCreateView builds the list on an
 * empty backing list, creates the presenter with this fragment as its view, turns the spinner on
 * and requests the host's cardNum; pulling down sends the same request again. The presenter
 * answers through setData, which stops the spinner, refills the list in place and shows the
 * no-data image when nothing came back. Setting lv to null in onDestroyView makes any answer that
 * arrives after the view is gone a no-op.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetStCardRechargeListPre;
import com.torvidor.tanchengbox.presenter.imp.GetStCardRechargePreImp;
import com.torvidor.tanchengbox.ui.activitys.SutongCardDetailActivity;
import com.torvidor.tanchengbox.ui.adapters.SuCardRechargeListAda;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GetStCardRechargeBean;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

/**
 * Recharge tab of SutongCardDetailActivity: the recharge records of the card the host shows
 * (its cardNum), loaded when the view is made and again on pull-to-refresh.
 */
public class SuCardRechargeListFra extends BaseFragment implements BaseView {

    /**
     * Also serves as the view-alive flag: setData returns at once while this is null.
     */
    private ListView lv;
    private SwipeRefresh swipeRefresh;
    private ImageView noData;
    private SutongCardDetailActivity mActivity;
    private GetStCardRechargeListPre mPre;
    /**
     * The adapter holds this same list, so it is cleared and refilled rather than replaced;
     * assigning a new list would leave the adapter on the old one.
     */
    private List<GetStCardRechargeBean.InfoEntity.StcRechargeListEntity> mData;
    private SuCardRechargeListAda mAdapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a SutongCardDetailActivity; its cardNum names the card to list.
        mActivity = (SutongCardDetailActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_all_list, null);
        // The shared list layout's app bar is hidden and the no-data image starts hidden; the
        // image only appears after an empty answer.
        view.findViewById(R.id.app_bar_layout).setVisibility(View.GONE);
        lv = (ListView) view.findViewById(R.id.lv_integration);
        swipeRefresh = (SwipeRefresh) view.findViewById(R.id.swipeRefresh);
        noData = (ImageView) view.findViewById(R.id.no_data);
        noData.setVisibility(View.GONE);
        mData = new ArrayList<>();
        mAdapter = new SuCardRechargeListAda(getActivity(), mData);
        lv.setAdapter(mAdapter);
        mPre = new GetStCardRechargePreImp(this);
        // Must run after swipeRefresh is found above, since initEvent sets its listener.
        initEvent();
        // The spinner goes on before the request; only setData turns it off.
        setRefreshing(swipeRefresh, true);
        mPre.getStCardRechargeList(mActivity.cardNum);
        return view;
    }

    @Override
    protected void initEvent() {
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hidden while reloading; setData shows it again if the new answer is still empty.
                noData.setVisibility(View.GONE);
                mPre.getStCardRechargeList(mActivity.cardNum);
            }
        });
    }

    /**
     * The presenter sends null after an error, which only stops the spinner and leaves the rows.
     */
    @Override
    public void setData(Object data) {
        if (lv == null) {
            return;
        }
        setRefreshing(swipeRefresh, false);
        if (data instanceof GetStCardRechargeBean) {
            GetStCardRechargeBean bean = (GetStCardRechargeBean) data;
            mData.clear();
            // A bean with null info or a null list leaves mData empty, so the no-data image shows.
            if (bean.getInfo() != null && bean.getInfo().getStcRechargeList() != null) {
                mData.addAll(bean.getInfo().getStcRechargeList());
            }
            noData.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lv = null;
    }
}
