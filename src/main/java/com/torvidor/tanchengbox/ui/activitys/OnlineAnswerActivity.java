/*
 * Runs an online customer-service chat screen. A timer re-requests the first page of questions
 * every five seconds, the presenter hands each result back through setData, and the list keeps the
 * oldest entries at the top and the newest at the bottom. Stopping a scroll with the header row in
 * view asks for an older page, and pressing submit posts the typed question. The fields mCurrent,
 * mStartIndex, isLoad and mIsScroll are shared by the timer callback, the scroll listener and
 * setData. They decide which merge path setData takes and whether the timer may refresh.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.AddQuestionPre;
import com.torvidor.tanchengbox.presenter.QueryQuestionsPre;
import com.torvidor.tanchengbox.presenter.imp.AddQuestionPreImp;
import com.torvidor.tanchengbox.presenter.imp.QueryQuestionPreImp;
import com.torvidor.tanchengbox.ui.adapters.OnlineAnswerAdapter;
import com.torvidor.tanchengbox.ui.adapters.QueryQuestionBean;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 在线客服
 */

public class OnlineAnswerActivity extends BaseActivity implements BaseView, View.OnClickListener, AbsListView.OnScrollListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.no_data)
    TextView noData;
    /**
     * Backing list shared with the adapter and kept in display order, which is the reverse of the
     * order the server returns. Every change must be followed by notifyDataSetChanged.
     */
    private List<QueryQuestionBean.InfoEntity> mData;
    private List<QueryQuestionBean.InfoEntity> mBuffer;

    private OnlineAnswerAdapter mAdapter;
    private QueryQuestionsPre mQueryQuestionsPre;
    /**
     * mStartIndex is the 1-based page number and mSize is the page size; both are sent to the
     * presenter as strings.
     */
    private int mStartIndex = 1, mSize = 10;
    /**
     * Selects how setData merges a page: 0 replaces the newest entries with a fresh first page,
     * and 1 puts an older page above the loaded ones.
     */
    private int mCurrent;
    private AddQuestionPre mAddQuestionPre;
    private ImageView mImgLoading;
    private TextView mTvLoading;
    private View mView;
    AnimationDrawable animationDrawable;
    /**
     * True while the list is touched or flung, so the timer skips its refresh until scrolling
     * stops.
     */
    private boolean mIsScroll;
    private Timer timer;
    boolean isFirst;
    /**
     * isLoad is true while an older page is pending and also blocks the timer; isFirst makes only
     * the first successful refresh jump to the newest row.
     */
    boolean isLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_answer);
        ButterKnife.bind(this);
        // Set before the timer starts so that the first refresh scrolls to the bottom of the list.
        isFirst = true;
        // The first tick fires at once on the timer thread, but its work is posted to the UI
        // thread. It therefore runs only after onCreate returns and initView has created the list
        // and adapter.
        myTimer();
        ActivityHelp.getInstance().setToolbar(this, "在线客服", R.mipmap.back);
        initView();
        initEvent();
    }


    // Refreshes the first page every 5 seconds while not loading or scrolling
    private void myTimer() {

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isLoad && !mIsScroll) {
                            mCurrent = 0;
                            mStartIndex = 1;
                            questList(true);
                        }
                    }
                });
            }
        };
        timer = new Timer();
        // Zero initial delay and a 5000 ms period; Timer runs the task on its own background
        // thread.
        timer.schedule(timerTask, 0, 5000);
    }

    @Override
    protected void initEvent() {
        btnCommit.setOnClickListener(this);
        lv.setOnScrollListener(this);
    }

    /**
     * Creates the question presenter on first use. The request is sent only when isTrue is true,
     * so calls with false only make sure the presenter exists.
     */
    private void questList(boolean isTrue) {
        if (mQueryQuestionsPre == null) {
            mQueryQuestionsPre = new QueryQuestionPreImp(this);
        }
        if (isTrue) {
            mQueryQuestionsPre.queryQuestions(mStartIndex + "", mSize + "");
        }
    }

    private void initView() {
        mBuffer = new ArrayList<>();
        mData = new ArrayList<>();
        mAdapter = new OnlineAnswerAdapter(this, mData);
        lv.setAdapter(mAdapter);
    }

    @Override
    public void setData(Object model) {
        if (model instanceof QueryQuestionBean) {
            QueryQuestionBean questionBean = (QueryQuestionBean) model;
            // Older page: the list is reversed back to server order, the page is appended, and the
            // list is reversed again so the new rows appear on top. Example: page 1 [A, B] shows
            // [B, A]; adding page 2 [C, D] gives [A, B, C, D], which is shown as [D, C, B, A].
            if (mCurrent == 1) {
                if (questionBean.getInfo().size() != 0) {
                    Collections.reverse(mData);
                    mData.addAll(questionBean.getInfo());

                    Collections.reverse(mData);
                    mAdapter.notifyDataSetChanged();
                    if (mImgLoading != null && mTvLoading != null) {
                        mImgLoading.setVisibility(View.GONE);
                        animationDrawable.stop();
                        mTvLoading.setText("下拉加载更多");
                    }
                } else {
                    if (mImgLoading != null && mTvLoading != null) {
                        mImgLoading.setVisibility(View.GONE);
                        animationDrawable.stop();
                        mTvLoading.setText("加载完成");
                    }
                }
                // Clearing isLoad lets the timer and the next top-of-list scroll run again,
                // whether or not the page had entries.
                isLoad=false;
            } else if (mCurrent == 0) {
                if (questionBean.getInfo().size() != 0) {
                    // With ten or more rows loaded, the list is flipped back to server order and
                    // its first nine positions are overwritten by the fresh page, so rows from
                    // older pages stay after them. With fewer rows the list is simply replaced.
                    if (mData.size() >= 10) {
                        Collections.reverse(mData);
                        for (int i = 0; i < 9; i++) {
                            mData.set(i, questionBean.getInfo().get(i));
                        }
                    } else {
                        mData.clear();
                        mData.addAll(questionBean.getInfo());
                    }
                    Collections.reverse(mData);
                    mAdapter.notifyDataSetChanged();
                    if(isFirst){
                        lv.setSelection(mData.size()-1);
                    }
                    isFirst=false;
                    // The header with the spinner and status text is inflated and added only once,
                    // on the first non-empty refresh. Until then the scroll listener cannot start
                    // loading older pages.
                    if(mView==null){
                        mView = View.inflate(this, R.layout.foot_contact, null);
                        mImgLoading = (ImageView) mView.findViewById(R.id.exchange_email_loading_img);
                        mTvLoading = (TextView) mView.findViewById(R.id.tv_loading);
                        animationDrawable = (AnimationDrawable) mImgLoading.getBackground();
                        lv.addHeaderView(mView);
                    }


                } else {
                    // An empty first page shows the no-data label and leaves the list unchanged.
                    noData.setVisibility(View.VISIBLE);
                }

                hideLoading();
            }
        }else if(model instanceof Bean){
            mCurrent = 0;
            mStartIndex = 1;
            questList(false);
            etContent.setText("");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                String trim = etContent.getText().toString();
                // Only zero-length text is rejected, so text made only of spaces is sent as typed;
                // the loading indicator is shown before the request.
                if (!TextUtils.isEmpty(trim)) {
                    if (mAddQuestionPre == null) {
                        mAddQuestionPre = new AddQuestionPreImp(this);
                    }
                    showLoading();
                    mAddQuestionPre.addQuestion(trim);
                } else {
                    showToast("提问内容不能为空");
                }
                break;
        }
    }


    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                mIsScroll = false;
                // Position 0 is the header row, so this runs when scrolling stops with the top of
                // the list in view and no older page is already pending.
                if (absListView.getFirstVisiblePosition() == 0&&!isLoad) {
                    if(noData.getVisibility()==View.VISIBLE){
                        noData.setVisibility(View.GONE);
                    }
                    if (mImgLoading != null && mTvLoading != null) {
                        mTvLoading.setText("正在加载...");
                        mImgLoading.setVisibility(View.VISIBLE);
                        animationDrawable.start();
                        // Moves to the next page, switches setData to prepend mode and sets
                        // isLoad, which keeps the timer from resetting the page while this load is
                        // pending.
                        mStartIndex++;
                        mCurrent = 1;
                        isLoad=true;
                        questList(false);
                    }
                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                mIsScroll = true;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                mIsScroll = true;
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further ticks from posting refreshes to the destroyed
        // activity.
        if (timer != null) {
            timer.cancel();
        }
    }
}
