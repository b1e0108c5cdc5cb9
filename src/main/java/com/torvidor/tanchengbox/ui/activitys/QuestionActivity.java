/*
 * Shows the list of submitted repair questions and opens the detail screen for a tapped row. The
 * list reloads through the query presenter each time the screen resumes and each time the user
 * pulls to refresh. The presenter reports back through setData, which refills the one list shared
 * with the adapter and then notifies it. onCreate binds the views before initView and initEvent,
 * because both use the bound fields.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.QuerySubmitRepairInfoPre;
import com.torvidor.tanchengbox.presenter.imp.QuerySubmitRepairInfoPreImp;
import com.torvidor.tanchengbox.ui.adapters.QuestionAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.QuestionInfo;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class QuestionActivity extends BaseActivity implements BaseView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.swipeRefresh)
    SwipeRefresh swipeRefreshLayout;
    @Bind(R.id.list_question)
    MyListView listQuestion;
    @Bind(R.id.no_data)
    ImageView noData;

    /**
     * The same list instance is handed to the adapter; setData clears and refills it rather than
     * replacing it, so the adapter keeps showing the current data.
     */
    private List<QuestionInfo.QuestionEntity> questionEntities;
    private QuestionAdapter mAdapter;
    private QuerySubmitRepairInfoPre submitRepairInfoPre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "提交问题", R.mipmap.back);
        swipeRefreshLayout.setColorSchemeResources(R.color.main_blue, R
                .color.blue_choose, R.color.colorPrimary);
        questionEntities = new ArrayList<>();
        mAdapter = new QuestionAdapter(questionEntities,this);
        listQuestion.setAdapter(mAdapter);
        // The presenter is created here, and onResume relies on that because onCreate always runs
        // before onResume.
        if (submitRepairInfoPre == null)
            submitRepairInfoPre = new QuerySubmitRepairInfoPreImp(this);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner started by this pull is stopped in setData, and only when a
                // QuestionInfo arrives.
                submitRepairInfoPre.querySubmitRepairInfo();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first display and again on every return from another screen, so the list
        // picks up changes made elsewhere.
        submitRepairInfoPre.querySubmitRepairInfo();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        listQuestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into questionEntities, so row order must
                // match that list. The entity goes out under the key "question", which
                // QuestionDetailActivity reads.
                startActivity(new Intent(QuestionActivity.this,QuestionDetailActivity.class).putExtra("question",questionEntities.get(position)));
            }
        });
    }

    @Override
    public void setData(Object o) {
        // Any other type, including null, is ignored and leaves the refresh spinner running.
        if (o instanceof QuestionInfo) {
            QuestionInfo questionInfo = (QuestionInfo) o;
            questionEntities.clear();
            questionEntities.addAll(questionInfo.getInfo());
            mAdapter.notifyDataSetChanged();
            // Example: an empty info list leaves no rows and shows the no-data image, while a list
            // of three items hides that image.
            if (questionInfo.getInfo().size() == 0){
                noData.setVisibility(View.VISIBLE);
            }else{
                noData.setVisibility(View.GONE);
            }
           swipeRefreshLayout.setRefreshing(false);
        }
    }

}
