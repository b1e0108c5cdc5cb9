/*
 * Shows consumption records paged 20 at a time, with MoneyChangePresenter as the data source and
 * this fragment as its BaseView. refresh resets to page 1, and load asks for the next page.
 * request turns the page into a start offset and calls getMoneyChange with type "2" from a fixed
 * start date to DateUtil.lastDay(). The result comes back through setData and on to notifyData,
 * where mCurrent decides whether it replaces or extends the data. flag stops further loads once a
 * short or empty page arrives.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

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

public class ConsumeRecordFragment extends BaseFragment implements BaseView {

    public static final String TAG = ConsumeRecordFragment.class.getSimpleName();
    /**
     * Page size, kept as a string for the request and parsed to compute offsets.
     */
    private static final String size = "20";
    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    /**
     * Static, so it is shared by every instance of this fragment. It records whether the pending
     * request is a refresh or a load, and is -1 before any request.
     */
    private static int mCurrent = -1;
    ListView lvConsumeRecord;
    SwipeRefresh swipeRefresh;
    ImageView noNet, noData;
    MoneyChangePresenter mPresenter;
    RechargeRecordAdapter mRecordAdapter;
    private List<MoneyChange.InfoEntity> data;
    private int mPage = 1;
    /**
     * True while more pages may exist. refresh sets it, and notifyData clears it on a short or
     * empty page.
     */
    private boolean flag = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consume_record, null);
        ButterKnife.bind(this, view);
        initView();
        initEvent();
        return view;
    }

    private void initView() {
        data = new ArrayList<>();
        mPresenter = new MoneyChangePresenterImp(this);
        mRecordAdapter = new RechargeRecordAdapter(getActivity(), data, 2);
        lvConsumeRecord.setAdapter(mRecordAdapter);

		/*通过这种方法控制swipeRefreshLayout显示*/
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first load starts 350 ms after the views are set up.
                refresh();
                setRefreshing(swipeRefresh, true);
            }
        }, 350);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
                // mPage advances before load checks flag, so it moves forward even when no request
                // is sent. refresh later resets it to 1.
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
            return;
        }
    }

    private void request(int page) {
        // Page 3 gives start = (3 - 1) * 20 = 40, so the request asks for 20 records from offset
        // 40.
        String start = (page - 1) * Integer.parseInt(size) + "";
        mPresenter.getMoneyChange("2015-01-01 00:00:00", DateUtil.lastDay(), "2", start, size);
    }

    @Override
    public void setData(Object object) {
        // A null result leaves the list unchanged and only stops the spinner. Results of any other
        // type are ignored.
        if (object == null) {
            setRefreshing(swipeRefresh, false);
        } else if (object instanceof MoneyChange) {
            MoneyChange bean = (MoneyChange) object;
            notifyData(bean);
            setRefreshing(swipeRefresh, false);
        }
    }

    public void notifyData(MoneyChange moneyRecords) {
        if (moneyRecords.getInfo().size() != 0) {
            // A page with fewer than 10 rows ends paging. For example, 8 rows set flag to false,
            // while 15 rows leave it true so another load is allowed.
            if (moneyRecords.getInfo().size() < 10) {
                flag = false;
            }
            // REFRESH replaces the list and LOAD appends to it. With mCurrent still -1 the rows
            // are dropped, but the adapter is still notified.
            switch (mCurrent) {
                case REFRESH:
                    data.clear();
                    data.addAll(moneyRecords.getInfo());
                    break;

                case LOAD:
                    data.addAll(moneyRecords.getInfo());
                    break;

                default:
                    break;
            }
            mRecordAdapter.notifyDataSetChanged();
        } else {
            // An empty first page shows the no-data image. An empty later page ends paging and
            // shows the finished toast.
            switch (mCurrent) {
                case REFRESH:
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
