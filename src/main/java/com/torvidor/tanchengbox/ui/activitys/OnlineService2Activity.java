/*
 * Lists seven customer-service categories and routes a tap either to MyServiceActivity, with a
 * category tag and the cached common questions and answers, or to OnlineAnswerActivity for the
 * last entry. The questions and answers are requested once from initView and arrive asynchronously
 * in setData, which caches them in mCommonQuesAndAnswBean. A tap made before that result arrives
 * passes a null "data" extra.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.message.customer.OnlineAnswerActivity;
import com.torvidor.tanchengbox.presenter.GetCommonQuesAndAnswPre;
import com.torvidor.tanchengbox.presenter.imp.GetCommQuesAndAnswPreImp;
import com.torvidor.tanchengbox.ui.adapters.ServiceAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CommonQuesAndAnswBean;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.ActivityHelp;

public class OnlineService2Activity extends BaseActivity implements BaseView {
    Toolbar toolbar;
    MyListView listService;
    private ServiceAdapter serviceAdapter;
    private GetCommonQuesAndAnswPre mGetCommonQuesAndAnswPre;

    private CommonQuesAndAnswBean mCommonQuesAndAnswBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_service2);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "在线客服", R.mipmap.back);
        // The same array feeds the adapter's labels and the click switch, so each label must equal
        // its case string below. Otherwise a tap on it matches no case and does nothing.
        final String[] contents = {"通行卡业务", "贷款业务", "法律咨询", "油卡业务", "车辆定位", "违章咨询", "直接提问"};
        serviceAdapter = new ServiceAdapter(this, contents);
        listService.setAdapter(serviceAdapter);
        serviceAdapter.notifyDataSetChanged();
        // The fetch starts while the screen is being built, so its result may arrive before or
        // after the first tap.
        request();
        listService.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
                // Routes by the tapped label, contents[i], rather than by position. Reordering the
                // array therefore keeps each label's destination.
                switch (contents[i]) {
                    case "通行卡业务":
                        startActivity(new Intent(OnlineService2Activity.this, MyServiceActivity.class).putExtra("data", mCommonQuesAndAnswBean).putExtra("tag", "passCard"));
                        break;
                    case "贷款业务":
                        startActivity(new Intent(OnlineService2Activity.this, MyServiceActivity.class).putExtra("data", mCommonQuesAndAnswBean).putExtra("tag", "loan"));
                        break;
                    case "法律咨询":
                        startActivity(new Intent(OnlineService2Activity.this, MyServiceActivity.class).putExtra("data", mCommonQuesAndAnswBean).putExtra("tag", "law"));
                        break;
                    case "油卡业务":
                        startActivity(new Intent(OnlineService2Activity.this, MyServiceActivity.class).putExtra("data", mCommonQuesAndAnswBean).putExtra("tag", "oilCard"));
                        break;
                    case "车辆定位":
                        startActivity(new Intent(OnlineService2Activity.this, MyServiceActivity.class).putExtra("data", mCommonQuesAndAnswBean).putExtra("tag", "carLocation"));
                        break;
                    case "违章咨询":
                        startActivity(new Intent(OnlineService2Activity.this, MyServiceActivity.class).putExtra("data", mCommonQuesAndAnswBean).putExtra("tag", "break"));
                        break;
                    case "直接提问":
                        startActivity(new Intent(OnlineService2Activity.this, OnlineAnswerActivity.class));
                        break;
                }
            }
        });
    }

    /**
     * Stores only a CommonQuesAndAnswBean and ignores any other result type.
     */
    @Override
    public void setData(Object bean) {
        if (bean instanceof CommonQuesAndAnswBean) {
            mCommonQuesAndAnswBean = (CommonQuesAndAnswBean) bean;
        }
    }

    /**
     * Creates a new presenter on every call and starts the fetch, whose result comes back through
     * setData.
     */
    public void request() {
        mGetCommonQuesAndAnswPre = new GetCommQuesAndAnswPreImp(this);
        mGetCommonQuesAndAnswPre.getCommonQuesAndAnsw();
    }
}
