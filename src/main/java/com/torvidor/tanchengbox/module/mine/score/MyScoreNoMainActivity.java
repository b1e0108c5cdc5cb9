/*
 * Shows the same paged, type-filtered score record list as MyScoreActivity, on a layout whose only
 * clickable views are a mall shortcut and the type chooser. A delayed refresh loads page 1, pull
 * gestures call refreshList or load, and the popup changes search_score_type before refreshing.
 * setData uses mCurrent to replace or extend recordBeanList, which the adapter shares.
 * mRechargePage and rechargeFlag track which page comes next and whether any remain.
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

public class MyScoreNoMainActivity extends BaseActivity implements BaseView {


    MyListView listBill;
    TextView tvScoreTypeChoice;
    LinearLayout scoreTypeChoice;
    SwipeRefresh swipeRefresh;

    private AllLuckRecordPre allLuckRecordPre;

    private List<LuckRecordBean.InfoBean.RecordBean> recordBeanList;
    ImageView noData;
    ScrollView sView;

    /**
     * Static, so all instances share it. refreshList and load set it just before each request, and
     * setData reads it to choose between replacing and appending.
     */
    private static int mCurrent;
    private final static int REFRESH = 0;
    private final static int LOAD = 1;
    private final static int size = 10;
    private ScoreChangeAdapter mAdapter;
    private int mRechargePage = 1;
    /**
     * setData clears it once a page has fewer than 10 records. After that, load makes no request
     * until refreshList sets it again.
     */
    private boolean rechargeFlag = true;
    TextView accountName;
    ImageView shopImageView;
    private int search_score_type = 2;// 0代表使用，1代表获取，2代表全部

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_score_no_main);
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
        // The adapter wraps the same list that setData clears and fills, so a notify call is all
        // it needs after each page.
        mAdapter = new ScoreChangeAdapter(recordBeanList, this);
        listBill.setAdapter(mAdapter);
        // After 350 ms on the main thread, the spinner is shown and page 1 is requested. By then
        // initEvent, called right after initView, has installed the swipe listener.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(swipeRefresh, true);
                refreshList();
            }
        }, 350);

        // This runs before the delayed refresh fires and shows the value SP.score returns for this
        // context.
        accountName.setText(SP.score(this));
    }

    /**
     * The binder routes only these two ids here; any other id falls through with no action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.score_type_choice:
                showTeamPopup(view);
                break;
            case R.id.shopImageView:
                startActivity(new Intent(this, TorviDorMallActivity.class));
                break;
        }
    }

    /**
     * Resets to page 1 and re-enables paging, so a new filter or pull starts fresh.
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
     * Example: pages of 10, 10 and 3 records arrive as pages 1 to 3. The third sets rechargeFlag
     * false, so the next pull-up stops the spinner and shows the toast without a request.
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
     * Rebuilt on every click with a new content view, list and adapter. The popup is as wide as
     * the clicked chooser and drops directly beneath it.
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

                // Maps list position to the filter codes on search_score_type: 0 to 2, 1 to 1 and
                // 2 to 0, matching the label order in fakeData2. Any other position keeps the old
                // filter but still refreshes.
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
     * Adds the three labels in the order the click mapping expects, then redraws the popup list.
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
        if (data instanceof LuckRecordBean) {
            setRefreshing(swipeRefresh, false);
            LuckRecordBean bean = (LuckRecordBean) data;
            switch (mCurrent) {
                case REFRESH:
                    // Clearing before the size check means that both an empty and a non-empty
                    // first page drop the records of the earlier filter or pull.
                    recordBeanList.clear();
                    if (bean.getInfo().getList().size() != 0) {
                        noData.setVisibility(View.GONE);
                        // Fewer than 10 records marks the last page, so further loads are not
                        // requested.
                        if (bean.getInfo().getList().size() < 10) {
                            rechargeFlag = false;
                        }

                        recordBeanList.addAll(bean.getInfo().getList());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An empty first page shows the noData image over the now empty list.
                        rechargeFlag = false;
                        noData.setVisibility(View.VISIBLE);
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
                        // An empty appended page ends paging and keeps the records already shown.
                        rechargeFlag = false;
                        showToast(this, "加载完成", 3000);
                    }
                    break;
            }
        }
    }
}
