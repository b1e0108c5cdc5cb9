/*
 * Shows a fixed help layout under a toolbar with a back icon, which initEvent sets after binding.
 * It registers with EventBus in onCreate and unregisters in onDestroy; its setData and
 * onViewClicked do nothing.
 */
package com.torvidor.tanchengbox.module.mine.score;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import de.greenrobot.event.EventBus;

public class ScoreHelpActivity extends BaseActivity implements BaseView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_help);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initEvent();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ActivityHelp.getInstance().setToolbar(this, "积分提取帮助", R.mipmap.back);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setData(Object data) {

    }

    public void onViewClicked(View view) {
    }
}
