/*
 * Shows the customer-service questions as a chat-style list and lets the user post a new question.
 * A 5-second timer refreshes the newest page whenever no older page is pending and the list is not
 * being scrolled. When the list comes to rest at its top, the activity prepares an older-page
 * load. Both kinds of result arrive in setData, which uses mCurrent to tell a newest-page refresh
 * (0) from an older page (1), while isLoad and mIsScroll gate the timer. Posting goes through
 * AddQuestionPre, and a Bean result resets paging to page 1.
 */
package com.torvidor.tanchengbox.module.message.customer;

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

    Toolbar toolbar;
    ListView lv;
    EditText etContent;
    Button btnCommit;
    TextView noData;

    private List<QueryQuestionBean.InfoEntity> mBuffer;
    private List<QueryQuestionBean.InfoEntity> mData;
    private QueryQuestionsPre mQueryQuestionsPre;
    /**
     * 1-based page number sent to the query; a refresh resets it to 1 and each older-page request
     * adds one.
     */
    private int mStartIndex = 1;
    private int mSize = 10;
    /**
     * Tells setData how to merge the next result: 0 replaces the newest page, 1 adds an older
     * page.
     */
    private int mCurrent;
    /**
     * True while an older page is pending; it blocks both the timer refresh and another paging
     * request.
     */
    boolean isLoad;
    private OnlineAnswerAdapter mAdapter;
    private View mView;
    private ImageView mImgLoading;
    private TextView mTvLoading;
    AnimationDrawable animationDrawable;
    private AddQuestionPre mAddQuestionPre;
    private Timer timer;
    /**
     * Makes only the first non-empty refresh scroll the list to its last item.
     */
    boolean isFirst;
    /**
     * True while the user touches or flings the list, so the timer does not replace rows
     * mid-scroll.
     */
    private boolean mIsScroll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_answer);
        ButterKnife.bind(this);
        isFirst = true;
        myTimer();
        ActivityHelp.getInstance().setToolbar(this, "在线客服", R.mipmap.back);
        initView();
        initEvent();
    }

    private void myTimer() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's own thread, so the flag checks and the query
                // move to the UI thread, where setData and the scroll callbacks also change these
                // fields.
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
        // First run at once, then every 5000 ms until onDestroy cancels the timer.
        timer.schedule(task, 0, 1000 * 5);
    }

    @Override
    protected void initEvent() {
        btnCommit.setOnClickListener(this);
        lv.setOnScrollListener(this);
    }

    /**
     * With false it only makes sure the presenter exists and sends no query; only true requests
     * page mStartIndex of size mSize.
     */
    private void questList(boolean b) {
        if (mQueryQuestionsPre == null) {
            mQueryQuestionsPre = new QueryQuestionPreImp(this);
        }
        if (b)
            mQueryQuestionsPre.queryQuestions(mStartIndex + "", mSize + "");
    }

    private void initView() {
        mBuffer = new ArrayList<>();
        mData = new ArrayList<>();
        mAdapter = new OnlineAnswerAdapter(this, mData);
        lv.setAdapter(mAdapter);
    }

    @Override
    public void setData(Object data) {
        if (data instanceof QueryQuestionBean) {
            QueryQuestionBean q = (QueryQuestionBean) data;
            if (mCurrent == 1) {
                if (q.getInfo().size() != 0) {
                    // mData is held in reverse of the received order, so reversing, appending and
                    // reversing back puts the older page at the top. Example: rows [c, d, e] and
                    // page [b, a] give [e, d, c], then [e, d, c, b, a], then [a, b, c, d, e].
                    Collections.reverse(mData);
                    mData.addAll(q.getInfo());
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
                isLoad = false;
            } else if (mCurrent == 0) {
                if (q.getInfo().size() != 0) {
                    // With ten or more rows, the first nine received entries overwrite the first
                    // nine rows in received order, and the later rows from older pages stay. This
                    // needs at least nine entries in the response.
                    if (mData.size() >= 10) {
                        Collections.reverse(mData);
                        for (int i = 0; i < 9; i++) {
                            mData.set(i, q.getInfo().get(i));
                        }
                    } else {
                        mData.clear();
                        mData.addAll(q.getInfo());
                    }
                    Collections.reverse(mData);
                    mAdapter.notifyDataSetChanged();
                    if (isFirst) {
                        lv.setSelection(mData.size() - 1);
                    }
                    isFirst = false;
                    // The loading header is inflated and added only once, at the first non-empty
                    // refresh; until then the paging step in onScrollStateChanged does nothing.
                    if (mView == null) {
                        mView = View.inflate(this, R.layout.foot_contact, null);
                        mImgLoading = (ImageView) mView.findViewById(R.id.exchange_email_loading_img);
                        mTvLoading = (TextView) mView.findViewById(R.id.tv_loading);
                        animationDrawable = (AnimationDrawable) mImgLoading.getBackground();
                        lv.addHeaderView(mView);
                    }
                } else  {
                    noData.setVisibility(View.VISIBLE);
                }
                hideLoading();
            }
        } else if (data instanceof Bean) {
            // A Bean result resets paging to the newest page, leaving the actual refresh to the
            // next timer tick, and clears the input.
            mCurrent = 0;
            mStartIndex = 1;
            questList(false);
            etContent.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                String content = etContent.getText().toString();
                // Blank input only shows a toast. Otherwise the presenter is created on first use,
                // and the loading indicator is shown before sending.
                if (!TextUtils.isEmpty(content)) {
                    if (mAddQuestionPre == null) {
                        mAddQuestionPre = new AddQuestionPreImp(this);
                    }
                    showLoading();
                    mAddQuestionPre.addQuestion(content);
                } else {
                    showToast("提问内容不能为空");
                }
                break;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                mIsScroll = false;
                // Paging starts only when the list rests with its first position (the header, once
                // added) at the top and no older page is pending.
                if (view.getFirstVisiblePosition() == 0 && !isLoad) {
                    if (noData.getVisibility() == View.VISIBLE) {
                        noData.setVisibility(View.GONE);
                    }
//加载提示视图已创建时才开始加载
                    if (null != mImgLoading && null != mTvLoading) {
                        mTvLoading.setText("正在加载...");
                        mImgLoading.setVisibility(View.VISIBLE);
                        animationDrawable.start();
                        mStartIndex += 1;
                        mCurrent = 1;
//标记为加载中
                        isLoad = true;
                        questList(false);
                    }
                }
                break;
            // Any touch or fling marks the list as scrolling, which pauses the timer refresh until
            // the next idle state.
            case SCROLL_STATE_FLING:
                mIsScroll = true;
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                mIsScroll = true;
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}
