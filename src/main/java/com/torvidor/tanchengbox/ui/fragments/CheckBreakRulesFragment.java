/*
 * Shows a list of violation entries fetched through a presenter and opens a detail screen for a
 * tapped entry. Each request builds a fresh presenter bound to this fragment as its BaseView, and
 * results come back through setData, which refills the one list the adapter shares. The first load
 * runs 350 ms after the view is created, with type "1". Pull-to-refresh reloads with mType, which
 * becomes "2" only after a successful load while boo is set.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetAllViolationPre;
import com.torvidor.tanchengbox.presenter.imp.GetAllVoilationsPreImp;
import com.torvidor.tanchengbox.ui.activitys.OneCarBreakRulesActivity;
import com.torvidor.tanchengbox.ui.adapters.CheckBreakRulesAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GetAllVoilationsBean;
import com.torvidor.tanchengbox.utils.L;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;

public class CheckBreakRulesFragment extends BaseFragment implements BaseView {
    ListView lvConsumeRecord;
    SwipeRefresh swipeRefresh;
    ImageView noNet;
    ImageView noData;
    private GetAllViolationPre mGetAllViolationPre;
    private CheckBreakRulesAdapter mCheckBreakRulesAdapter;
    /**
     * Public, and the same instance the adapter was built with, so it is refilled in place rather
     * than replaced; it is also passed whole to the detail screen.
     */
    public ArrayList<GetAllVoilationsBean.InfoEntity.NotDealListEntity> mData;
    /**
     * Query type for pull-to-refresh; starts as "1" and is switched to "2" in setData.
     */
    private String mType = "1";
    /**
     * Set outside this class; when true, the next successful result shows a toast and switches
     * mType, and then the flag is reset.
     */
    public boolean boo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_consume_record, null);
        ButterKnife.bind(this, view);
        initView();
        // After a 350 ms delay the first load also turns the indicator on, because refresh is
        // true.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                request("1", true);
            }
        }, 350);
        return view;
    }

    private void initView() {
        swipeRefresh.setColorSchemeResources(R.color.main_blue, R.color.blue_choose, R.color.colorPrimary);
        mData = new ArrayList<>();
        mCheckBreakRulesAdapter = new CheckBreakRulesAdapter(getActivity(), mData);
        lvConsumeRecord.setAdapter(mCheckBreakRulesAdapter);
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                L.e("type",mType + "");
                // Passes false, so request does not turn the indicator on here; the pull gesture
                // is what triggered this call.
                request(mType, false);
            }
        });
        lvConsumeRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GetAllVoilationsBean.InfoEntity.NotDealListEntity item = (GetAllVoilationsBean.InfoEntity.NotDealListEntity) mCheckBreakRulesAdapter.getItem(position);
                if(item != null){
                    // Sends the entry's lpn and updateTime, type "1" regardless of mType, and the
                    // full current list, which requires the entries to be Parcelable.
                    startActivity(new Intent(getActivity(), OneCarBreakRulesActivity.class).putExtra("lpn",item.getLpn())
                    .putExtra("type","1").putExtra("updateTime",item.getUpdateTime()).putParcelableArrayListExtra("list",mData));
                }
            }
        });
    }

    public void request(String type, boolean refresh) {
        // A new presenter is created on each call, so every request, refreshes included, goes
        // through a fresh instance bound to this view.
        mGetAllViolationPre = new GetAllVoilationsPreImp(this);
        mGetAllViolationPre.getAllViotions(type);

        if(refresh) setRefreshing(swipeRefresh, true);
    }

    @Override
    public void setData(Object data) {
        // Any other non-null type is ignored and leaves the indicator as it is; null only stops
        // the indicator and keeps the old rows.
        if (data instanceof GetAllVoilationsBean) {
            GetAllVoilationsBean bean = (GetAllVoilationsBean) data;
            mData.clear();
            mData.addAll(bean.getInfo().getNotDealList());
            mCheckBreakRulesAdapter.notifyDataSetChanged();
            setRefreshing(swipeRefresh, false);

            // After a requested query succeeds, later refreshes use type "2"
            if(boo){
                showToast(getActivity(),"查询成功",3000);
                mType = "2";
                boo = false;
            }

        } else if (data == null) {

            setRefreshing(swipeRefresh, false);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
