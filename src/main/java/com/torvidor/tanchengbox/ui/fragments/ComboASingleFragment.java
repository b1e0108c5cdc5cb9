/*
 * Lists the cards of the host PassCardComboAActivity with a total amount, a text filter and a tap
 * that opens a card's detail screen. Each time the fragment resumes, after 350 ms it shows the
 * spinner and asks the host to request the list. A pull to refresh asks again. On a MainEvent with
 * msg "dataFinish" it reads the host's mPassCardComboABean, shows the total and refills mData, or
 * shows the no-data view. Typing in edSearch points the adapter at the matching subset of mData,
 * and clearing the text points it back at mData.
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
import com.torvidor.tanchengbox.ui.activitys.ComboASingleInfoActivity;
import com.torvidor.tanchengbox.ui.activitys.PassCardComboAActivity;
import com.torvidor.tanchengbox.ui.adapters.PassCardComboASingleAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.bean.PassCardComboABean;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ComboASingleFragment extends BaseFragment implements AdapterView.OnItemClickListener, TextWatcher {

    ListView lv;
    SwipeRefresh swipeRefresh;
    EditText edSearch;
    ImageView imgSearch;
    TextView noData, tvTotalMoney, tvCardNumber;
    /**
     * Full list from the last "dataFinish" event. The search filter reads it but never changes it.
     */
    private List<PassCardComboABean.InfoEntity.AOneCardListEntity> mData;
    /**
     * Filter result list reused across keystrokes and cleared at the start of each text change.
     */
    private List<PassCardComboABean.InfoEntity.AOneCardListEntity> mSearchData = new ArrayList<>();
    private PassCardComboASingleAdapter mAdapter;
    private Context mContext;
    private PassCardComboAActivity mPassCardComboAActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for requestList and the shared bean. Any other host activity type throws
        // ClassCastException here.
        mPassCardComboAActivity = (PassCardComboAActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_meal_a_single, null);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        EventBus.getDefault().register(this);
        initView();
        initEvent();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first one, so coming back from a card's detail screen
        // requests the list again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(swipeRefresh, true);
                mPassCardComboAActivity.requestList();
            }
        }, 350);
    }

    private void initView() {
        mData = new ArrayList<>();
        mAdapter = new PassCardComboASingleAdapter(mContext, mData);
        lv.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        lv.setOnItemClickListener(this);
        edSearch.addTextChangedListener(this);
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (noData.getVisibility() == View.VISIBLE) {
                    noData.setVisibility(View.GONE);
                }
                mPassCardComboAActivity.requestList();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        if (event.msg.equals("dataFinish")) {
            setRefreshing(swipeRefresh, false);
            // Shows the host's total with a yuan sign in front, e.g. a total of 120 displays as
            // "¥120".
            tvTotalMoney.setText("¥" + mPassCardComboAActivity.mPassCardComboABean.getInfo().getAOneCardTotalMoney());
            mData.clear();
            // An empty card list leaves mData cleared and shows noData. The adapter is notified in
            // both cases so old rows are removed.
            if (mPassCardComboAActivity.mPassCardComboABean.getInfo().getAOneCardList().size() != 0) {
                mData.addAll(mPassCardComboAActivity.mPassCardComboABean.getInfo().getAOneCardList());
            } else {
                noData.setVisibility(View.VISIBLE);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the row through the adapter, which afterTextChanged hands mSearchData while a
        // filter is active.
        PassCardComboABean.InfoEntity.AOneCardListEntity entity = (PassCardComboABean.InfoEntity.AOneCardListEntity) mAdapter.getItem(position);
        // Passes the card's lpn as the "title" extra to the detail activity.
        startActivity(new Intent(mContext, ComboASingleInfoActivity.class).putExtra("title", entity.getLpn()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Filtering keeps entries whose lpn contains the typed text anywhere, case-sensitively.
        // For example, with search "A1", "XA12" matches but "xa12" does not.
        mSearchData.clear();
        if (s.length() > 0) {
            String search = s.toString();
            // When mData is null or empty, nothing is set, so the adapter keeps whatever data it
            // already had.
            if (mData != null && mData.size() != 0) {
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).getLpn().contains(search)) {
                        mSearchData.add(mData.get(i));
                    }
                }
                mAdapter.setData(mSearchData);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // Empty text restores the full list.
            mAdapter.setData(mData);
            mAdapter.notifyDataSetChanged();
        }
    }
}
