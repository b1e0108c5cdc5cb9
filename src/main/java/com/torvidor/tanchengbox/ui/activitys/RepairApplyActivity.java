/*
 * Shows a confirmation built from four string extras: content, customer name, phone and address.
 * Either action view closes it; one first opens QuestionActivity, the other posts "closeRepair" so
 * a registered RepairActivity finishes as well. The activity is registered with EventBus from
 * onCreate until onDestroy.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import de.greenrobot.event.EventBus;

/**
 * <pre>
 *     desc   : 维修申请成功
 * </pre>
 */

public class RepairApplyActivity extends BaseActivity {

    TextView txtContent;
    TextView txtCustomerName;
    TextView txtCustomerTel;
    TextView txtAddress;

    private String address;
    private String content;
    private String customer_name;
    private String customer_tel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_apply);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ActivityHelp.getInstance().setToolbar(this, "申请成功", R.mipmap.back);

        // A missing extra leaves its field null, and setText then shows that view as empty.
        if (getIntent() != null) {
            content = getIntent().getStringExtra("content");
            customer_name = getIntent().getStringExtra("customer_name");
            customer_tel = getIntent().getStringExtra("customer_tel");
            address = getIntent().getStringExtra("address");
        }
        txtContent.setText(content);
        txtCustomerName.setText(customer_name);
        txtCustomerTel.setText(customer_tel);
        txtAddress.setText(address);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_detail:
                startActivity(new Intent(RepairApplyActivity.this, QuestionActivity.class));
                break;
            case R.id.txt_go_main:
                // The event goes to every registered subscriber; RepairActivity finishes itself
                // when it sees this message.
                EventBus.getDefault().post(new MainEvent("closeRepair"));
                break;
        }
        // finish runs after the switch for every click, so this screen closes in both cases while
        // the activity started above still opens.
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
