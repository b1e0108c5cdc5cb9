/*
 * Lists main oil cards for pre-assignment, with pull-to-refresh and paged loading. A presenter
 * requests one page of cards at a time. setData either replaces the list on a refresh or appends
 * to it on a load, depending on which of the two started the request. The first result that
 * contains no cards opens the card-binding screen. Each refresh resets the page number and the
 * more-pages flag; each load advances the page until an empty page arrives.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetAllMainCardPre;
import com.torvidor.tanchengbox.presenter.imp.GetAllMainOilCardPreImp;
import com.torvidor.tanchengbox.ui.adapters.AssignOilCardAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GetAllMainOilCardBean;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SvSwipeRefreshHelper;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

/**
 * 油卡预分配
 */
public class OilCardAssignActivity extends BaseActivity implements BaseView {

    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    /**
     * Records whether the pending request is a refresh or a load. Being static, it is shared by
     * all instances of this activity.
     */
    private static int mCurrent;

    Toolbar toolbar;
    MyListView lv;
    SwipeRefresh swipeRefresh;
    ImageView imgNoData;
    ScrollView sView;

    private AssignOilCardAdapter mAdapter;
    private List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> mData;
    private GetAllMainCardPre mGetAllMainCardPre;
    /**
     * Stays true until the first card result arrives, so the bind-card redirect can happen at most
     * once per activity.
     */
    private boolean isFirst = true;
    /**
     * Zero-based page number of the last request.
     */
    private int mRechargePage = 0;
    /**
     * Becomes false once a page comes back empty, which stops further load requests.
     */
    private boolean rechargeFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_assign);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, "油卡预分配", R.mipmap.back);

        initView();
        initEvent();
    }

    private void initView() {
        swipeRefresh.setColorSchemeResources(R.color.main_blue, R.color.blue_choose, R.color.colorPrimary);
        mData = new ArrayList<>();
        mAdapter = new AssignOilCardAdapter(this, mData);
        lv.setAdapter(mAdapter);
        if (null == mGetAllMainCardPre) {
            mGetAllMainCardPre = new GetAllMainOilCardPreImp(this);
        }
        // The first refresh runs 350 ms after creation and turns on the spinner directly, since it
        // does not come from a pull gesture.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshList();
                setRefreshing(swipeRefresh, true);
            }
        }, 350);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Routes the helper's refresh and load callbacks to refreshList and load.
        SvSwipeRefreshHelper.get(this).create(swipeRefresh, sView, new SvSwipeRefreshHelper.OnSwipeRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }

            @Override
            public void onLoad() {
                load();
            }
        }, R.color.main_blue);
    }


    /**
     * @describe :请求
     */
    private void request(int page) {
        mGetAllMainCardPre.getAllMainCard(page, "");
    }

    /**
     * 刷新
     */
    public void refreshList() {
        // Resets paging, so a refresh always asks for page 0 and re-enables loading.
        mCurrent = REFRESH;
        mRechargePage = 0;
        rechargeFlag = true;
        request(mRechargePage);
    }

    /**
     * 加载
     */
    private void load() {
        mCurrent = LOAD;
        // With no more pages, it only stops the spinner and shows a done toast, without sending a
        // request.
        if (rechargeFlag) {
            mRechargePage += 1;
            request(mRechargePage);
        } else {
            setRefreshing(swipeRefresh, false);
            showToast(this, "加载完成", 3000);
        }
    }

    @Override
    public void setData(Object data) {
        if (null == data) {
            // A null result only stops the spinner and leaves the list as it was.
            setRefreshing(swipeRefresh, false);
        } else {
            if (data instanceof GetAllMainOilCardBean) {
                GetAllMainOilCardBean mBean = (GetAllMainOilCardBean) data;
                if (isFirst) {
                    // When the first result has no cards, the card-binding screen is opened on top
                    // of this one.
                    if (mBean.getInfo().getMainOilCardList() == null || mBean.getInfo().getMainOilCardList().size() == 0) {
                        startActivity(new Intent(this, BindOilCardAct.class));
                    }
                    isFirst = false;
                }
                switch (mCurrent) {
                    case REFRESH:
                        // A non-empty page replaces the list. An empty page shows the no-data
                        // image and disables loading.
                        if (mBean.getInfo().getMainOilCardList() != null && mBean.getInfo().getMainOilCardList().size() != 0) {
                            imgNoData.setVisibility(View.GONE);
                            mData.clear();
                            mData.addAll(mBean.getInfo().getMainOilCardList());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            imgNoData.setVisibility(View.VISIBLE);
                            rechargeFlag = false;
                        }
                        break;
                    case LOAD:
                        // A non-empty page is appended. An empty page marks the end, e.g. after
                        // pages 0 and 1, an empty page 2 stops any later loads.
                        if (mBean.getInfo().getMainOilCardList() != null && mBean.getInfo().getMainOilCardList().size() != 0) {
                            mData.addAll(mBean.getInfo().getMainOilCardList());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            rechargeFlag = false;
                            showToast(this, "加载完成", 3000);
                        }
                        break;
                }
                // Runs in both cases, so the spinner stops after every card result.
                setRefreshing(swipeRefresh, false);
            }
        }
    }

}
