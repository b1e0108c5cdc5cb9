/*
 * Displays one loan car application, read entirely from intent extras: body text, time, car name,
 * applicant, phone, and a status code shown as a label. onCreate binds the views and copies the
 * extras into fields. initView then fills the views, and initEvent routes taps on the service
 * phone and online service texts to this activity's onClick. The toolbar offers back navigation
 * and a menu entry that opens the record list.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.message.customer.OnlineAnswerActivity;
import com.torvidor.tanchengbox.ui.base.BaseActivity;

/**
 * 备选车辆申请详情页
 */

public class ApplyOptionalInfoAct extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_menu)
    ImageView toolbarMenu;
    @Bind(R.id.toolbar_menu2)
    ImageView toolbarMenu2;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_service_tel)
    TextView tvServiceTel;
    @Bind(R.id.tv_custom_service)
    TextView tvCustomService;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_car_name)
    TextView tvCarName;
    @Bind(R.id.tv_people_name)
    TextView tvPeopleName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_content)
    TextView tvContent;

    /**
     * Each field holds an intent extra as passed. A missing extra is null, and TextView shows null
     * text as empty.
     */
    private String txt;
    private String applyTime;
    private String carName;
    private String applyPeople;
    private String applyPhone;
    private String applyStatus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_apply_optional_info);
        // Must follow setContentView so the binder can find the views that initView fills next.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        txt = intent.getStringExtra("txt");
        applyTime = intent.getStringExtra("applyTime");
        carName = intent.getStringExtra("carName");
        applyPeople = intent.getStringExtra("applyPeople");
        applyPhone = intent.getStringExtra("applyPhone");
        applyStatus = intent.getStringExtra("applyStatus");
        initView();
        initEvent();
    }


    private void initToolbar() {
        toolbarTitle.setText("贷款买车");
        toolbarMenu.setVisibility(View.GONE);
        toolbarMenu2.setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.menu_txt);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Uses the same menu as the form page. Tapping the item opens the application
                // record list, and the click is reported as not handled.
                startActivity(new Intent(ApplyOptionalInfoAct.this, LoanBuyCarRecordAct.class));
                return false;
            }
        });
    }


    private void initView() {
        initToolbar();
        tvContent.setText(txt);
        tvTime.setText(applyTime);
        tvCarName.setText(carName);
        tvPeopleName.setText(applyPeople);
        tvPhone.setText(applyPhone);
        // applyStatus must not be null, because switching on a null String throws
        // NullPointerException. Codes outside "0" to "4" leave the status label as the layout
        // defines it.
        switch (applyStatus){
            case "0":
                tvStatus.setText("已撤销");
                break;
            case "1":
                tvStatus.setText("未处理");
                break;
            case "2":
                tvStatus.setText("已受理,请等待联系");
                break;
            case "3":
                tvStatus.setText("资料审核中");
                break;
                case "4":
                tvStatus.setText("已完成");
                break;
        }

    }

    @Override
    protected void initEvent() {
        // Both views share this activity as their listener, and onClick tells them apart by id.
        tvServiceTel.setOnClickListener(this);
        tvCustomService.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids other than the two handled here fall through without any action.
        switch (view.getId()) {
            case R.id.tv_service_tel:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:4000000000");
                intent.setData(data);
                // Skips the dialer when no installed app can handle ACTION_DIAL, which avoids
                // ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                break;
            case R.id.tv_custom_service:
                // 在线客服
                startActivity(new Intent(ApplyOptionalInfoAct.this, OnlineAnswerActivity.class));
                break;
        }
    }
}
