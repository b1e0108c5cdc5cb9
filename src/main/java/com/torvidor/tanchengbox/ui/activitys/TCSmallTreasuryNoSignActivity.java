/*
 * Shows the loan screen for users without a signed agreement. It requests a description text
 * through GetTextPresenterImp and puts it into tvShuoming when setData receives a GetTextBean. Its
 * two links open the usage instructions page and ApplyCreditActivity. Clicks reach onClick only
 * through the listeners the view binder attaches. The activity listens on EventBus and closes
 * itself when a MainEvent with the message applySuccess arrives.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.imp.GetTextPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GetTextBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import de.greenrobot.event.EventBus;

public class TCSmallTreasuryNoSignActivity extends BaseActivity implements BaseView {
    Toolbar toolbar;
    TextView tvUseInstructions;
    TextView tvApply;
    TextView tvShuoming;
    private GetTextPresenterImp mGetTextPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tcsmall_treasury_nosign);
        EventBus.getDefault().register(this);
        // Binding comes before initView, so tvShuoming is already set when the text request's
        // result reaches setData.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(TCSmallTreasuryNoSignActivity.this, getResources().getString(R.string.string_iou), R.mipmap.back);
        mGetTextPresenter = new GetTextPresenterImp(this);
        mGetTextPresenter.getText("4");
    }

    @Override
    public void setData(Object data) {
        if (data instanceof GetTextBean) {
            tvShuoming.setText(((GetTextBean) data).getInfo());
        }
    }

    /**
     * This method has no override; it is called only by the listeners attached in the binder, and
     * it matches on the clicked view's id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_use_instructions:
                startActivity(new Intent(TCSmallTreasuryNoSignActivity.this, WebActivity.class).putExtra("lpn", "使用说明").putExtra("boo", true).putExtra("url", "http://service.example/loanreply/explain.html"));
                break;
            case R.id.tv_apply:
                startActivity(new Intent(TCSmallTreasuryNoSignActivity.this, ApplyCreditActivity.class));
                break;
        }
    }

    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        // Putting the constant first means a null msg compares as false instead of throwing.
        if ("applySuccess".equals(event.msg)) {
            finish();
        }
    }
}
