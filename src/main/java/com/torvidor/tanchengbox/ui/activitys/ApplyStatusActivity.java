/*
 * Shows a fixed application-status screen with a titled toolbar whose confirm text simply closes
 * the activity.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.utils.ActivityHelp;

@SuppressWarnings("all")
public class ApplyStatusActivity extends BaseActivity implements BaseView{
    Toolbar toolbar;
    TextView tvConfirm;

    /**
     * Empty, so any data delivered through BaseView is ignored.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_status);
        // Views must be bound before initView, which attaches the click listener to tvConfirm.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this,"申请状态",R.mipmap.back);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
