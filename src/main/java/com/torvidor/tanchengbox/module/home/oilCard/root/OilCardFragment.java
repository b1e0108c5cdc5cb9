/*
 * Shows the user's oil cards in a pull-to-refresh list, grouped by card match name and loaded page
 * by page. A refresh resets the page to 0, and a load asks for the next page; both go through the
 * presenter and set mCurrent first. setData reads mCurrent when a GetAllMainOilCardBean arrives,
 * to decide whether to regroup from scratch or to append. analyseData merges each page's cards
 * into companyOilCardBeans and flattens the groups into sourceList, the adapter's list. The
 * fragment works only inside OilCardActivity, which it uses for the toolbar, back navigation and
 * the switch to consume analysis.
 */
package com.torvidor.tanchengbox.module.home.oilCard.root;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetAllMainCardPre;
import com.torvidor.tanchengbox.presenter.imp.GetAllMainOilCardPreImp;
import com.torvidor.tanchengbox.ui.activitys.BindOilCardAct;
import com.torvidor.tanchengbox.ui.adapters.OilCardManage2Adapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CompanyOilCardBean;
import com.torvidor.tanchengbox.ui.bean.GetAllMainOilCardBean;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.DensityUtil;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.utils.SvSwipeRefreshHelper;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的油卡管理
 */

public class OilCardFragment extends BaseFragment implements View.OnClickListener, BaseView, OnItemClickListener {
    private static final int REFRESH=0;
    private static final int LOAD=1;
    /**
     * mCurrent is static, so every instance of this fragment shares one mode; refreshList and load
     * set it before each request.
     */
    private static int mCurrent = REFRESH;

    Toolbar toolbar;
    SwipeRefresh srl;
    ScrollView sView;
    MyListView lv;
    ImageView toolbarMenu;
    ImageView imgNoData;
    TextView toolbarTitle;


    /**
     * isFirst limits the empty-list check in setData to the first answer after the fragment is
     * created.
     */
    private boolean isFirst = true;
    private App mApp;
    private OilCardActivity oilCardActivity;

    /**
     * 显示数据
     */
    private List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> mData;
    private GetAllMainCardPre mGetAllMainCardPre;
    private OilCardManage2Adapter mAdapter;
    /**
     * companyOilCardBeans holds one group for each distinct match name across all pages since the
     * last refresh. sourceList is the same data flattened, and the adapter holds this very list,
     * so both lists are changed in place and never replaced.
     */
    private  List<CompanyOilCardBean>companyOilCardBeans=new ArrayList<> ();
    private  List<Object>sourceList=new ArrayList<> ();
    /**
     * mRechargePage is the last page requested, starting at 0. rechargeFlag becomes false once a
     * page comes back empty, and after that load stops requesting more pages.
     */
    private int mRechargePage = 0;
    private boolean rechargeFlag = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast throws ClassCastException if the fragment is attached to any other activity.
        oilCardActivity = (OilCardActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=LayoutInflater.from(getActivity()).inflate(R.layout.fragment_oil_card, null);
        ButterKnife.bind(this,view);
        EventBus.getDefault().register(this);
        mApp = (App) oilCardActivity.getApplication();
        String isReq = (String) SP.get(getActivity(), "push", "");
        initView ();
        initEvent();
        return view;
    }

    private void initView(){
        //设置Title
        this.toolbar.setTitle("");
        ((TextView)toolbar.findViewById(R.id.toolbar_title)).setText("油卡管理");
        oilCardActivity.setSupportActionBar(toolbar);
        //添加左上角的图标
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oilCardActivity.onBackPressed ();
            }
        });
        //右上角的添加油卡图标
        toolbarMenu.setImageResource(R.mipmap.zhukayemian_tianjiayouka);
        toolbarMenu.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(oilCardActivity,BindOilCardAct.class));
            }
        });

        if (Build.VERSION.SDK_INT>=19) {
            //为状态栏留出顶部空间
            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            // 81 dp is the 56 dp height of the other branch plus this 25 dp top padding, so the
            // toolbar's content area still gets 56 dp.
            toolbar.setPadding(0, DensityUtil.dip2px(getActivity(), 25),0,0);
            params.height =DensityUtil.dip2px(getActivity(), 81);
            toolbar.setLayoutParams(params);
        }else{
            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            params.height =DensityUtil.dip2px(getActivity(),56);
            toolbar.setLayoutParams(params);
        }

        //设置刷新颜色
        srl.setColorSchemeResources(R.color.main_blue,R.color.blue_choose,R.color.colorPrimary);
        mData=new ArrayList<>();
        // Because the adapter gets sourceList itself, analyseData only has to refill that list and
        // call notifyDataSetChanged.
        mAdapter=new OilCardManage2Adapter(oilCardActivity,sourceList);
        lv.setAdapter(mAdapter);

        if(mGetAllMainCardPre == null)
        {
            mGetAllMainCardPre = new GetAllMainOilCardPreImp(this);
        }
        //进入该页面时自动刷新
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshList();
                setRefreshing(srl,true);
            }
        }, 350);

        //点击item的消费分析进入消费分析页面
        mAdapter.setOnItemClickedListener(new OilCardManage2Adapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position,String cardMatchName) {
                // The card match name is passed as the card number, with an empty month; the
                // activity stores both and switches to the consume analysis tab.
                oilCardActivity.consumeAnalyseClick(cardMatchName,"");
            }
        });





    }



    /**
     * 初始化监听器
     */
    @Override
    protected void initEvent() {
        super.initEvent();

        // The helper's refresh callback restarts from page 0, and its load callback asks for the
        // next page.
        SvSwipeRefreshHelper.get(oilCardActivity).create(srl, sView, new SvSwipeRefreshHelper.OnSwipeRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }

            @Override
            public void onLoad() {
                load();
            }
        }, R.color.main_blue);
    }


    /**
     * 刷新列表
     */
    public void refreshList() {
        // Resetting the page and the flag lets paging resume after an exhausted list; the old
        // groups are cleared only if the new page 0 has cards.
        mCurrent=REFRESH;
        mRechargePage = 0;
        rechargeFlag = true;
        request(mRechargePage);
    }

    private void load() {
        mCurrent=LOAD;
        // For example, once pages 0 and 1 have loaded, the next load asks for page 2; after an
        // empty page, load only stops the spinner.
        if (rechargeFlag) {
            mRechargePage++;
            request(mRechargePage);
        } else {
            setRefreshing(srl, false);
            showToast("加载完成");
        }
    }

    /**
     * 发送油卡列表请求
     *
     */
    private void request(int currentPager) {
        mGetAllMainCardPre.getAllMainCard(currentPager,"");
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 重新加载数据
     */
    public void requestOilCardList() {

        if(mGetAllMainCardPre == null)
        {
            // The presenter is also created here, as in initView, so a reload works whichever path
            // runs first.
            mGetAllMainCardPre = new GetAllMainOilCardPreImp(this);
        }
        refreshList();
        setRefreshing(srl,true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }



    /**
     * 展示数据
     */
    @Override
    public void setData(Object o) {


        // A null answer only stops the spinner and leaves the list and the paging state unchanged.
        if(o==null)
        {
            setRefreshing(srl,false);
            return;
        }

        if(o instanceof GetAllMainOilCardBean)
        {
            GetAllMainOilCardBean getAllMainOilCardBean = (GetAllMainOilCardBean) o;
            //判断是否是第一次进入此界面，如果是则进行处理
            if(isFirst)
            {
                //如果进入此界面后发现油卡列表为空，那么转到绑定界面
                if(getAllMainOilCardBean.getInfo().getMainOilCardList() == null || getAllMainOilCardBean.getInfo().getMainOilCardList().size() == 0)
                {
                    startActivity(new Intent(oilCardActivity,BindOilCardAct.class));
                }
                isFirst = false;
            }



            // A refresh with cards clears the old groups before regrouping. A refresh without
            // cards shows the no-data image and stops paging but leaves sourceList as it was. A
            // load adds its cards to the existing groups, and an empty page stops paging with a
            // toast.
            switch (mCurrent)
            {
                case REFRESH:
                    if(getAllMainOilCardBean.getInfo().getMainOilCardList() != null && getAllMainOilCardBean.getInfo().getMainOilCardList().size() != 0)
                    {
                        imgNoData.setVisibility(View.GONE);
                        companyOilCardBeans.clear();
                        analyseData(getAllMainOilCardBean.getInfo().getMainOilCardList());
                    }else{
                        //刷新的时候如果没有记录就显示无数据
                        imgNoData.setVisibility(View.VISIBLE);
                        rechargeFlag = false;
                    }
                    break;
                case LOAD:
                    if(getAllMainOilCardBean.getInfo().getMainOilCardList() != null && getAllMainOilCardBean.getInfo().getMainOilCardList().size() != 0)
                    {
                        analyseData(getAllMainOilCardBean.getInfo().getMainOilCardList());

                    }else{
                        rechargeFlag = false;
                        showToast(oilCardActivity,"加载完成",3000);
                    }
                    break;
            }

            // The spinner stops after every GetAllMainOilCardBean answer, whichever branch ran;
            // answers of other types leave it unchanged.
            setRefreshing(srl,false);




        }

    }


    private void analyseData(List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> oilCardList){
    // Each card goes into the group whose match name equals its own, or it starts a new group that
    // copies if_has_record and isRebateCustomer from that card. Groups keep the order in which
    // their names first appear, so cards A1, B1, A2 give A[A1, A2] and B[B1].
    if (oilCardList.size()>0){
        String str;
        for (int i = 0; i < oilCardList.size(); i++) {
            str= oilCardList.get(i).getCard_match_name();
            boolean isAlike=false;
            for (int j = 0; j < companyOilCardBeans.size(); j++) {
                if (companyOilCardBeans.get(j).getCard_match_name().equals(str)){
                    isAlike=true;
                    companyOilCardBeans.get(j).getOilCardList().add(oilCardList.get(i));
                }
            }
            if (!isAlike){
                CompanyOilCardBean companyOilCardBean=new CompanyOilCardBean();
                companyOilCardBean.setCard_match_name(str);
                companyOilCardBean.setIf_has_record(oilCardList.get(i).getIf_has_record());
                companyOilCardBean.setIsRebateCustomer(oilCardList.get(i).getIsRebateCustomer());
                List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> oilCardList1=new ArrayList<>();
                oilCardList1.add(oilCardList.get(i));
                companyOilCardBean.setOilCardList(oilCardList1);
                companyOilCardBeans.add(companyOilCardBean);
            }
        }
    }
        // sourceList is rebuilt from every group each time, so cards A1, B1, A2 give A, A1, A2, B,
        // B1, with each group followed by its cards.
        sourceList.clear();

        for (CompanyOilCardBean companyOilCardBean : companyOilCardBeans) {
            sourceList.add(companyOilCardBean);
            sourceList.addAll(companyOilCardBean.getOilCardList());
        }

        mAdapter.notifyDataSetChanged();

    }


    @Override
    public void onItemClick(int position) {

    }
}
