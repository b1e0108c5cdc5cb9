/*
 * Shows the solution text of one repair entry and asks, through a radio group, whether it solved
 * the problem. onCreate reads the repairEntity and car_num extras before initView and initEvent,
 * both of which use them. Choosing the not-solved option opens QuestionDepictActivity with the
 * plate and the entry's question. Any change of choice closes this screen. setData does nothing
 * here.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.RepairInfo;
import com.torvidor.tanchengbox.utils.ActivityHelp;

/**
 * 解决方案
 * */

public class SolveProject2Activity extends BaseActivity implements BaseView{

    Toolbar toolbar;
    TextView txtContent;
    RadioGroup rgSolve;

    /**
     * Must be supplied through the repairEntity extra, because initView and the radio listener
     * dereference it.
     */
    private RepairInfo.RepairEntity repairEntity;
    private String car_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solve_project2);
        ButterKnife.bind(this);
        if(getIntent()!=null){
            // The extra has to be a RepairInfo.RepairEntity, otherwise the cast throws.
            repairEntity = ((RepairInfo.RepairEntity) getIntent().getSerializableExtra("repairEntity"));
            car_num = getIntent().getStringExtra("car_num");
        }
        initView();
        initEvent();
    }

    private void initView(){
        ActivityHelp.getInstance().setToolbar(this, "解决方案", R.mipmap.back);
        // Shows the solution text of the chosen repair entry.
        txtContent.setText(repairEntity.getSolution());
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        rgSolve.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 未解决时转到问题描述页
                if(checkedId == R.id.rb_no_solve){
                    startActivity(new Intent(SolveProject2Activity.this, QuestionDepictActivity.class)
                            .putExtra("car_num", car_num)
                            .putExtra("questionContent", repairEntity.getQuestion()));
                }
                // Runs for every checked change, so this screen closes after either answer.
                finish();
            }
        });
    }

    /**
     * Empty body required by BaseView.
     */
    @Override
    public void setData(Object object) {

    }

}
