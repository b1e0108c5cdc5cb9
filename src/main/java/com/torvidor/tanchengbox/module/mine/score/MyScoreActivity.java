/*
 * Shows the user's score and a paged list of score records, filtered by record type, with
 * pull-to-refresh and pull-up loading. Shortly after creation a refresh requests page 1. Pulling
 * down calls refreshList, pulling up calls load, and picking a type in the popup changes
 * search_score_type and refreshes. setData takes each LuckRecordBean page and either replaces or
 * extends recordBeanList, which the list adapter shares. mRechargePage, rechargeFlag and mCurrent
 * carry the paging state between these calls.
 */
package com.torvidor.tanchengbox.module.mine.score;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.shop.TorviDorMallActivity;
import com.torvidor.tanchengbox.presenter.AllLuckRecordPre;
import com.torvidor.tanchengbox.presenter.imp.AllLuckRecordPreImp;
import com.torvidor.tanchengbox.ui.adapters.personal.ScoreChangeAdapter;
import com.torvidor.tanchengbox.ui.adapters.personal.ScoreTypeAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.LuckRecordBean;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.utils.SvSwipeRefreshHelper;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyScoreActivity extends BaseActivity implements BaseView {


    MyListView listBill;
    TextView tvScoreTypeChoice;
    LinearLayout scoreTypeChoice;
    TextView scoreHelp;
    TextView walletTextView;
    TextView accountNameTextView;
    TextView shopButton;
    SwipeRefresh swipeRefresh;

    private AllLuckRecordPre allLuckRecordPre;

    private List<LuckRecordBean.InfoBean.RecordBean> recordBeanList;
    ImageView noData;
    ScrollView sView;

    /**
     * Tells setData whether the delivered page replaces the list (REFRESH) or is appended (LOAD).
     * It is static, so one value is shared by every instance of this activity.
     */
    private static int mCurrent;
    private final static int REFRESH = 0;
    private final static int LOAD = 1;
    private final static int size = 10;
    private ScoreChangeAdapter mAdapter;
    private int mRechargePage = 1;
    /**
     * True while more pages may exist. setData clears it when a page has fewer than 10 records or
     * none, and refreshList sets it again.
     */
    private boolean rechargeFlag = true;
    private int search_score_type = 2;// 0代表使用，1代表获取，2代表全部

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_score);
        // Binding must come before initView and initEvent, because both use the bound list,
        // refresh and scroll views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ActivityHelp.getInstance().setToolbar(this, "我的积分", R.mipmap.back);
        initView();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Wires pull-down to refreshList and pull-up to load on the scroll view, with main_blue as
        // the indicator colour.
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

    private void initView() {
        recordBeanList = new ArrayList<>();
        listBill.setFocusable(false);
        // The adapter holds the same list object that setData clears and fills, so
        // notifyDataSetChanged is enough to redraw after each page.
        mAdapter = new ScoreChangeAdapter(recordBeanList, this);
        listBill.setAdapter(mAdapter);
        accountNameTextView.setText(SP.score(this));

        // The first refresh runs 350 ms later on the main thread, after initEvent has attached the
        // swipe listener. It turns on the spinner itself because no user pull started it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(swipeRefresh, true);
                refreshList();
            }
        }, 350);
    }

    /**
     * Called by the view binder for all four clickable views. scoreHelp, walletButton and
     * shopButton each open another screen, and score_type_choice opens the filter popup.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scoreHelp:
                startActivity(new Intent(this, ScoreHelpActivity.class));
                break;
            case R.id.walletButton:
                startActivity(new Intent(this, ScoreExtractActivity.class));
                break;
            case R.id.score_type_choice:
                showTeamPopup(view);
                break;
            case R.id.shopButton:
                startActivity(new Intent(this, TorviDorMallActivity.class));
                break;
        }
    }

    /**
     * Starts over from page 1 with the current search_score_type and re-enables paging, so a short
     * page from an earlier query does not block loading for the new one.
     */
    public void refreshList() {
        mCurrent = REFRESH;
        mRechargePage = 1;
        rechargeFlag = true;
        rechargeRequest(mRechargePage);
    }

    //分页获取积分记录
    private void rechargeRequest(int page) {
        if (allLuckRecordPre == null) {
            allLuckRecordPre = new AllLuckRecordPreImp(this);
        }
        allLuckRecordPre.getAllLuckRecord(page, search_score_type);
    }

    /**
     * Example: a refresh returns 10 records, the flag stays true, and this requests page 2. If
     * page 2 returns 4 records the flag drops, and the next pull only stops the spinner and shows
     * the toast.
     */
    private void load() {
        mCurrent = LOAD;
        if (rechargeFlag) {
            mRechargePage++;
            rechargeRequest(mRechargePage);
        } else {
            setRefreshing(swipeRefresh, false);
            showToast(this, "加载完成", 3000);
        }
    }

    private PopupWindow teamPopup;

    private ScoreTypeAdapter teamAdapter;
    private List<String> teams;

    /**
     * A new popup, list and adapter are built on every click. The popup takes the clicked
     * chooser's width and drops down directly beneath it.
     */
    private void showTeamPopup(View view) {
        View popView = LayoutInflater.from(this).inflate(R.layout.choose_score_type_popup_layout, null);
        teamPopup = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        teamPopup.setContentView(popView);
        teamPopup.setOutsideTouchable(true);
        teamPopup.setFocusable(true);
        teamPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        int widthScreen = view.getWidth();
        teamPopup.setWidth(widthScreen);
        MyListView typeListView = (MyListView) popView.findViewById(R.id.list_team);
        teams = new ArrayList<>();
        teamAdapter = new ScoreTypeAdapter(teams, this);
        typeListView.setAdapter(teamAdapter);
        typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                teamPopup.dismiss();

                tvScoreTypeChoice.setText(" " + teams.get(position) + " ");

                // Positions follow the order in which fakeData2 adds labels: 0 maps to 2, 1 to 1
                // and 2 to 0, the codes described on search_score_type. The list then reloads from
                // page 1 with that filter.
                if (position == 0) {
                    search_score_type = 2;
                } else if (1 == position) {
                    search_score_type = 1;
                } else if (2 == position) {
                    search_score_type = 0;
                }
                refreshList();

            }
        });
        fakeData2();
        teamPopup.showAsDropDown(view, 0, 0);
    }

    /**
     * Adds the three type labels in the order the item-click mapping relies on, then redraws the
     * popup list.
     */
    private void fakeData2() {
        showLoading();
        teams.add("全部");
        teams.add("获取");
        teams.add("使用");
        teamAdapter.notifyDataSetChanged();
        hideLoading();
    }

    @Override
    public void setData(Object data) {
        // Data of any other type is ignored and leaves the spinner as it is.
        if (data instanceof LuckRecordBean) {
            setRefreshing(swipeRefresh, false);
            LuckRecordBean bean = (LuckRecordBean) data;
            switch (mCurrent) {
                case REFRESH:
                    if (bean.getInfo().getList().size() != 0) {
                        noData.setVisibility(View.GONE);
                        // A page with fewer than 10 records is treated as the last one, so later
                        // loads stop requesting.
                        if (bean.getInfo().getList().size() < 10) {
                            rechargeFlag = false;
                        }
                        recordBeanList.clear();
                        recordBeanList.addAll(bean.getInfo().getList());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        rechargeFlag = false;
                        noData.setVisibility(View.VISIBLE);
                        recordBeanList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                case LOAD:
                    if (bean.getInfo().getList().size() != 0) {
                        if (bean.getInfo().getList().size() < 10) {
                            rechargeFlag = false;
                        }
                        recordBeanList.addAll(bean.getInfo().getList());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        rechargeFlag = false;
                        showToast(this, "加载完成", 3000);
                    }
                    break;
            }
        }
    }
}
