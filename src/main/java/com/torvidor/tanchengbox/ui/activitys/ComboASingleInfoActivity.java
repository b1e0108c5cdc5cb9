/*
 * Shows one plate's A-combo pass card: the balance, the card number, and a two-page pager of
 * consumption and recharge records. The pager and the radio group mirror each other: a swipe
 * checks the matching button, and a checked button moves the pager. As a BaseView, the activity
 * receives a ComboInfoBean through setData from the presenter, stores it in mBean, fills the text
 * views and posts a "list" MainEvent. The toolbar menu and the recharge button open the statistics
 * and recharge screens, but only after mBean has been set.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.PassCardDetailPre;
import com.torvidor.tanchengbox.presenter.imp.PassCardDetailPreImp;
import com.torvidor.tanchengbox.ui.adapters.TablayoutAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ComboInfoBean;
import com.torvidor.tanchengbox.ui.fragments.ComboAInfoComsDetailFragment;
import com.torvidor.tanchengbox.ui.fragments.ComboAInfoRechDetailFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * A 套餐详情
 */

public class ComboASingleInfoActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener, BaseView {

    TextView tvBalance;
    TextView tvCardNo;
    Button btnRecharge;
    private PassCardDetailPre mPassCardDetailPre;
    RadioButton rbtnRecharge, rbtnConsume;
    ViewPager vp;
    RadioGroup rgroupConsumeRecord;
    /*toolbar*/
    Toolbar toolbar;
    TextView toolbarTitle;
    ImageView toolbarMenu;
    TablayoutAdapter tAdapter;
    ArrayList<Fragment> fragmentList;
    String[] mTitle;
    /**
     * Read from the "title" extra. It is the key passed to the presenter and is forwarded as "lpn"
     * to both screens this activity starts.
     */
    public String mLpn;
    /**
     * Stays null until setData receives a ComboInfoBean, and both click actions do nothing while
     * it is null.
     */
    public ComboInfoBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_card_info_single);
        ButterKnife.bind(this);
        mLpn = getIntent().getStringExtra("title");
        // With a missing or empty extra, the activity closes and returns before any toolbar or
        // pager setup, so no request is ever made with an empty key.
        if (TextUtils.isEmpty(mLpn)) {
            finish();
            return;
        }
        // The built-in title is blanked so only toolbarTitle shows the plate text.
        toolbar.setTitle("");
        toolbarTitle.setText(mLpn);
        toolbarMenu.setImageResource(R.mipmap.icon_consume_tongji);
        toolbarMenu.setOnClickListener(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // initEvent runs first: checking rbtnConsume fires onCheckedChanged, which asks for page
        // 0. initView then attaches the adapter, whose page 0 is the consumption list.
        initEvent();
        initView();
    }

    /**
     * Creates the presenter on the first call and reuses it afterwards. Every call asks again for
     * the detail of mLpn, and the answer comes back through setData.
     */
    public void requestList() {
        if (mPassCardDetailPre == null) {
            mPassCardDetailPre = new PassCardDetailPreImp(this);
        }
        mPassCardDetailPre.passCardDetail(mLpn);
    }

    @Override
    protected void initEvent() {
        vp.setOnPageChangeListener(this);
        rgroupConsumeRecord.setOnCheckedChangeListener(this);
        rbtnConsume.setChecked(true);
        btnRecharge.setOnClickListener(this);
    }

    private void initView() {
        mTitle = new String[]{"", ""};
        fragmentList = new ArrayList<>();
        ComboAInfoComsDetailFragment comboAConsumeRecordFragment = new ComboAInfoComsDetailFragment();
        ComboAInfoRechDetailFragment comboARechargeRecordFragment = new ComboAInfoRechDetailFragment();
        // Insertion order fixes the page indices (0 is consumption, 1 is recharge), which
        // onPageSelected and onCheckedChanged both rely on.
        fragmentList.add(comboAConsumeRecordFragment);
        fragmentList.add(comboARechargeRecordFragment);
        tAdapter = new TablayoutAdapter(getSupportFragmentManager(), mTitle, fragmentList);
        vp.setAdapter(tAdapter);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The isChecked guards stop the two listeners from feeding each other. For example,
        // swiping to page 1 checks rbtnRecharge, which calls setCurrentItem(1) on the page already
        // shown. A later selection of page 1 finds the button already checked and does nothing.
        switch (position) {
            case 0:
                if (!rbtnConsume.isChecked()) {
                    rbtnConsume.setChecked(true);
                }
                break;
            case 1:
                if (!rbtnRecharge.isChecked()) {
                    rbtnRecharge.setChecked(true);
                }
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbtn_consume:
                vp.setCurrentItem(0);
                break;
            case R.id.rbtn_recharge:
                vp.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_recharge:
                if (mBean != null) {
                    // The card number comes from tvCardNo's displayed text, which setData filled
                    // from the bean.
                    startActivity(new Intent(this, PassCardOneRechargeActivity.class).putExtra("cardNum", tvCardNo.getText().toString()).putExtra("lpn", mLpn));
                }
                break;
            case R.id.toolbar_menu:
                if (mBean != null) {
                    // comboType 1 marks the A combo. "money" carries the displayed balance text,
                    // including its "¥" prefix.
                    startActivity(new Intent(this, ConsumeStatisticsActivity.class).putExtra("comboType", 1)
                            .putExtra("lpn", mLpn).putExtra("money", tvBalance.getText().toString()));
                }
                break;
        }
    }

    @Override
    public void setData(Object data) {
        // Values of any other type are ignored, and mBean keeps its previous value.
        if (data instanceof ComboInfoBean) {
            mBean = (ComboInfoBean) data;
            // The balance is shown with a "¥" prefix; for example, a remain of 50 displays as
            // "¥50".
            tvBalance.setText("¥" + mBean.getInfo().getRemain());
            tvCardNo.setText(mBean.getInfo().getPassCardNo());
            // Posted only after mBean and both text views are updated.
            EventBus.getDefault().post(new MainEvent("list"));
        }
    }
}
