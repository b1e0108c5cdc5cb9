/*
 * Lists the company's main oil cards in pages, grouped under a header for each card_match_name.
 * refreshList and load set mCurrent and the page number and ask the presenter for that page.
 * setData then either rebuilds the groups (refresh) or adds to them (load). analyseData merges the
 * cards into companyOilCardBeans and flattens them into sourceList as each header followed by its
 * cards, and that list feeds the adapter. The first response also opens the bind-card screen when
 * no cards exist. A "refreshOilCard" event reloads from page 0.
 */
package com.torvidor.tanchengbox.module.home.oilCard.root;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.module.home.oilCard.myRebate.root.MyRebateManageActivity;
import com.torvidor.tanchengbox.presenter.GetAllMainCardPre;
import com.torvidor.tanchengbox.presenter.imp.GetAllMainOilCardPreImp;
import com.torvidor.tanchengbox.ui.activitys.BindOilCardAct;
import com.torvidor.tanchengbox.ui.adapters.OilCardManage2Adapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CompanyOilCardBean;
import com.torvidor.tanchengbox.ui.bean.GetAllMainOilCardBean;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SvSwipeRefreshHelper;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 主卡管理
 */
public class MainOilCardManageActivity extends BaseActivity implements BaseView {

    MyListView lv;
    private GetAllMainCardPre mGetAllMainCardPre;
    SwipeRefresh srl;
    ImageView imgNoData;
    private OilCardManage2Adapter mAdapter;
    private List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> mData;
    /**
     * Static, so it is shared by every instance of this activity. It records whether the pending
     * response belongs to a refresh or a load.
     */
    private static int mCurrent = 0;
    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    ImageView toolbarMenu;
    ScrollView sView;
    /**
     * Only the first response is checked for an empty card list.
     */
    private boolean isFirst = true;
    private int mRechargePage = 0;
    /**
     * Set to false once a page comes back empty, which stops load from requesting further pages;
     * refreshList sets it back to true.
     */
    private boolean rechargeFlag = true;
    /**
     * Groups build up across loaded pages and are cleared only by a non-empty refresh.
     */
    private List<CompanyOilCardBean> companyOilCardBeans = new ArrayList<>();
    private List<Object> sourceList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_oil_card_manage);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initEvent();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "油卡管理", R.mipmap.back);

        toolbarMenu.setImageResource(R.mipmap.zhukayemian_tianjiayouka);
        toolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainOilCardManageActivity.this, BindOilCardAct.class));
            }
        });

        srl.setColorSchemeResources(new int[]{R.color.main_blue, R.color.blue_choose, R.color.colorPrimary});
        mData = new ArrayList<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity>();
        mAdapter = new OilCardManage2Adapter(this, sourceList);
        lv.setAdapter(mAdapter);

        if (mGetAllMainCardPre == null) {
            mGetAllMainCardPre = new GetAllMainOilCardPreImp(this);
        }
        // The first page is requested 350 ms after setup, with the refresh spinner shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshList();
                setRefreshing(srl, true);
            }
        }, 350);

    }

    private void request(int page) {
        mGetAllMainCardPre.getAllMainCard(page, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Pulling down on the scroll view calls refreshList, and reaching the end calls load.
        SvSwipeRefreshHelper.get(this).create(srl, sView, new SvSwipeRefreshHelper.OnSwipeRefreshListener() {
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


    public void refreshList() {
        mCurrent = REFRESH;
        mRechargePage = 0;
        rechargeFlag = true;
        request(mRechargePage);
    }

    /**
     * Once paging is exhausted, load stops the spinner and shows a toast instead of requesting.
     * For example, if page 2 came back empty, later loads never ask for page 3.
     */
    private void load() {
        mCurrent = LOAD;
        if (rechargeFlag) {
            mRechargePage++;
            request(mRechargePage);
        } else {
            setRefreshing(srl, false);
            showToast("加载完成");
        }
    }

    @Override
    public void setData(Object object) {
        if (object == null) {
            setRefreshing(srl, false);
        } else if (object instanceof GetAllMainOilCardBean) {
            GetAllMainOilCardBean mGetAllMainOilCard = (GetAllMainOilCardBean) object;
            // If the very first response has no cards, the bind-card screen opens; the response is
            // still processed below.
            if (isFirst) {
                if (mGetAllMainOilCard.getInfo().getMainOilCardList() == null || mGetAllMainOilCard.getInfo().getMainOilCardList().size() == 0) {
                    startActivity(new Intent(this, BindOilCardAct.class));
                }
                isFirst = false;
            }

            switch (mCurrent) {
                case REFRESH:
                    // A refresh clears the groups before regrouping, so rows from earlier pages
                    // are dropped. An empty refresh shows the no-data image and turns paging off.
                    if (mGetAllMainOilCard.getInfo().getMainOilCardList().size() != 0) {
                        imgNoData.setVisibility(View.GONE);
                        companyOilCardBeans.clear();
                        analyseData(mGetAllMainOilCard.getInfo().getMainOilCardList());
                    } else {
                        imgNoData.setVisibility(View.VISIBLE);
                        rechargeFlag = false;
                    }
                    break;
                case LOAD:
                    // A load adds to the existing groups, so a card whose card_match_name matches
                    // a group from an earlier page joins that group.
                    if (mGetAllMainOilCard.getInfo().getMainOilCardList().size() != 0) {
                        analyseData(mGetAllMainOilCard.getInfo().getMainOilCardList());
                    } else {
                        rechargeFlag = false;
                        showToast(this, "加载完成", 3000);
                    }
                    break;
            }
            setRefreshing(srl, false);
        }
    }

    /**
     * Each card is matched to its group by a linear scan over the existing groups, and a new group
     * takes If_has_record from the first card that creates it. For example, cards A1(X), B1(Y),
     * A2(X) give groups X[A1, A2] and Y[B1], and sourceList becomes [X, A1, A2, Y, B1].
     */
    private void analyseData(List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> mainOilCardList) {
        if (mainOilCardList.size() > 0) {
            for (int i = 0; i < mainOilCardList.size(); i++) {
                String card_match_name = mainOilCardList.get(i).getCard_match_name();
                boolean flag = false;
                for (int j = 0; j < companyOilCardBeans.size(); j++) {
                    if (companyOilCardBeans.get(j).getCard_match_name().equals(card_match_name)) {
                        companyOilCardBeans.get(j).getOilCardList().add(mainOilCardList.get(i));
                        flag = true;
                    }
                }

                if (!flag) {
                    CompanyOilCardBean companyOilCardBean = new CompanyOilCardBean();
                    companyOilCardBean.setCard_match_name(card_match_name);
                    companyOilCardBean.setIf_has_record(mainOilCardList.get(i).getIf_has_record());
                    List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> oilCardLists = new ArrayList<>();
                    oilCardLists.add(mainOilCardList.get(i));
                    companyOilCardBean.setOilCardList(oilCardLists);
                    companyOilCardBeans.add(companyOilCardBean);
                }
            }
        }
        // sourceList is rebuilt completely on each call, with groups in the order they were
        // created.
        sourceList.clear();
        for (CompanyOilCardBean companyOilCardBean : companyOilCardBeans) {
            sourceList.add(companyOilCardBean);
            sourceList.addAll(companyOilCardBean.getOilCardList());
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        // Only "refreshOilCard" starts the same delayed refresh used at startup; other messages
        // are handled only by the superclass.
        if (event.msg.equals("refreshOilCard"))
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshList();
                    setRefreshing(srl, true);
                }
            }, 350);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttomlinearMyRebate:
                startActivity(new Intent(this, MyRebateManageActivity.class));
                break;
            default:
        }
    }
}
