/*
 * Shows one card's bill as a two-page tabbed screen. onCreate sets the layout, runs initView and
 * then initTabLayout. This order matters because the pager and tab fields are filled by binding,
 * and the adapter cannot be attached before that. The card number comes from the "oilCardNumber"
 * intent extra and goes to the pager adapter, which passes it to each page.
 */
package com.torvidor.tanchengbox.module.home.oilCard.bill;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.oilCard.bill.adapter.MainCardDetailAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import de.greenrobot.event.EventBus;

public class MainCardDetailActivity extends BaseActivity implements BaseView {

    private String cardNO;
    TabLayout mTabLayout;
    ViewPager mViewPager;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_detail);
        initView();
        initTabLayout();
    }
    private void initTabLayout() {
        // If the extra is absent, cardNO is null and that null is passed on to both pages.
        cardNO = getIntent().getStringExtra("oilCardNumber");
        MainCardDetailAdapter adapter = new MainCardDetailAdapter(getSupportFragmentManager(), cardNO);
        mViewPager.setAdapter(adapter);
        // Tab labels come from the adapter's getPageTitle, so they follow the adapter's page
        // order.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Required by BaseView; this screen does nothing with delivered data.
     */
    public void setData(Object data) {

    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "主卡账单", R.mipmap.back);
        // Has to run after setContentView, because binding finds the fields' views in the layout
        // that was just inflated.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }
}
