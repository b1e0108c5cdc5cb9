/*
 * Shows the home screen: a timed image banner, a one-page pager holding a grid of service tiles,
 * and buttons plus a toolbar message icon that each open another activity. On creation it binds
 * views, registers with EventBus, builds the banner and pager, then asks the presenter to log in
 * with the saved account and password. The presenter answers through setData, which stores the
 * user bean, shows the vehicle count, fills the tiles and may pop up a notification. Tile id 2
 * re-sends that request with btnClick set, so the next setData call opens a loan screen instead.
 * View binding, the bus registration and banner turning follow the fragment lifecycle.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.LoginPresenter;
import com.torvidor.tanchengbox.presenter.imp.LoginPresenterImp;
import com.torvidor.tanchengbox.ui.activitys.AddCarActivity;
import com.torvidor.tanchengbox.ui.activitys.ApplyPassCardActivity;
import com.torvidor.tanchengbox.ui.activitys.ApplyStatusActivity;
import com.torvidor.tanchengbox.ui.activitys.CarTijianCardActivity;
import com.torvidor.tanchengbox.ui.activitys.FuelOilActivity;
import com.torvidor.tanchengbox.ui.activitys.LoanBuyCarAct;
import com.torvidor.tanchengbox.ui.activitys.MainActivity;
import com.torvidor.tanchengbox.ui.activitys.MessageListActivity;
import com.torvidor.tanchengbox.ui.activitys.OilWarmActivity;
import com.torvidor.tanchengbox.ui.activitys.OldCarMortgageAct;
import com.torvidor.tanchengbox.ui.activitys.OnlineServiceActivity;
import com.torvidor.tanchengbox.ui.activitys.PathQueryActivity;
import com.torvidor.tanchengbox.ui.activitys.PointsMallActivity;
import com.torvidor.tanchengbox.ui.activitys.SuCardManageActivity;
import com.torvidor.tanchengbox.ui.activitys.TCSmallTreasuryActivity;
import com.torvidor.tanchengbox.ui.activitys.TCSmallTreasuryNoSignActivity;
import com.torvidor.tanchengbox.ui.adapters.HomePageWarnAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ErrorBean;
import com.torvidor.tanchengbox.ui.bean.UserDatasBean;
import com.torvidor.tanchengbox.ui.bean.WarnBean;
import com.torvidor.tanchengbox.ui.custom.CustomViewPager;
import com.torvidor.tanchengbox.ui.custom.NoScrollGridView;
import com.torvidor.tanchengbox.utils.SP;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends BaseFragment implements View.OnClickListener, BaseView {
    public static final String TAG = "HomePageFragment";
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_menu)
    RelativeLayout toolbarMenu;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @Bind(R.id.tv_card_zong)
    TextView tvCardZong;
    @Bind(R.id.img_add)
    ImageButton imgAdd;
    @Bind(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @Bind(R.id.btn_guiji)
    Button btnGuiji;
    @Bind(R.id.btn_kefu)
    Button btnKefu;
    @Bind(R.id.btn_add_car)
    Button btnAddCar;
    @Bind(R.id.vp_home)
    CustomViewPager vpHome;
    @Bind(R.id.img_dot1)
    ImageView imgDot1;
    @Bind(R.id.img_dot2)
    ImageView imgDot2;
    @Bind(R.id.ll_dot)
    LinearLayout llDot;
    @Bind(R.id.btn_cheliangtijian)
    Button btnCheliangtijian;
    @Bind(R.id.btn_oil_warning)
    Button btnOilWarning;
    /**
     * Dot shown when a push message is pending; it is hidden again when the toolbar menu is
     * tapped.
     */
    @Bind(R.id.view_message)
    View viewMessage;

    /**
     * Backing list for pagerAdapter; initVp fills it with the single grid page, so the pager has
     * one page.
     */
    private List<View> viewList;
    private View gridView1;
    private NoScrollGridView mNoScrollGridView1;
    private HomePageWarnAdapter mHomePageWarnAdapter1;
    private LoginPresenter mLoginPresenter;
    private WarnBean mWarnBean;
    private Gson mGson = new Gson();
    /**
     * Reused tile list; initWarn clears it and refills it on every successful data response.
     */
    private List<WarnBean.MyEntity> warnList1 = new ArrayList<>();
    private UserDatasBean mUserDatasBean;
    /**
     * Set by tile id 2 and read and reset by the first branch of setData, so it affects exactly
     * one response.
     */
    private boolean btnClick = false;
    /**
     * Cast from the attaching context; attaching to any other activity type throws
     * ClassCastException.
     */
    private MainActivity mainActivity;
    private List<String> images;
    /**
     * Holds the app-wide pushMessage flag that decides whether viewMessage starts visible.
     */
    private App mApp;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container passed in is not used and the root's
        // layout params from XML are not applied.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home_page, null);
        // Must come before any bound field is touched; initView, initEvent and the push check
        // below all use bound views.
        ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView; while registered, MainEvent posts reach
        // onEventMainThread.
        EventBus.getDefault().register(this);
        mApp = (App) mainActivity.getApplication();
        String push = (String) SP.get(getActivity(), "push", "");
        // The flag lives on App rather than on this fragment, so a recreated view restores the
        // dot.
        if (mApp.pushMessage) {
            viewMessage.setVisibility(View.VISIBLE);
        }
        // Order matters: initVp inside initView creates mNoScrollGridView1, and initEvent sets a
        // listener on it.
        initView();
        initData();
        initEvent();
        return view;
    }

    private void initView() {
        // The built-in title is blanked so only the custom toolbarTitle text is visible once the
        // toolbar becomes the action bar.
        toolbar.setTitle("");
        toolbarTitle.setText("首页");
        ((MainActivity) getActivity()).setSupportActionBar(toolbar);
        initBan();
        initVp();
    }

    private void initVp() {
        // The grid page is inflated on its own; pagerAdapter adds it to the pager in
        // instantiateItem.
        gridView1 = LayoutInflater.from(getActivity()).inflate(R.layout.no_scroll_gride, null);
        mNoScrollGridView1 = (NoScrollGridView) gridView1.findViewById(R.id.gv_no_scroll);
        viewList = new ArrayList<>();
        viewList.add(gridView1);
        // viewList must be assigned before this call, since the adapter's getCount reads its size.
        vpHome.setAdapter(pagerAdapter);


    }

    private void initWarn(List<UserDatasBean.InfoEntity.ToDoListEntity> toDoLists) {
        warnList1.clear();
        warnList1.add(new WarnBean.MyEntity("苏通卡充值", 1, toDoLists.get(7).getDesc()));
        warnList1.add(new WarnBean.MyEntity("小额贷", 2, toDoLists.get(1).getDesc()));
        warnList1.add(new WarnBean.MyEntity("积分商城", 3, toDoLists.get(8).getDesc()));
        warnList1.add(new WarnBean.MyEntity("油卡充值", 4, toDoLists.get(0).getDesc()));
        warnList1.add(new WarnBean.MyEntity("贷款买车", 5, toDoLists.get(2).getDesc()));
        warnList1.add(new WarnBean.MyEntity("旧车抵押", 6, toDoLists.get(5).getDesc()));
        // A new adapter replaces the previous one on each call, so the grid always shows the
        // freshly cleared list.
        mHomePageWarnAdapter1 = new HomePageWarnAdapter(getActivity(), warnList1);
        mNoScrollGridView1.setAdapter(mHomePageWarnAdapter1);
    }

    /**
     * Gives the banner three remote image URLs. The creator builds one LocalImageHolderView per
     * page, and the indicator array lists the unselected drawable first, then the selected one.
     */
    private void initBan() {
        images = new ArrayList<String>();
        images.add("http://www.banner-host.example/Styles/app/banner-1_10.jpg");
        images.add("http://www.banner-host.example/Styles/app/banner-2_02.jpg");
        images.add("http://www.banner-host.example/Styles/app/banner_03.jpg");
        convenientBanner.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, images)
                .setPageIndicator(new int[]{R.mipmap.indexdot_uncheck, R.mipmap.indexdot_checked});
    }

    public void initData() {
        request();
    }

    /**
     * The presenter is created once and reused. Its login result comes back asynchronously through
     * setData.
     */
    private void request() {
        if (mLoginPresenter == null)
            mLoginPresenter = new LoginPresenterImp(this);
        mLoginPresenter.login(SP.account(getActivity()), SP.getPwd(getActivity()));
    }

    @Override
    public void initEvent() {
        btnAddCar.setOnClickListener(this);
        btnGuiji.setOnClickListener(this);
        btnCheliangtijian.setOnClickListener(this);
        btnOilWarning.setOnClickListener(this);
        btnKefu.setOnClickListener(this);
        // The switch uses the clicked entity's id rather than the position, so the tile order
        // could change without changing where each tile leads.
        mNoScrollGridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WarnBean.MyEntity myEntity = (WarnBean.MyEntity) mHomePageWarnAdapter1.getItem(position);
                switch (myEntity.getId()) {
                    case 1:
                        // A stored type of "0" opens the application flow with the isSutongCard
                        // extra. Any other value opens the card management screen.
                        if (SP.getStkType(getActivity()).equals("0")) {
                            startActivity(new Intent(getActivity(), ApplyPassCardActivity.class)
                                    .putExtra("isSutongCard",true));
                        } else {
                            startActivity(new Intent(getActivity(), SuCardManageActivity.class));
                        }
                        //苏通卡充值
                        break;
                    case 2:
                        //小额贷：重新请求数据后在 setData 中按贷款状态跳转
                        btnClick = true;
                        request();
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), PointsMallActivity.class));
                        //积分商城
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(), FuelOilActivity.class));
                        //油卡充值
                        break;
                    case 5:
                        startActivity(new Intent(getActivity(), LoanBuyCarAct.class));
                        //贷款买车
                        break;
                    case 6:
                        startActivity(new Intent(getActivity(), OldCarMortgageAct.class));
                        //旧车抵押
                        break;
                }
            }
        });
        toolbarMenu.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here nulls the view fields, and unregistering keeps bus events from reaching a
        // fragment whose view is gone.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each page view is its own key object: instantiateItem returns the view it added, and
     * isViewFromObject compares by identity.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same list view that instantiateItem added at this position, so pages are
            // detached but never recreated.
            container.removeView(viewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }
    };

    @Override
    public void onClick(View v) {
        // Dispatches on view id; each id here has this fragment set as its listener in initEvent.
        switch (v.getId()) {
            case R.id.btn_guiji:
                startActivity(new Intent(getActivity(), PathQueryActivity.class));
                break;
            case R.id.btn_kefu:
                startActivity(new Intent(getActivity(), OnlineServiceActivity.class));
                break;
            case R.id.btn_add_car:
                startActivity(new Intent(getActivity(), AddCarActivity.class));
                break;
            case R.id.btn_cheliangtijian:
                startActivity(new Intent(getActivity(), CarTijianCardActivity.class));
                break;
            case R.id.btn_oil_warning:
                startActivity(new Intent(getActivity(), OilWarmActivity.class));
                break;
            case R.id.toolbar_menu://点击消息
                // Clearing the App flag as well as hiding the dot keeps it from reappearing when
                // the view is recreated.
                mApp.pushMessage = false;
                viewMessage.setVisibility(View.INVISIBLE);
                startActivity(new Intent(getActivity(), MessageListActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        convenientBanner.startTurning(4000);
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        convenientBanner.stopTurning();
    }

    @Override
    public void setData(Object data) {
        // When a loan tile click is pending, this branch reads the loan state from mUserDatasBean
        // and returns before data is examined. It then clears the flag so later responses update
        // the screen normally.
        if (btnClick) {
            // State 0 opens the no-sign screen, 1 the status screen and 2 the treasury screen. Any
            // other value opens nothing, but the flag is still cleared.
            switch (mUserDatasBean.getInfo().getLoan_state()) {
                case 0:
                    startActivity(new Intent(getActivity(), TCSmallTreasuryNoSignActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(getActivity(), ApplyStatusActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(getActivity(), TCSmallTreasuryActivity.class));
                    break;
            }
            btnClick = false;
            return;
        }
        if (data instanceof UserDatasBean) {
            mUserDatasBean = (UserDatasBean) data;
            // The bean is saved through SP before the UI is filled, so other screens reading SP
            // see the same response.
            SP.initSave(getActivity(), mUserDatasBean);
            tvCardZong.setText("车辆总数 " + mUserDatasBean.getInfo().getVehicleNum());
            List<UserDatasBean.InfoEntity.ToDoListEntity> toDoLists = mUserDatasBean.getInfo().getToDoList();
            // A null or empty list leaves the tiles as they were; initWarn itself reads up to
            // index 8.
            if (toDoLists != null && toDoLists.size() > 0) {
                initWarn(toDoLists);
            }
            // Only the exact string "1" shows the popup; any other value skips it.
            if (mUserDatasBean.getInfo().getDisplayNotification().equals("1")) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_notical, null);
                // Full-screen and focusable, with outside touches enabled and a background
                // drawable set, so touches outside the window and the back key can dismiss it.
                final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setAnimationStyle(R.style.popWindow_animation);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                FrameLayout flContent = (FrameLayout) view.findViewById(R.id.fl_content);
                LinearLayout llContent = (LinearLayout) view.findViewById(R.id.ll_content);
                // fl_content is the full-screen backdrop, so a tap on it closes the popup, while
                // ll_content's empty listener keeps taps on the card from falling through.
                flContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                // 拦截内容区域的点击，避免关闭弹窗
                llContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                TextView txtContent = (TextView) view.findViewById(R.id.txt_content);
                TextView txtTime = (TextView) view.findViewById(R.id.txt_time);
                Button btnKnow = (Button) view.findViewById(R.id.btn_know);
                txtContent.setText(mUserDatasBean.getInfo().getNotification().getContent());
                // Keeps only the text before the first space of the release time; a value with no
                // space is shown whole.
                txtTime.setText(mUserDatasBean.getInfo().getNotification().getReleaseTime().split(" ")[0]);
                btnKnow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                // imgAdd is used only to reach the window; the popup fills the screen from the top
                // with no offset.
                popupWindow.showAtLocation(imgAdd, Gravity.TOP, 0, 0);
            }

        } else if (data instanceof ErrorBean) {
            // Error responses only show a toast; the stored bean and the tiles keep their previous
            // contents.
            showToast("获取数据失败，请联系后台");
        }

    }

    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        if ("applySuccess".equals(event.msg)) {
            request();
        }
        if ("pushMessage".equals(event.msg)) {
            viewMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * createView makes one FIT_XY ImageView per banner page, which stretches images to fill it.
     * UpdateUI then has Glide load that page's URL into the view.
     */
    class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String url) {
            Glide.with(context).load(url).into(imageView);
        }
    }
}
