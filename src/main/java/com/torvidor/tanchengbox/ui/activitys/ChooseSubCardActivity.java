/*
 * Shows a pull-to-refresh list of authorized sub cards and hands the one the user taps back to the
 * calling screen. onCreate binds the views, then initView sets the toolbar, attaches the adapter
 * over the shared datas list and starts the first query. The presenter answers through setData,
 * which refills the list in place and stops the spinner. A swipe reruns the same query, and a tap
 * puts the chosen entry in the result Intent under "subCard" with result code 275 and closes the
 * activity.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.FindAuthorizeSubCardPre;
import com.torvidor.tanchengbox.presenter.imp.FindAuthorizeSubCardPreImp;
import com.torvidor.tanchengbox.ui.adapters.ChooseSubCardAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.AuthorizedSubCardInfo;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseSubCardActivity extends BaseActivity implements BaseView {

    @Bind(R.id.list_sub_card)
    MyListView list_sub_card;
    @Bind(R.id.swipeRefresh)
    SwipeRefresh refreshLayout;

    /**
     * Created on the first refresh and reused for every later swipe; it gets this activity as the
     * view that receives results in setData.
     */
    private FindAuthorizeSubCardPre findAuthorizeSubCardPre;
    private ChooseSubCardAdapter mAdapter;
    /**
     * Owned by this activity and shared with mAdapter, so it is cleared and refilled rather than
     * replaced, keeping the adapter on the same list.
     */
    private List<AuthorizedSubCardInfo.AuthorizedSubCardBean> datas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_sub_card);
        // Binding has to come before initView and initEvent, which use list_sub_card and
        // refreshLayout directly.
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView(){
        ActivityHelp.getInstance().setToolbar(this,"选择副卡",R.mipmap.back);
        refreshLayout.setColorSchemeResources(R.color.main_blue,R.color.blue_choose,R.color.colorPrimary);
        datas = new ArrayList<>();
        mAdapter = new ChooseSubCardAdapter(datas,this);
        list_sub_card.setAdapter(mAdapter);
        refreshList();
    }

    //刷新查询授权的副卡
    private void refreshList(){
        if(findAuthorizeSubCardPre == null ){
            findAuthorizeSubCardPre = new FindAuthorizeSubCardPreImp(this);
        }
        findAuthorizeSubCardPre.findAuthorizeSubCard();
    }


    @Override
    public void setData(Object object) {
        // Only an AuthorizedSubCardInfo is handled; any other object leaves the list as it was and
        // the spinner running.
        if(object instanceof AuthorizedSubCardInfo){
            AuthorizedSubCardInfo data = (AuthorizedSubCardInfo) object;
            datas.clear();
            datas.addAll(data.getInfo());
            mAdapter.notifyDataSetChanged();
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        refreshLayout.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });
        list_sub_card.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // datas is the list the adapter shows, so position indexes it directly; the entry
                // is cast to Serializable to go into the Intent.
                intent.putExtra("subCard",(Serializable) datas.get(position));
                setResult(275,intent);
                finish();
            }
        });
    }
}
