/*
 * Shows one repair question passed in the intent under "question". A header view holds its submit
 * time and description, and below it is a list of progress steps derived from its work status.
 * Tapping a step row, through the adapter's own listener, opens SolveProjectActivity with the same
 * question. The screen listens on the default EventBus and closes when a MainEvent with message
 * "closeQuestion" arrives.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.ui.adapters.ProcessAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.QuestionInfo;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class QuestionDetailActivity extends BaseActivity implements BaseView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.list_process)
    MyListView listProcess;

    private QuestionInfo.QuestionEntity question;
    private ProcessAdapter mAdapter;
    private List<String> contents;
    TextView txtTime;
    TextView txtContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // question is read before initView because initView uses it for the title and header. A
        // launch without this extra leaves it null.
        if (getIntent() != null)
            question = (QuestionInfo.QuestionEntity) getIntent().getSerializableExtra("question");
        initView();
        initEvent();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, question.getCar_no(), R.mipmap.back);
        // The header is inflated with a null parent and filled before it is attached to the list.
        View headView = LayoutInflater.from(this).inflate(R.layout.question_detail_header_layout, null);
        txtTime = (TextView) headView.findViewById(R.id.txt_time);
        txtContent = (TextView) headView.findViewById(R.id.txt_content);
        txtTime.setText("提交时间："+question.getSubmitTime());
        txtContent.setText(question.getQuestionDescription());
        listProcess.addHeaderView(headView);
        contents = new ArrayList<>();
        contents.clear();
        mAdapter = new ProcessAdapter(contents,this);
        listProcess.setAdapter(mAdapter);
        // Maps the work status to steps. For example, status 9 yields three steps ending with the
        // solution entry, and status 4 yields those three plus a completed step. Any status other
        // than 0, 4, 8, 9 or 10 adds nothing, so only the header shows.
        switch (question.getWork_status()) {
            case 0:
                contents.add("已提交系统");
                break;
            case 4:
                contents.add("已提交系统");
                contents.add("技术处理中");
                contents.add("已提交解决方案 查看>>");
                contents.add("已完成");
                break;
            case 8:
                contents.add("已提交系统");
                contents.add("技术处理中");
                break;
            case 9:
                contents.add("已提交系统");
                contents.add("技术处理中");
                contents.add("已提交解决方案 查看>>");
                break;
            case 10:
                contents.add("已提交系统");
                contents.add("技术处理中");
                contents.add("已安排上门服务");
                break;
        }
        // The adapter was built over contents before the switch filled it, so this call makes it
        // show the added steps.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mAdapter.setOnItemClickListener(new ProcessAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(View view, int position) {
                startActivity(new Intent(QuestionDetailActivity.this,SolveProjectActivity.class).putExtra("question",question));
            }
        });
    }

    @Override
    public void setData(Object o) {
        
    }

    @Override
    public void onEventMainThread(MainEvent event){
        super.onEventMainThread(event);
        // Any other message is handled only by the base-class call above.
        if (event.msg.equals("closeQuestion")){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
