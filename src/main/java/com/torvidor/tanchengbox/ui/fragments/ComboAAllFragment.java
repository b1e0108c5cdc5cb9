/*
 * Lists the card entries held by the hosting PassCardComboAActivity, filters them by plate text,
 * and opens a detail or recharge screen. The fragment never fetches data itself. Pulling to
 * refresh calls the activity's requestList, and when a MainEvent with msg "dataFinish" arrives it
 * reads the activity's bean for the card count, the total amount and the list. The search box
 * swaps the adapter between the full list and a filtered copy. EventBus registration lasts from
 * onCreateView to onDestroyView.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.ui.activitys.ComboAAllInfoActivity;
import com.torvidor.tanchengbox.ui.activitys.PassCardAllRechargeActivity;
import com.torvidor.tanchengbox.ui.activitys.PassCardComboAActivity;
import com.torvidor.tanchengbox.ui.adapters.PassCardComboAAllAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.bean.PassCardComboABean;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ComboAAllFragment extends BaseFragment implements AdapterView.OnItemClickListener , TextWatcher,View.OnClickListener {
    EditText edSearch;
    ImageView imgSearch;
    ListView lv;
    SwipeRefresh swipeRefresh;
    TextView noData;
    TextView tvTotalMoney;
    TextView tvCardNumber;
    TextView tvRecharge;
    private Context mContext;
    private PassCardComboAAllAdapter mAdapter;
    /**
     * Full list from the last dataFinish event; the adapter is built on this instance, which is
     * cleared and refilled in place.
     */
    private List<PassCardComboABean.InfoEntity.AUnionCalListEntity> mData;
    private int mCardNum;
    private String mTotalMoney;
    private PassCardComboAActivity mPassCardComboAActivity;
    /**
     * Reused for every search; it is cleared at the start of each text change and handed to the
     * adapter when the query is non-empty.
     */
    private List<PassCardComboABean.InfoEntity.AUnionCalListEntity> mSearchData = new ArrayList<>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is any other activity; the fragment
        // depends on that activity's requestList and mPassCardComboABean.
        mPassCardComboAActivity = (PassCardComboAActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_meal_a_all, null);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // Registered once per created view and unregistered in onDestroyView, so events arrive
        // only while the views exist.
        EventBus.getDefault().register(this);
        initView();
        initEvent();
        return view;
    }

    private void initView() {
        // Only turns the indicator on after 350 ms; nothing is requested here, and the list is
        // filled only when a dataFinish event arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(swipeRefresh,true);
            }
        },350);
        mData = new ArrayList<>();
        mAdapter = new PassCardComboAAllAdapter(mContext, mData);
        lv.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        tvRecharge.setOnClickListener(this);
        lv.setOnItemClickListener(this);
        edSearch.addTextChangedListener(this);
        swipeRefresh. setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Hides the empty-state text before reloading; it is shown again only if the next
                // result is empty.
                if(noData.getVisibility() == View.VISIBLE){
                    noData.setVisibility(View.GONE);
                }

                mPassCardComboAActivity.requestList();
            }
        });
    }

    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        if(event.msg.equals("dataFinish")){

            setRefreshing(swipeRefresh, false);
            // The count and total are kept in fields so the recharge click can pass them on.
            mCardNum = mPassCardComboAActivity.mPassCardComboABean.getInfo().getAUnionCalNum();
            mTotalMoney = mPassCardComboAActivity.mPassCardComboABean.getInfo().getAUnionCalTotalMoney();

            tvTotalMoney.setText("¥" + mTotalMoney);

            mData.clear();
            if(mPassCardComboAActivity.mPassCardComboABean.getInfo().getAUnionCalList().size() != 0){
                mData.addAll(mPassCardComboAActivity.mPassCardComboABean.getInfo().getAUnionCalList());
            }else{
                // The empty-state text is only shown here, and pulling to refresh hides it again.
                noData.setVisibility(View.VISIBLE);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PassCardComboABean.InfoEntity.AUnionCalListEntity item = (PassCardComboABean.InfoEntity.AUnionCalListEntity) mAdapter.getItem(position);
        startActivity(new Intent(mContext, ComboAAllInfoActivity.class).putExtra("title", item.getLpn()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {
        mSearchData.clear();
        // Example: with plates "XA12" and "B34" and the text "A1", only "XA12" is collected;
        // matching is a case-sensitive substring test on getLpn.
        if(s.length() > 0){
            String string = s.toString();

            // With no loaded data the method returns after clearing mSearchData, without touching
            // the adapter.
            if(mData == null || mData.size() == 0) return;
            for (int i = 0; i < mData.size(); i++) {
                if(mData.get(i).getLpn().contains(string)){
                    mSearchData.add(mData.get(i));
                }
            }
            mAdapter.setData(mSearchData);
            mAdapter.notifyDataSetChanged();
        }else{
            // Empty text puts the full list back in the adapter.
            mAdapter.setData(mData);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Does nothing until at least one entry is loaded; the plate passed on is that of the
        // first entry in the full list.
        if(mData.size() != 0){
            startActivity(new Intent(getActivity(), PassCardAllRechargeActivity.class).putExtra("totalMoney",mTotalMoney)
                    .putExtra("cardNumber",mCardNum).putExtra("lpn",mData.get(0).getLpn()));
        }
    }
}
