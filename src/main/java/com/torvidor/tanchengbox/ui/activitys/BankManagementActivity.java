/*
 * Loads the user's bound bank cards through a presenter and shows them in a list. onCreate binds
 * the views and then calls initEvent, which sets the toolbar and starts the request. The presenter
 * answers through setData.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetJintouBindBankcardPresenter;
import com.torvidor.tanchengbox.presenter.imp.GetJintouBindBankcardPresenterImp;
import com.torvidor.tanchengbox.ui.adapters.BankManagementAda;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.BankListBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;

public class BankManagementActivity extends BaseActivity implements BaseView {
    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    Toolbar toolbar;
    ListView lvBank;

    private GetJintouBindBankcardPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_management);
        ButterKnife.bind(this);

        initEvent();
    }

    /**
     * Overrides the BaseActivity hook but is called directly from onCreate after binding, because
     * it uses the bound views through the presenter's callback.
     */
    @Override
    protected void initEvent() {
        ActivityHelp.getInstance().setToolbar(this, "银行卡管理", R.mipmap.back);

        // Created only once, so calling initEvent again reuses the same presenter.
        if (presenter == null)
            presenter = new GetJintouBindBankcardPresenterImp(this);
        presenter.getJintouBindBankcard();
    }

    @Override
    public void setData(Object obj) {
        if (obj instanceof BankListBean){
            BankListBean bean = (BankListBean) obj;
            // A new adapter is set for every BankListBean result, so each response replaces the
            // whole list.
            lvBank.setAdapter(new BankManagementAda(this, bean.getInfo()));
        }
    }
}
