/*
 * Searches stations by the name typed into the edit box, a page at a time, and shows the results
 * in a list. Tapping the search view starts again from page 1, and stopping a scroll with the last
 * row on screen asks for the next page. Both requests go through the presenter, which hands its
 * reply to setData. The shared mCurrent value tells setData whether to replace or append the rows,
 * and rechargeFlag stops paging once a reply comes back empty.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetRepairedStationPre;
import com.torvidor.tanchengbox.presenter.imp.GetRepairedStationPreImp;
import com.torvidor.tanchengbox.ui.adapters.PetrolStatusAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.PetrolStateBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import java.util.ArrayList;
import java.util.List;

//中石化全网的搜索
public class PetrolAllSearchActivity extends BaseActivity implements BaseView {

    /**
     * This is static, so every instance of this activity shares it. It holds REFRESH or LOAD for
     * the latest request and is read when that reply reaches setData.
     */
    private static int mCurrent; //当前刷新数字判断


    Toolbar toolbar;
    ListView listPetrol;
    ImageView noData;
    EditText edtContent;
    private PetrolStatusAdapter mAdapter;
    private List<PetrolStateBean.PetrolBean> petrolLists ;
    private GetRepairedStationPre getRepairedStationPre;


    private static final int REFRESH = 0;
    private static final int LOAD = 1;

    /**
     * refreshList resets this to 1 and load pre-increments it, so the first scroll to the end asks
     * for page 2.
     */
    private int mRechargePage = 1;//当前页码
    /**
     * This becomes false when a reply has no rows. After that, load only shows a toast until
     * refreshList sets it true again.
     */
    private boolean rechargeFlag = true;//判断是否加载完毕

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_petrol_all_search);
        // Binding must come after setContentView, because the views are looked up in that layout
        // and initView uses listPetrol right away.
        ButterKnife.bind(this);
        initView();
        event();
    }

    private void initView() {

        ActivityHelp.getInstance().setToolbar(this, "中石化站点搜索", R.mipmap.back);

        if (getRepairedStationPre == null) {
            getRepairedStationPre = new GetRepairedStationPreImp(this);
        }

        petrolLists = new ArrayList<>();
        mAdapter = new PetrolStatusAdapter(this);
        mAdapter.setData(petrolLists);
        listPetrol.setAdapter(mAdapter);
    }

    private void event() {
        listPetrol.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    // For example, with 20 rows loaded, load runs when the scroll stops while row
                    // 19 is the last one visible.
                    if (view.getLastVisiblePosition() == (petrolLists.size() - 1)) {
                        load();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    // 刷新
    public void refreshList(String scoreUrl, String name) {
        mCurrent = REFRESH;
        mRechargePage = 1;
        rechargeFlag = true;

        rechargeRequest(scoreUrl, name, mRechargePage);
    }

    // 请求指定页的数据
    public void rechargeRequest(final String scoreUrl, String name, final int page) {
        // The page number is sent as a string, so page 3 becomes "3".
        getRepairedStationPre.getRepairedStation(scoreUrl, name, page + "");
    }

    //无刷新-加载
    private void load() {
        mCurrent = LOAD;
        // The edit box is read again here, so if the text changed since the last search, the next
        // page is requested for the new text.
        if (rechargeFlag)
            rechargeRequest("", edtContent.getText().toString(), ++mRechargePage);
        else
            showToast(PetrolAllSearchActivity.this, "加载完成", 3000);
    }

    @Override
    public void setData(Object o) {
        if (o instanceof PetrolStateBean) {
            PetrolStateBean bean = (PetrolStateBean) o;
            // Replies are matched to a mode through whichever of refreshList or load ran most
            // recently, not through the request itself.
            switch (mCurrent) {
                case REFRESH://刷新数据
                    // A refresh with rows replaces the list. A refresh with no rows shows the
                    // empty image and stops further paging.
                    if (bean.getInfo().size() > 0) {
                        noData.setVisibility(View.GONE);
                        petrolLists.clear();
                        petrolLists.addAll(bean.getInfo());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        noData.setVisibility(View.VISIBLE);
                        rechargeFlag = false;
                    }

                    break;
                case LOAD://加载数据
                    if (bean.getInfo().size() > 0) {
                        petrolLists.addAll(bean.getInfo());
                        mAdapter.setData(petrolLists);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        rechargeFlag = false;
                        showToast(PetrolAllSearchActivity.this, "加载完成", 3000);
                    }
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 点击搜索按钮时按输入内容重新查询
    public void onViewClicked(View view) {
        // Only the search view's id starts a new search, which resets paging to page 1 with the
        // current text.
        if (view.getId() == R.id.txt_search1) {
            refreshList("",edtContent.getText().toString());
        }
    }
}
