/*
 * Screen for choosing a corporate payment recharge type. After binding, the toolbar title and back
 * icon are set through ActivityHelp. onViewClicked opens BankListActivity for the oil-card button,
 * and the other button's case does nothing. setData is empty and no presenter is created.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.utils.ActivityHelp;

public class CompanyRechargeActivity extends BaseActivity implements BaseView{
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_recharge);
        // Binding here assigns the toolbar field and attaches both button listeners before the
        // toolbar is set up.
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, "对公付款充值类型选择", R.mipmap.back);
    }

    /**
     * Called by the binder for both buttons. A view ID with no matching case falls through and
     * nothing happens.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_oil_card_rechange:
                //油卡充值
                startActivity(new Intent(this,BankListActivity.class));
                break;
            case R.id.btn_sutong_rechange:
                break;
        }
    }

    @Override
    public void setData(Object obj) {

    }
}
