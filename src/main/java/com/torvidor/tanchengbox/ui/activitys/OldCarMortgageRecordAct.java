/*
 * Shows the user's old-car mortgage orders in a pull-to-refresh list. onCreate binds the views,
 * sets the toolbar, creates the presenters and the adapter, and schedules the first load 350 ms
 * later with the spinner showing. Each load, whether the first one or one started by a pull,
 * reports back through setData. setData stops the spinner, replaces the list contents, and shows
 * the no-data image when the list comes back empty.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.OldCarRecordPre;
import com.torvidor.tanchengbox.presenter.RevokeApplyOrderPre;
import com.torvidor.tanchengbox.presenter.imp.OldCarRecordPreImp;
import com.torvidor.tanchengbox.presenter.imp.RevokeApplyOrderPreImp;
import com.torvidor.tanchengbox.ui.adapters.OldCarMortgageRecordAda;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.OldCarRecordBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class OldCarMortgageRecordAct extends BaseActivity implements BaseView{

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_menu)
    ImageView toolbarMenu;
    @Bind(R.id.toolbar_menu2)
    ImageView toolbarMenu2;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.srl)
    SwipeRefresh srl;
    @Bind(R.id.img_no_data)
    ImageView imgNoData;

    private OldCarRecordPre mOldCarRecordPre;
    private RevokeApplyOrderPre mRevokeApplyOrderPre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_old_car_mortgage_record);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, "旧车抵押记录", R.mipmap.back);
        mOldCarRecordPre = new OldCarRecordPreImp(this);
        mRevokeApplyOrderPre = new RevokeApplyOrderPreImp(this);
        // The delayed post runs after onCreate has returned, so initView has already created mData
        // and the adapter that setData depends on.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mOldCarRecordPre.oldCarRecord();
                srl.setRefreshing(true);
            }
        },350);
        initView();
        initEvent();
    }

    private void initView() {
        mData = new ArrayList<>();
        oldCarMortgageRecordAda = new OldCarMortgageRecordAda(this, mData);
        lv.setAdapter(oldCarMortgageRecordAda);
    }

    @Override
    protected void initEvent() {
        // A pull starts the same request as the first load, and setData turns the spinner off
        // again.
        srl.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mOldCarRecordPre.oldCarRecord();
            }
        });
    }

    /**
     * The adapter is given this same list object, so changing it in place and then calling
     * notifyDataSetChanged is enough to refresh the rows.
     */
    private List<OldCarRecordBean.InfoBean.BusinessOrderListBean> mData;
    private OldCarMortgageRecordAda oldCarMortgageRecordAda;

    @Override
    public void setData(Object o) {
        srl.setRefreshing(false);
        // This assumes only an OldCarRecordBean arrives here. Any other type throws
        // ClassCastException.
        OldCarRecordBean bean = (OldCarRecordBean) o;
        // The list is cleared first so that old rows disappear even when the new result is empty.
        mData.clear();
        if (bean.getInfo().getBusinessOrderList().size() == 0) {
            imgNoData.setVisibility(View.VISIBLE);
        } else {
            imgNoData.setVisibility(View.GONE);
            mData.addAll(bean.getInfo().getBusinessOrderList());
        }
        oldCarMortgageRecordAda.notifyDataSetChanged();
    }
}
