/*
 * Lists money-change records in pages of 20, requested by offset through MoneyChangePresenter. The
 * presenter answers through setData, which passes the result to notifyData. notifyData replaces or
 * appends rows depending on the static mCurrent. SwipeRefreshHelper turns a swipe into refresh and
 * a load gesture into the next page. The first refresh is posted 350 ms after the view is built,
 * with the spinner shown. Every later resume refreshes again, and flag stops further loads once a
 * page comes back short or empty.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.MoneyChangePresenter;
import com.torvidor.tanchengbox.presenter.imp.MoneyChangePresenterImp;
import com.torvidor.tanchengbox.ui.adapters.RechargeRecordAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.MoneyChange;
import com.torvidor.tanchengbox.utils.DateUtil;
import com.torvidor.tanchengbox.utils.SwipeRefreshHelper;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordFragment extends BaseFragment implements BaseView {

    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    public static final String TAG = RechargeRecordFragment.class.getSimpleName();
    /**
     * The value -1 matches neither case, but refresh always sets mCurrent before it requests, and
     * load does so whenever flag lets it request. The field is static, so all instances share it.
     */
    private static int mCurrent = -1;

    @Bind(R.id.lv_consume_record)
    ListView lvConsumeRecord;
    @Bind(R.id.swipeRefresh)
    SwipeRefresh swipeRefresh;
    @Bind(R.id.no_net)
    ImageView noNet;
    @Bind(R.id.no_data)
    ImageView noData;


    MoneyChangePresenter mPresenter;
    private List<MoneyChange.InfoEntity> data;
    RechargeRecordAdapter mRecordAdapter;
    /**
     * Kept as a string because it is sent as-is, and it is parsed to compute the offset.
     */
    private static final String size = "20";
    private int mPage = 1;
    /**
     * Cleared by a page with fewer than 10 entries or by an empty load, and set again only by
     * refresh.
     */
    private boolean flag = true;
    /**
     * The first onResume is skipped because initData has already posted the initial refresh.
     */
    private boolean isFirst = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_consume_record, null);
        ButterKnife.bind(this, v);
        initData();
        initEvent();
        return v;
    }

    private void initData() {
        data = new ArrayList<>();
        mPresenter = new MoneyChangePresenterImp(this);
        //设置默认充值记录适配器
        mRecordAdapter = new RechargeRecordAdapter(getActivity(), data, 1);
        lvConsumeRecord.setAdapter(mRecordAdapter);
        //如果要使swipeRefreshLayout在创建完成后就自动刷新,并显示动画效果,则把刷新操作加在handler里.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh();
                // The spinner is turned on after the request is sent; setData turns it off when
                // any response, even null, arrives.
                setRefreshing(swipeRefresh, true);
            }
        }, 350);
    }


    @Override
    public void onResume() {
        super.onResume();
        //onResume()可以理解为activity窗口的显示,在onCreate()之后,若要页面显示后就能够刷新数据,则要在该方法中去网络请求最新的数据
        if (!isFirst) {
            refresh();
        } else {
            isFirst = false;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, so callbacks that touch swipeRefresh or noData
        // depend on the view still existing.
        ButterKnife.unbind(this);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        new SwipeRefreshHelper(swipeRefresh, lvConsumeRecord, new SwipeRefreshHelper.OnSwipeRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoad() {
                // mPage grows even when flag is false and load sends nothing. refresh resets it to
                // 1.
                mPage++;
                load(mPage);
            }
        });
    }

    public void refresh() {
        mCurrent = REFRESH;
        mPage = 1;
        flag = true;
        request(mPage);
    }

    private void load(int page) {
        if (flag) {
            mCurrent = LOAD;
            request(page);
        } else {
            setRefreshing(swipeRefresh, false);
            showToast(getActivity(), "加载完成", 3000);
        }
    }

    private void request(int page) {
        // The offset is computed from the page: page 1 gives "0", and page 3 gives (3-1)*20 =
        // "40".
        String st = "" + (page - 1) * Integer.parseInt(size);
        // Sends a fixed start timestamp, DateUtil.lastDay() as the end, the literal "1", the
        // offset and the page size.
        mPresenter.getMoneyChange("2015-01-01 00:00:00", DateUtil.lastDay(), "1", st, size);
    }

    @Override
    public void setData(Object data) {
        // A null result only stops the spinner, and the list is left as it was.
        if (data == null) {
            setRefreshing(swipeRefresh, false);
        } else if (data instanceof MoneyChange) {
            MoneyChange mc = (MoneyChange) data;
            notifyData(mc);
            setRefreshing(swipeRefresh, false);
        }
    }

    public void notifyData(MoneyChange money) {
        if (money.getInfo().size() != 0) {
            // The cutoff is 10, not the page size of 20. A page of 15 keeps loading enabled, while
            // a page of 9 disables it.
            if (money.getInfo().size() < 10) {
                flag = false;
            }
            switch (mCurrent) {
                case REFRESH:
                    swipeRefresh.setRefreshing(false);
                    // Clearing and refilling the same list keeps the adapter's reference valid.
                    this.data.clear();
                    this.data.addAll(money.getInfo());
                    break;
                case LOAD:
                    this.data.addAll(money.getInfo());
                    break;
            }
            mRecordAdapter.notifyDataSetChanged();

        } else {
            switch (mCurrent) {
                // An empty refresh shows noData but does not clear data, so rows from earlier
                // still stay in the list.
                case REFRESH:
                    swipeRefresh.setRefreshing(false);
                    noData.setVisibility(View.VISIBLE);
                    break;
                case LOAD:
                    flag = false;
                    showToast(getActivity(), "加载完成", 3000);
                    break;
            }
        }

    }
}
