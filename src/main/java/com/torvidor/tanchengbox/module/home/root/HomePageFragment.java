/*
 * Drives the home screen: a toolbar, an auto-rotating image banner, a grid of feature tiles, four
 * large entry panels and four goods cards. Loading runs as a chain inside setData, which
 * dispatches on the runtime type it receives. A UserDatasBean from login triggers a banner
 * request, banner data triggers a goods request, and goods data fills the cards. A car list
 * fetched on every onResume also leads into the banner request, while an ErrorBean logs out and
 * opens the login screen. The lists datas, banners and goodsList are filled in place by setData
 * and read by the click handlers.
 */
package com.torvidor.tanchengbox.module.home.root;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.EventMessage;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.module.home.balance.QueryBalanceActivity;
import com.torvidor.tanchengbox.module.home.carLocation.CarLocationActivity;
import com.torvidor.tanchengbox.module.home.carLocation.SpaceCarActivity;
import com.torvidor.tanchengbox.module.home.carlist.CarManageActivity;
import com.torvidor.tanchengbox.module.home.oilCard.root.OilCardActivity;
import com.torvidor.tanchengbox.module.home.shop.TorviDorMallActivity;
import com.torvidor.tanchengbox.module.home.subCard.root.SubCardChargeActivity;
import com.torvidor.tanchengbox.module.home.subcardFast.root.SubCardFastDistributeActivity;
import com.torvidor.tanchengbox.module.home.webPage.CustomWebViewActivity;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.presenter.CarListPresenter;
import com.torvidor.tanchengbox.presenter.GetBannerUrlsPre;
import com.torvidor.tanchengbox.presenter.GetGoodsAndMarketPresenter;
import com.torvidor.tanchengbox.presenter.LoginOutPresenter;
import com.torvidor.tanchengbox.presenter.LoginPresenter;
import com.torvidor.tanchengbox.presenter.SmallLoanClickPre;
import com.torvidor.tanchengbox.presenter.imp.CarListPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.GetBannerUrlsPreImp;
import com.torvidor.tanchengbox.presenter.imp.GetGoodsAndMarketPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.LoginOutPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.LoginPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.SmallLoanClickPreImp;
import com.torvidor.tanchengbox.ui.activitys.BankListActivity;
import com.torvidor.tanchengbox.ui.activitys.ChooseMealActivity;
import com.torvidor.tanchengbox.ui.activitys.GoodsDetailActivity;
import com.torvidor.tanchengbox.ui.activitys.Login2Activity;
import com.torvidor.tanchengbox.ui.activitys.PathQueryActivity;
import com.torvidor.tanchengbox.ui.activitys.PetrolSearchActivity;
import com.torvidor.tanchengbox.ui.activitys.ReceiptActivity;
import com.torvidor.tanchengbox.ui.activitys.RenewActivity;
import com.torvidor.tanchengbox.ui.activitys.RepairActivity;
import com.torvidor.tanchengbox.ui.activitys.StoreDetailActivity;
import com.torvidor.tanchengbox.ui.adapters.HomePageWarnAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.BannerUrlsBean;
import com.torvidor.tanchengbox.ui.bean.CarInfo;
import com.torvidor.tanchengbox.ui.bean.ErrorBean;
import com.torvidor.tanchengbox.ui.bean.GoodsStoreBean;
import com.torvidor.tanchengbox.ui.bean.UserDatasBean;
import com.torvidor.tanchengbox.ui.bean.WarnBean;
import com.torvidor.tanchengbox.ui.custom.CustomViewPager;
import com.torvidor.tanchengbox.ui.custom.NoScrollGridView;
import com.torvidor.tanchengbox.utils.DensityUtil;
import com.torvidor.tanchengbox.utils.SP;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 首页输出
 */

public class HomePageFragment extends BaseFragment implements View.OnClickListener, BaseView, OnItemClickListener {
    public static final String TAG = HomePageFragment.class.getSimpleName();
    /**
     * Host activity, set by the cast in onAttach and used in onCreateView to reach the App
     * instance, so this fragment can only be attached to a MainActivity.
     */
    private MainActivity mainActivity;

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.toolbar_title) TextView toolbarTitle;
    @Bind(R.id.app_bar_layout) AppBarLayout appBarLayout;
    @Bind(R.id.convenientBanner) ConvenientBanner convenientBanner; //顶部广告栏控件
    @Bind(R.id.vp_home) CustomViewPager vpHome;
    @Bind(R.id.img_dot1) ImageView imgDot1;
    @Bind(R.id.img_dot2) ImageView imgDot2;
    @Bind(R.id.ll_dot) LinearLayout llDot;
    @Bind(R.id.swipeRefresh) SwipeRefresh swipeRefreshLayout;

    private GetGoodsAndMarketPresenter goodsAndMarketPresenter;
    /**
     * Banner image URLs. initBan seeds the list with three fixed addresses, and resetBanner clears
     * it and rebuilds it from banners. The same list object is handed to the banner both times.
     */
    private List<String> images;
    private View view1;
    private View view2;
    private NoScrollGridView mNoScrollGridView1;
    private NoScrollGridView mNoScrollGridView2;
    private App mApp;
    private LoginPresenter mLoginPresenter;
    private Gson mGson = new Gson();
    private UserDatasBean mUserDatasBean;
    private LoginOutPresenter mLoginOutPresenter;
    @Bind(R.id.llayout_home_content1) ConstraintLayout xinzhuangLayout;
    @Bind(R.id.llayout_home_content2) ConstraintLayout xufeiLayout;
    @Bind(R.id.llayout_home_content3) ConstraintLayout guzhangLayout;
    @Bind(R.id.llayout_home_content4) ConstraintLayout fapiaoLayout;
    @Bind(R.id.llayout_home_more) TextView moreView;
    @Bind(R.id.llayout_home_subcontent1) ConstraintLayout bottomLayout1;
    @Bind(R.id.llayout_home_subcontent2) ConstraintLayout bottomLayout2;
    @Bind(R.id.llayout_home_subcontent3) ConstraintLayout bottomLayout3;
    @Bind(R.id.llayout_home_subcontent4) ConstraintLayout bottomLayout4;

    @Bind(R.id.bottomimage1) ImageView bottomimage1;
    @Bind(R.id.bottomtitle1) TextView bottomtitle1;
    @Bind(R.id.bottomdetail1) TextView bottomdetail1;

    @Bind(R.id.bottomimage2) ImageView bottomimage2;
    @Bind(R.id.bottomtitle2) TextView bottomtitle2;
    @Bind(R.id.bottomdetail2) TextView bottomdetail2;

    @Bind(R.id.bottomimage3) ImageView bottomimage3;
    @Bind(R.id.bottomtitle3) TextView bottomtitle3;
    @Bind(R.id.bottomdetail3) TextView bottomdetail3;

    @Bind(R.id.bottomimage4) ImageView bottomimage4;
    @Bind(R.id.bottomtitle4) TextView bottomtitle4;
    @Bind(R.id.bottomdetail4) TextView bottomdetail4;


    /**
     * Goods shown in the four bottom cards, replaced in place from a GoodsStoreBean.
     * resetStoreItems and the subcontent clicks read indexes 0 to 3 directly, so both rely on the
     * list holding at least four entries.
     */
    private List<GoodsStoreBean.InfoBean.GoodsList> goodsList;
    private List<GoodsStoreBean.InfoBean.StoreList> storeLists;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a MainActivity. onCreateView relies on this
        // field, and the fragment lifecycle runs onAttach before onCreateView.
        mainActivity = (MainActivity) context;
    }

    //页面数据
    private ArrayList<BannerUrlsBean.InfoEntity> banners;
    /**
     * First car of the most recent non-empty car list, set in setData.
     */
    private CarInfo.InfoEntity entity;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // any container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home_page, null);
        ButterKnife.bind(this, view);
        // This registration pairs with the unregister call in onDestroyView, and onEventMainThread
        // receives MainEvent posts only in between.
        EventBus.getDefault().register(this);
        mApp = (App) mainActivity.getApplication();
        String push = (String)SP.get(getActivity(),"push","");
        // Order matters here. initView creates the grid view (inside initVp) that initEvent
        // attaches its click listener to, and initData starts the login request that fills the
        // screen.
        initView();
        initData();
        initEvent();


        return view;
    }


    private void initView() {

        toolbarTitle.setText(getString(R.string.home_title));

        ((MainActivity) getActivity()).setSupportActionBar(toolbar);

        // From KITKAT on, the toolbar gets 25dp of top padding and grows from 56dp to 81dp (56 +
        // 25), so its content sits below a reserved strip at the top. Older versions keep the
        // plain 56dp height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams toolbarLayoutParams = toolbar.getLayoutParams(); // 使用toolbar容器
            toolbar.setPadding(0, DensityUtil.dip2px(getActivity(), 25), 0, 0);
            toolbarLayoutParams.height = DensityUtil.dip2px(getActivity(), 81);
            toolbar.setLayoutParams(toolbarLayoutParams);
        } else {
            ViewGroup.LayoutParams toolbarLayoutParams = toolbar.getLayoutParams();
            toolbarLayoutParams.height = DensityUtil.dip2px(getActivity(), 56);
            toolbar.setLayoutParams(toolbarLayoutParams);
        }

        smallLoanClickPre = new SmallLoanClickPreImp();
        // initVp must run before initWarn, because initWarn sets the adapter on the grid view that
        // initVp inflates.
        initBan(); //初始化banner
        initVp(); //初始化viewpager
        initWarn(); //初始化警告

        // Both lists start empty and are filled only when a GoodsStoreBean reaches setData.
        goodsList = new ArrayList<>();
        storeLists = new ArrayList<>();

        /**
         * 一大块内容布局
         */
        xinzhuangLayout.setOnClickListener(this);
        // These panels and the more link share onClick, which tells them apart by view id.
        xufeiLayout.setOnClickListener(this);
        guzhangLayout.setOnClickListener(this);
        fapiaoLayout.setOnClickListener(this);
        moreView.setOnClickListener(this);
        bottomLayout1.setOnClickListener(this);
        bottomLayout2.setOnClickListener(this);
        bottomLayout3.setOnClickListener(this);
        bottomLayout4.setOnClickListener(this);

        // Asks for external storage read and write access once the view is set up. Both callbacks
        // are empty, so the screen behaves the same whether the user grants or denies.
        XXPermissions
                .with(getActivity())
                .permission("android.permission.READ_EXTERNAL_STORAGE")
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {}
                    @Override
                    public void noPermission(List<String> denied, boolean quick) {}
                });

    }

    /**
     * 初始化viewpager
     */
    private void initVp() {
        // Only one page is built: the grid view from this layout becomes the single entry of
        // viewList.
        view1 = LayoutInflater.from(getActivity()).inflate(R.layout.no_scroll_gride, null);
        mNoScrollGridView1 = (NoScrollGridView) view1.findViewById(R.id.gv_no_scroll);

        // viewList must be assigned before setAdapter, because the adapter's getCount reads it.
        // pagerAdapter is a field initializer, so it already exists at this point.
        viewList = new ArrayList<>();
        viewList.add(view1);

        vpHome.setAdapter(pagerAdapter);
    }

    /**
     * Tile entries for the grid. Each entry's numeric id is the key the click switch in initEvent
     * uses.
     */
    private List<WarnBean.MyEntity> warnList1 = new ArrayList<>();

    private HomePageWarnAdapter mHomePageWarnAdapter1;
    private HomePageWarnAdapter mHomePageWarnAdapter2;
    private WarnBean mWarnBean;

    /**
     * 初始化警告
     */
    private void initWarn() {
        // Clearing first keeps the list from doubling if the view is created again for the same
        // fragment instance, since warnList1 outlives the view.
        warnList1.clear();

        // The second argument is the id matched in initEvent (1 to 11), and the first and third
        // are the label strings. A new tile needs an unused id and a matching case in that switch;
        // otherwise, tapping it does nothing, because the switch has no default.
        warnList1.add(new WarnBean.MyEntity("车辆定位", 1, "车辆定位"));
        warnList1.add(new WarnBean.MyEntity("车辆列表", 2, "车辆列表"));
        warnList1.add(new WarnBean.MyEntity("轨迹回放", 3, "轨迹回放"));
        warnList1.add(new WarnBean.MyEntity("积分商城", 4, "积分商城"));
        warnList1.add(new WarnBean.MyEntity("油卡管理", 5, "油卡管理"));
        warnList1.add(new WarnBean.MyEntity("副卡快分", 6, "副卡快分"));
        warnList1.add(new WarnBean.MyEntity("副卡充值", 7, "副卡充值"));
        warnList1.add(new WarnBean.MyEntity("余额快捷查询", 8, "余额快捷查询"));
        warnList1.add(new WarnBean.MyEntity("对公付款", 9, "对公付款"));
        warnList1.add(new WarnBean.MyEntity("石化油站", 10, "石化油站"));
        warnList1.add(new WarnBean.MyEntity("我的客服", 11, "我的客服"));

        mHomePageWarnAdapter1 = new HomePageWarnAdapter(getActivity(), warnList1);

        mNoScrollGridView1.setAdapter(mHomePageWarnAdapter1);
    }

    /**
     * 重新设置banner
     */
    private void resetBanner(){
        // Rebuilds images from banners in order, so carousel page i corresponds to banners.get(i),
        // which onItemClick relies on. The rebuilt list is then handed to the banner again.
        images.clear();

        for (int i=0; i<banners.size(); i++){
            BannerUrlsBean.InfoEntity entity = banners.get(i);
            images.add(entity.getUrl().toString());
        }


        convenientBanner.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, images);
    }

    /**
     * 初始化banner
     */
    private void initBan() {
        // These three fixed addresses are shown until a BannerUrlsBean with entries reaches
        // setData and resetBanner replaces them.
        images = new ArrayList<>();

        images.add("http://www.homeapp.example/Styles/app/banner-1_10.jpg");
        images.add("http://www.homeapp.example/Styles/app/banner-2_02.jpg");
        images.add("http://www.homeapp.example/Styles/app/banner_03.jpg");

        // The page indicator icons and the item click listener are set once here, while
        // resetBanner only passes new pages.
        convenientBanner.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, images)
                //设置分页指示器(自带的)
                .setPageIndicator(new int[]{R.mipmap.indexdot_uncheck, R.mipmap.indexdot_checked})
                //设置Item点击事件
                .setOnItemClickListener(this);

        //获取屏幕宽度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // The cast assumes the banner's parent is a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) convenientBanner.getLayoutParams(); //取banner当前的布局参数
        // Multiplying before dividing keeps integer precision. For example, a 1080px-wide screen
        // gives 1080 * 150 / 375 = 432px.
        linearParams.height = screenWidth * 150 / 375;// 高度按375:150的宽高比计算
        convenientBanner.setLayoutParams(linearParams); //使设置好的布局参数应用到banner
    }

    @Override
    public void onItemClick(int position) {
        System.out.println(position);

        // position indexes banners, which matches the carousel pages only once resetBanner has
        // rebuilt images from it. The entry's detail URL and title go to CustomWebViewActivity as
        // the url and title extras.
        BannerUrlsBean.InfoEntity entity = banners.get(position);
        String url = "http://wx.homeapp.example/oilcard/index.html#/" + "oilCard/customerService";
        startActivity(new Intent(getActivity(), CustomWebViewActivity.class)
                .putExtra("url",entity.getDetailUrl().toString())
                .putExtra("title",entity.getTitle().toString()));
    }

    private SmallLoanClickPre smallLoanClickPre;
    private CarListPresenter mPresenter;

    private boolean btnClick = false;
    private ArrayList<CarInfo.InfoEntity> datas;
    /**
     * Reads the car list passed in under the hahaha key, replacing the empty list created just
     * before, so the fragment's arguments must carry that entry. It then starts the login chain
     * and makes pull-to-refresh rerun the same request.
     */
    public void initData() {
        datas = new ArrayList<>();
        datas = getArguments().getParcelableArrayList("hahaha");
        banners = new ArrayList<>();

        request();

        swipeRefreshLayout.setColorSchemeResources(R.color.main_blue, R.color.blue_choose, R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from login. The spinner is stopped only in the UserDatasBean
                // and ErrorBean branches of setData.
                request();
            }
        });
    }

    /**
     * 请求车辆列表
     */
    public void requestCarList() {
        // Builds a fresh presenter on each call, replacing mPresenter. The CarInfo branch of
        // setData handles the resulting car list.
        mPresenter = new CarListPresenterImp(this);
        mPresenter.getCarList("全部",false);
    }

    private void request() {
        // The login presenter is created once and reused, but the credentials are read from SP on
        // every call, so a changed stored account takes effect on the next refresh.
        if (mLoginPresenter == null){
            mLoginPresenter = new LoginPresenterImp(this);
        }
        mLoginPresenter.login(SP.account(getActivity()),SP.getPwd(getActivity()));
    }

    @Override
    public void initEvent() {
        mNoScrollGridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dispatches on the tile's id from initWarn, not on its grid position, so
                // reordering warnList1 does not change where a tile leads.
                switch (((WarnBean.MyEntity) mHomePageWarnAdapter1.getItem(position)).getId()) {
                    case 1: {
                        // With no cars loaded, the tile opens SpaceCarActivity. Otherwise, the
                        // current datas list goes along in a Bundle under the bundle extra,
                        // holding the list under hahaha and the pair wang/yang.
                        if (datas.size() == 0){
                            startActivity(new Intent(getActivity(), SpaceCarActivity.class));
                        }else {
                            Intent intent = new Intent(getActivity(), CarLocationActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("wang", "yang");
                            bundle.putParcelableArrayList("hahaha", datas);
                            intent.putExtra("bundle", bundle);
                            startActivity(intent);

                        }
                    }
                    break;
                    // Same empty check as case 1, but the non-empty path opens CarManageActivity.
                    case 2: {
                        if (datas.size() == 0){
                            startActivity(new Intent(getActivity(), SpaceCarActivity.class));
                        }else {
                            Intent intent = new Intent(getActivity(), CarManageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("wang", "yang");
                            bundle.putParcelableArrayList("hahaha", datas);
                            intent.putExtra("bundle", bundle);
                            startActivity(intent);
                        }
                    }
                    break;
                    case 3: {
                        startActivity(new Intent(getActivity(), PathQueryActivity.class));
                    }
                    break;
                    case 4: {
                        startActivity(new Intent(getActivity(), TorviDorMallActivity.class));
                    }
                    break;
                    case 5: {
                        startActivity(new Intent(getActivity(), OilCardActivity.class));
                    }
                    break;
                    case 6: {
                        startActivity(new Intent(getActivity(), SubCardFastDistributeActivity.class));
                    }
                    break;
                    case 7: {
                        startActivity(new Intent(getActivity(), SubCardChargeActivity.class));
                    }
                    break;
                    case 8: {
                        startActivity(new Intent(getActivity(), QueryBalanceActivity.class));
                    }
                    break;
                    case 9: {
                        startActivity(new Intent(getActivity(), BankListActivity.class));
                    }
                    break;
                    case 10: {
                        startActivity(new Intent(getActivity(), PetrolSearchActivity.class));
                    }
                    break;
                    case 11: {
                        // Opens a fixed web page in CustomWebViewActivity, passing the address and
                        // the tile's label as the url and title extras.
                        String url = "http://wx.homeapp.example/oilcard/index.html#/" + "oilCard/customerService";
                        startActivity(new Intent(getActivity(), CustomWebViewActivity.class)
                                .putExtra("url",url).putExtra("title","我的客服"));
                    }
                    break;
                }
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, every bound view field is null until onCreateView binds again, so
        // nothing may touch them after this point.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id for the panels registered in initView.
        switch (view.getId()) {

            case R.id.btn_location:
                Intent intent = new Intent(getActivity(), CarLocationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("hahaha", datas);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                break;
            case R.id.toolbar_menu:
                mApp.pushMessage = false;
                break;

            // Each goods card opens GoodsDetailActivity for goodsList at its own index (card 1 is
            // index 0), with zero coordinates, an empty city and fromStore 0. This relies on
            // goodsList already holding the loaded goods.
            case R.id.llayout_home_subcontent1: {
                GoodsStoreBean.InfoBean.GoodsList infoEntity = goodsList.get(0);
                startActivity(new Intent(getActivity(), GoodsDetailActivity.class).
                        putExtra("goods", infoEntity).
                        putExtra("longitude","0.000000").
                        putExtra("latitude","0.000000")
                        .putExtra("city", "")
                        .putExtra("fromStore", 0)
                );
            }
            break;

            case R.id.llayout_home_subcontent2: {
                GoodsStoreBean.InfoBean.GoodsList infoEntity = goodsList.get(1);
                startActivity(new Intent(getActivity(), GoodsDetailActivity.class).
                        putExtra("goods", infoEntity).
                        putExtra("longitude","0.000000").
                        putExtra("latitude","0.000000")
                        .putExtra("city", "")
                        .putExtra("fromStore", 0)
                );
            }
            break;

            case R.id.llayout_home_subcontent3: {
                GoodsStoreBean.InfoBean.GoodsList infoEntity = goodsList.get(2);
                startActivity(new Intent(getActivity(), GoodsDetailActivity.class).
                        putExtra("goods", infoEntity).
                        putExtra("longitude","0.000000").
                        putExtra("latitude","0.000000")
                        .putExtra("city", "")
                        .putExtra("fromStore", 0)
                );            }
            break;

            case R.id.llayout_home_subcontent4: {
                GoodsStoreBean.InfoBean.GoodsList infoEntity = goodsList.get(3);
                startActivity(new Intent(getActivity(), GoodsDetailActivity.class).
                        putExtra("goods", infoEntity).
                        putExtra("longitude","0.000000").
                        putExtra("latitude","0.000000")
                        .putExtra("city", "")
                        .putExtra("fromStore", 0)
                );            }
            break;

            // Opens the store listing with the same empty city, zero coordinates and fromStore 0
            // that the goods cards use.
            case R.id.llayout_home_more: {
                startActivity(new Intent(getActivity(), StoreDetailActivity.class)
                        .putExtra("city", "")
                        .putExtra("longitude","0.000000")
                        .putExtra("latitude","0.000000")
                        .putExtra("fromStore", 0)
                );
            }
            break;

            //办理新装
            case R.id.llayout_home_content1:
                startActivity(new Intent(getActivity(), ChooseMealActivity.class).putExtra("installType",1));
                break;

            // Panels 2 to 4 open their screens without extras.
            case R.id.llayout_home_content2:
                startActivity(new Intent(getActivity(), ReceiptActivity.class));
                break;

            case R.id.llayout_home_content3:
                startActivity(new Intent(getActivity(), RenewActivity.class));
                break;
            //故障报修
            case R.id.llayout_home_content4:
                startActivity(new Intent(getActivity(), RepairActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-advances the banner every 4000 ms. onPause stops it, so the timer runs only between
        // resume and pause.
        convenientBanner.startTurning(4000);

        // The car list is reloaded on every resume with a new presenter, which through setData
        // also restarts the banner and goods requests.
        mPresenter = new CarListPresenterImp(this);
        mPresenter.getCarList("全部",false);

    }

    @Override
    public void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }

    /**
     * Pages for vpHome, assigned in initVp before the adapter is attached.
     */
    private List<View> viewList;
    /**
     * Created lazily by whichever setData branch first needs banners, then reused.
     */
    private GetBannerUrlsPre getBannerUrlsPre;

    @Override
    public void setData(Object homeBean) {
        // Each branch handles one response type, and most start the next request, so one login or
        // car-list fetch walks the screen through banners and goods in turn.
        if (homeBean instanceof CarInfo) {
            CarInfo carInfo = (CarInfo) homeBean;
            // An empty or missing list only sends a count of 0 under the key all and leaves datas
            // and entity as they were. A non-empty one replaces datas in place, so the same list
            // object stays referenced, and sends its size.
            if (carInfo.getInfo() == null || carInfo.getInfo().size()==0) {
                EventMessage.sendMessage("all", 0);
            }else{
                datas.clear();
                datas.addAll(carInfo.getInfo());
                entity = datas.get(0);
                EventMessage.sendMessage("all", datas.size());
            }

            // Banners are requested whether or not any cars came back.
            if (getBannerUrlsPre == null){
                getBannerUrlsPre = new GetBannerUrlsPreImp(this);
            }
            getBannerUrlsPre.getBannerUrls("");

        }else if (homeBean instanceof BannerUrlsBean){
            BannerUrlsBean bannerUrlsBean = (BannerUrlsBean) homeBean;
            // An empty banner response sends 0 under all and keeps the current pages. Goods are
            // requested either way, with an empty city and zero coordinates.
            if (bannerUrlsBean.getInfo() == null || bannerUrlsBean.getInfo().size()==0) {
                EventMessage.sendMessage("all", 0);
            }else{
                banners.clear();
                banners.addAll(bannerUrlsBean.getInfo());
                resetBanner();
            }

            if (goodsAndMarketPresenter == null){
                goodsAndMarketPresenter = new GetGoodsAndMarketPresenterImp(this);
            }
            goodsAndMarketPresenter.getGoodsAndMarket("","0.000000", "0.000000");

        }else if (homeBean instanceof UserDatasBean) {
            mUserDatasBean = (UserDatasBean) homeBean;
            // Persists the login data through SP.
            SP.initSave(getActivity(), mUserDatasBean);

            /*
             * 提醒
             */
            List<UserDatasBean.InfoEntity.ToDoListEntity> toDoList = mUserDatasBean.getInfo().getToDoList();
            int size = 0;
            if (toDoList != null) {
                size = toDoList.size();
            }
            // Any value other than the string 1 skips the popup and goes straight to stopping the
            // refresh and requesting banners.
            if (mUserDatasBean.getInfo().getDisplayNotification().equals("1")) {


                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_notical, null);
                // The popup fills the whole window. It is dismissed by tapping the outer frame, by
                // the button, or by touches outside.
                final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setAnimationStyle(R.style.popWindow_animation);
                // 表示菜单可聚集触摸
                popupWindow.setFocusable(true);
                // 设置触摸菜单外区域能关闭popupWindow
                popupWindow.setOutsideTouchable(true);
                // A background drawable is set because, on older platform versions, a PopupWindow
                // without one ignores the outside-touch setting above.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());

                FrameLayout mFrameLayout = (FrameLayout) contentView.findViewById(R.id.fl_content);
                LinearLayout mLinearLayout = (LinearLayout) contentView.findViewById(R.id.ll_content);
                mFrameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                // The empty listener makes the inner card clickable, so taps on it are consumed
                // instead of reaching the frame behind it and closing the popup.
                mLinearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                TextView txtContent = (TextView) contentView.findViewById(R.id.txt_content);
                TextView txtTime = (TextView) contentView.findViewById(R.id.txt_time);
                Button btnKnow = (Button) contentView.findViewById(R.id.btn_know);

                txtContent.setText(mUserDatasBean.getInfo().getNotification().getContent());
                String str = mUserDatasBean.getInfo().getNotification().getReleaseTime();
                // Shows only the text before the first space of the release time, so "A B" shows
                // "A". A value without spaces, including an empty one, is shown whole, since split
                // then yields a single element.
                String[] sl = str.split(" ");
                txtTime.setText(sl[0]);
                btnKnow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                // 在顶部显示
                popupWindow.showAtLocation(xinzhuangLayout, Gravity.TOP, 0, 0);

            }// 1为有提示
            // Reached whether or not the popup was shown. It stops the pull-to-refresh spinner and
            // continues the chain with the banner request.
            swipeRefreshLayout.setRefreshing(false);
            if (getBannerUrlsPre == null){
                getBannerUrlsPre = new GetBannerUrlsPreImp(this);
            }
            getBannerUrlsPre.getBannerUrls("");
        }else if (homeBean instanceof ErrorBean) {
            // A failed response ends the session: it stops the spinner, logs out, opens
            // Login2Activity and finishes the host activity, then shows the failure reason taken
            // from errorBean.
            swipeRefreshLayout.setRefreshing(false);
            if (mLoginOutPresenter == null){
                mLoginOutPresenter = new LoginOutPresenterImp(this);
            }
            mLoginOutPresenter.loginOut();
            ErrorBean errorBean = (ErrorBean) homeBean;
            startActivity(new Intent(getActivity(), Login2Activity.class));
            getActivity().finish();
            showError("获取数据失败，原因是" + errorBean.getInfo().getResult());
        } else if (homeBean instanceof GoodsStoreBean){
            GoodsStoreBean goodsStoreBean = (GoodsStoreBean) homeBean;

            // Both lists are replaced in place, but only goodsList feeds the cards.
            goodsList.clear();
            goodsList.addAll(goodsStoreBean.getInfo().getGoodsList());

            storeLists.clear();
            storeLists.addAll(goodsStoreBean.getInfo().getStoreList());

            resetStoreItems();
        }
    }

    /**
     * 设置下面的商品
     */
    private void resetStoreItems() {
        // One grey span object colours the three-character prefix of each card's score text,
        // covering indexes 0 up to 3 exclusive. For example, a score of 200 gives the prefix
        // followed by 200, and only the prefix turns grey while the digits keep the default
        // colour.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
        // Reads indexes 0 to 3 without a size check, so goodsList must hold at least four items
        // when this runs.
        GoodsStoreBean.InfoBean.GoodsList list1 = goodsList.get(0);
        bottomtitle1.setText(list1.getGoods_name().toString());
        SpannableString spannableString1 = new SpannableString("积分：" + list1.getScore_price());
        spannableString1.setSpan(foregroundColorSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bottomdetail1.setText(spannableString1);
        // Memory and disk caching are both turned off, so every call downloads the picture again.
        Glide.with(getActivity()).load(list1.getGoods_pic_s()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(bottomimage1);

        GoodsStoreBean.InfoBean.GoodsList list2 = goodsList.get(1);
        bottomtitle2.setText(list2.getGoods_name().toString());
        SpannableString spannableString2 = new SpannableString("积分：" + list2.getScore_price());
        spannableString2.setSpan(foregroundColorSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bottomdetail2.setText(spannableString2);
        Glide.with(getActivity()).load(list2.getGoods_pic_s()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(bottomimage2);

        GoodsStoreBean.InfoBean.GoodsList list3 = goodsList.get(2);
        bottomtitle3.setText(list3.getGoods_name().toString());
        SpannableString spannableString3 = new SpannableString("积分：" + list3.getScore_price());
        spannableString3.setSpan(foregroundColorSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bottomdetail3.setText(spannableString3);
        Glide.with(getActivity()).load(list3.getGoods_pic_s()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(bottomimage3);

        GoodsStoreBean.InfoBean.GoodsList list4 = goodsList.get(3);
        bottomtitle4.setText(list4.getGoods_name().toString());
        SpannableString spannableString4 = new SpannableString("积分：" + list4.getScore_price());
        spannableString4.setSpan(foregroundColorSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bottomdetail4.setText(spannableString4);
        Glide.with(getActivity()).load(list4.getGoods_pic_s()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(bottomimage4);
    }

    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        // An applySuccess event reruns the login chain, which refreshes the whole screen.
        if ("applySuccess".equals(event.msg)) {
            request();
        }
        if ("pushMessage".equals(event.msg)) {
        }
    }

    /**
     * Builds one banner page. Each createHolder call returns a new instance, so the imageView
     * field belongs to a single page.
     */
    public static class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches each image to the banner's full size regardless of its own aspect
            // ratio. The banner height set in initBan fixes the ratio instead.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            // Loads the page's URL with Glide's default caching, unlike the goods card images.
            Glide.with(context).load(data).into(imageView);
        }
    }

    /**
     * As a field initializer, the adapter exists before initVp attaches it. It serves the views in
     * viewList directly.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view instance that instantiateItem added.
            container.removeView(viewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the view itself as the page key, which is why isViewFromObject can compare
            // by identity.
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    };
}
