/*
 * Lists the fleet's offline vehicles in a swipe-to-refresh ListView and can show a detail popup
 * for one car. Each list load asks CarListPresenter for the "离线" status. A load starts on first
 * visibility, on pull to refresh, in onResume when App.carManagerRefresh is set, or on an EventBus
 * "refresh" message while the list is empty. Results return through setData, which refills the
 * shared datas list behind CarListAdapter and reports the count under "off". A CarDetail result
 * builds a full-screen PopupWindow from the detail and from checkedData. afterTextChanged filters
 * datas by plate into mSearchData, which also decides which list the popup's location link reads
 * from.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.EventMessage;
import com.torvidor.tanchengbox.module.home.carLocation.CarLocationActivity;
import com.torvidor.tanchengbox.presenter.CarInfoPresenter;
import com.torvidor.tanchengbox.presenter.CarListPresenter;
import com.torvidor.tanchengbox.presenter.imp.CarInfoPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.CarListPresenterImp;
import com.torvidor.tanchengbox.ui.activitys.ComboASingleInfoActivity;
import com.torvidor.tanchengbox.ui.activitys.OilAnalyzeActivity;
import com.torvidor.tanchengbox.ui.activitys.SubCardDetailActivity;
import com.torvidor.tanchengbox.ui.adapters.CarListAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CarDetail;
import com.torvidor.tanchengbox.ui.bean.CarInfo;
import com.torvidor.tanchengbox.ui.bean.CarInfo.InfoEntity;
import com.torvidor.tanchengbox.utils.T;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 车队管理--离线车辆
 */

public class CarManageOffFragment extends BaseFragment implements BaseView {

    public static final String TAG = CarManageOffFragment.class.getSimpleName();
    /**
     * REFRESH and LOAD are the two values notifyData branches on through mCurrent.
     */
    private static final int    REFRESH = 0;
    private static final int    LOAD    = 1;
    private static final String size    = "5";
    /**
     * Static, so one value is shared by every instance. It starts at -1, which matches neither
     * REFRESH nor LOAD, so notifyData then leaves datas and noData untouched.
     */
    private static int          mCurrent = -1 ;
    /**
     * Created in initData and handed to the adapter. setData changes it only in place, with clear
     * then addAll, and follows with notifyDataSetChanged.
     */
    private ArrayList<InfoEntity> datas;
    /**
     * Plate-filter results from afterTextChanged. When non-empty, it replaces datas as the list
     * indexed by itemPocition in the location link.
     */
    private ArrayList<InfoEntity> mSearchData = new ArrayList<>();
    private CarListAdapter adapter;
    private CarListPresenter mPresenter;
    private CarInfoPresenter cPresenter;
    /**
     * Holds the popup most recently built by initPopup or initDetailPop. The click listeners and
     * pupPop act on whichever instance is stored here when they run.
     */
    private PopupWindow pop;
    /**
     * Both must be true for lazyLoadData to fetch. mIsVisible follows setUserVisibleHint and
     * starts false; mIsInit turns true once onCreateView runs.
     */
    private boolean mIsVisible, mIsInit = false;
    private int mPage = 1;
    /**
     * Cleared by notifyData when a page returns fewer than 10 entries or a LOAD returns none.
     */
    private boolean flag = true;                 // 判断是否加载数据

    private InfoEntity checkedData;

    /**
     * Filled by the ViewBinder during ButterKnife.bind and set back to null by ButterKnife.unbind
     * in onDestroyView.
     */
    @Bind(R.id.lv_car)     ListView     lvCar;
    @Bind(R.id.no_net)     ImageView    noNet;
    @Bind(R.id.no_data)    ImageView    noData;
    @Bind(R.id.swipeRefresh)    SwipeRefresh      mSwipeRefresh;


    private App mApp;
    private int itemPocition;    // 点击车辆的位置
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_chedui_manage, null);
        ButterKnife.bind(this, v);
        // Set before initData so lazyLoadData can act once the views exist. A visibility hint that
        // arrived before view creation is handled by the mIsVisible check inside initData instead.
        mIsInit = true ;

        if (mApp == null){
            mApp = (App) getActivity().getApplication();
        }

        // Cleared here so the onResume that follows creation does not start a second load on top
        // of the one from initData or lazyLoadData.
        mApp.carManagerRefresh = false;
        // The guard matters because the view can be created again while the fragment is still
        // registered, and EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initData must run first: it creates mPresenter and the adapter that the refresh
        // listener, onResume and setData all use.
        initData();
        initEvent();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        mApp = (App) getActivity().getApplication();
        // carManagerRefresh is a flag on the App object. Clearing it right after the request means
        // one reload runs per time it is set.
        if (mApp.carManagerRefresh){
            mPresenter.getCarList("离线", false);
            mSwipeRefresh.setRefreshing(true);
            mApp.carManagerRefresh = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreateView, but runs only when the fragment itself is
        // destroyed, not when just its view is.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     *  detailView
     */

    private void initPopup(final CarDetail data){
        // Builds a full-screen popup from the status codes of checkedData and from the remaining
        // oil, card balance and position in data.
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_car_manage, null);
        pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        // A non-null background is what lets a PopupWindow close on outside touches and the back
        // key on older platform versions.
        pop.setBackgroundDrawable(new BitmapDrawable());

        TextView mOilNum        = (TextView) popView.findViewById(R.id.oilNum);
        TextView location       = (TextView) popView.findViewById(R.id.location);
        TextView mMoney         = (TextView) popView.findViewById(R.id.money);
        TextView mStatus        = (TextView) popView.findViewById(R.id.status);   // 状态
        TextView tvCarStatus    = (TextView) popView.findViewById(R.id.carStatus);   // 状态
        final ImageView   img           = (ImageView) popView.findViewById(R.id.carImg);
        Button  mBtnPhone   = (Button) popView.findViewById(R.id.phone);
        LinearLayout mPhoneDetail   = (LinearLayout) popView.findViewById(R.id.phoneDetail);
        ImageView  mClose       = (ImageView) popView.findViewById(R.id.img_pop_close);


        // 判断燃油状态
        if ("1".equals(checkedData.getConsumeStatus())){
            // ConsumeStatus "1" shows 正常 in black and hides both phone controls. "3" and "2" only
            // change the text, and any other code leaves the layout's defaults.
            mPhoneDetail.setVisibility(View.GONE);
            mBtnPhone.setVisibility(View.GONE);
            mStatus.setText("正常");
            mStatus.setTextColor(getResources().getColor(R.color.black));
        }else if ("3".equals(checkedData.getConsumeStatus())){
            mStatus.setText("未安装");
        }else if ("2".equals(checkedData.getConsumeStatus())){
            mStatus.setText("待检修");
        }


        // The status string picks the label prefix, image and color. isEnough() returning true
        // appends 油卡余额不足, and getIsExistInvalidUseOil adds 有油量报警 for "1", 加油异常 for "2", both for
        // "3" and neither for "0". For example, "离线" with isEnough() true and code "3" gives
        // 离线状态(有油量报警，加油异常,油卡余额不足). Any other code leaves the text unset.
        if ("在线(行驶)".equals(checkedData.getStatus())){

            if (checkedData.isEnough()){
                if ("0".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("行驶状态(油卡余额不足)");
                }else if ("2".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("行驶状态(加油异常,油卡余额不足)");
                }else if ("1".equals(checkedData.getIsExistInvalidUseOil())) {
                    tvCarStatus.setText("行驶状态(有油量报警，油卡余额不足)");
                }else if ("3".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("行驶状态(有油量报警，加油异常,油卡余额不足)");
                }
            }else {
                if ("0".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("行驶状态");
                }else if ("2".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("行驶状态(加油异常)");
                }else if ("1".equals(checkedData.getIsExistInvalidUseOil())) {
                    tvCarStatus.setText("行驶状态(有油量报警)");
                } else if ("3".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("行驶状态(有油量报警，加油异常)");
                }
            }
            img.setImageResource(R.mipmap.car2);
            tvCarStatus.setTextColor(getResources().getColor(R.color.carGreen));
        }else if ("在线(停止)".equals(checkedData.getStatus())){

            if (checkedData.isEnough()){
                if ("0".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("停靠状态(油卡余额不足)");
                }else if ("2".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("停靠状态(加油异常,油卡余额不足)");
                }else if ("1".equals(checkedData.getIsExistInvalidUseOil())) {
                    tvCarStatus.setText("停靠状态(有油量报警，油卡余额不足)");
                }else if ("3".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("停靠状态(有油量报警，加油异常,油卡余额不足)");
                }
            }else {
                if ("0".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("停靠状态");
                }else if ("2".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("停靠状态(加油异常)");
                }else if ("1".equals(checkedData.getIsExistInvalidUseOil())) {
                    tvCarStatus.setText("停靠状态(有油量报警)");
                } else if ("3".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("停靠状态(有油量报警，加油异常)");
                }
            }

            img.setImageResource(R.mipmap.car_manage_img_title);
            tvCarStatus.setTextColor(getResources().getColor(R.color.main_blue));
        }else if ("不定位".equals(checkedData.getStatus())){
            if (checkedData.isEnough()){
                if ("0".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("不定位状态(油卡余额不足)");
                }else if ("2".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("不定位状态(加油异常,油卡余额不足)");
                }else if ("1".equals(checkedData.getIsExistInvalidUseOil())) {
                    tvCarStatus.setText("不定位状态(有油量报警，油卡余额不足)");
                }else if ("3".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("不定位状态(有油量报警，加油异常,油卡余额不足)");
                }

            }else {
                if ("0".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("不定位状态");
                }else if ("2".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("不定位状态(加油异常)");
                }else if ("1".equals(checkedData.getIsExistInvalidUseOil())) {
                    tvCarStatus.setText("不定位状态(有油量报警)");
                } else if ("3".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("不定位状态(有油量报警，加油异常)");
                }

            }
            img.setImageResource(R.mipmap.car3);
            tvCarStatus.setTextColor(getResources().getColor(R.color.carYellow));
        }else if ("离线".equals(checkedData.getStatus())){
            if (checkedData.isEnough()){
                if ("0".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("离线状态(油卡余额不足)");
                }else if ("2".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("离线状态(加油异常,油卡余额不足)");
                }else if ("1".equals(checkedData.getIsExistInvalidUseOil())) {
                    tvCarStatus.setText("离线状态(有油量报警，油卡余额不足)");
                }else if ("3".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("离线状态(有油量报警，加油异常,油卡余额不足)");
                }

            }else {
                if ("0".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("离线状态");
                }else if ("2".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("离线状态(加油异常)");
                }else if ("1".equals(checkedData.getIsExistInvalidUseOil())) {
                    tvCarStatus.setText("离线状态(有油量报警)");
                } else if ("3".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("离线状态(有油量报警，加油异常)");
                }

            }
            img.setImageResource(R.mipmap.car1);
            tvCarStatus.setTextColor(getResources().getColor(R.color.carGray));
        }else {
            if (checkedData.isEnough()){
                if ("0".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("报警状态(油卡余额不足)");
                }else if ("2".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("报警状态(加油异常,油卡余额不足)");
                }else if ("1".equals(checkedData.getIsExistInvalidUseOil())) {
                    tvCarStatus.setText("报警状态(有油量报警，油卡余额不足)");
                }else if ("3".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("报警状态(有油量报警，加油异常,油卡余额不足)");
                }

            }else {
                if ("0".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("报警状态");
                }else if ("2".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("报警状态(加油异常)");
                }else if ("1".equals(checkedData.getIsExistInvalidUseOil())) {
                    tvCarStatus.setText("报警状态(有油量报警)");
                } else if ("3".equals(checkedData.getIsExistInvalidUseOil())){
                    tvCarStatus.setText("报警状态(有油量报警，加油异常)");
                }

            }
            img.setImageResource(R.mipmap.car4);
            tvCarStatus.setTextColor(getResources().getColor(R.color.carRed));
        }


        // The pattern gives at least one integer digit and exactly two decimals, so 0.5 formats as
        // "0.50" and 12 as "12.00".
        DecimalFormat d = new DecimalFormat("######0.00");
        mOilNum.setText(d.format(data.getInfo().getOilCapacityRemain()) + "L");
        mMoney.setText("￥" +  d.format(data.getInfo().getOilCardRemainAmount()));
        location.setText(data.getInfo().getPostion());

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pop.isShowing()){
                    pop.dismiss();
                }
            }
        });

        mBtnPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in. resolveActivity
                // returns null when no app handles it, and skipping startActivity then avoids
                // ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "4000000000");
                intent.setData(data);
                if (intent.resolveActivity(getActivity().getPackageManager()) != null){
                    startActivity(intent);
                }
            }
        });

        // The window was just created and is not showing, so pupPop shows it anchored at the top
        // of the location view.
        pupPop(location);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Can be called before onCreateView. In that case lazyLoadData does nothing because
        // mIsInit is still false, and initData picks up the load.
        if (isVisibleToUser){
            mIsVisible = true;
            lazyLoadData();
        }else {
            mIsVisible = false;
        }
    }

    private void lazyLoadData(){
        // Loads only when the list is empty, so returning to a tab that already holds cars does
        // not fetch again. The request and spinner are posted to the calling thread's looper with
        // a 300 ms delay.
        if (mIsVisible && mIsInit){
            if (datas.size() <= 0){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (noData.getVisibility() == View.VISIBLE){
                            noData.setVisibility(View.GONE);
                        }
                        mPresenter.getCarList("离线", false);
                        setRefreshing(mSwipeRefresh, true);
                    }
                }, 300);
            }
        }
    }

    public void initData() {
        // Both presenters get this fragment as their BaseView, and their results come back through
        // setData.
        mPresenter = new CarListPresenterImp(this);
        cPresenter = new CarInfoPresenterImp(this);
        datas = new ArrayList<>();
        adapter = new CarListAdapter(getActivity(), datas);
        lvCar.setAdapter(adapter);
        // Covers a visibility hint that arrived before the view existed, which lazyLoadData had to
        // skip.
        if (mIsVisible){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    noData.setVisibility(View.GONE);
                    mPresenter.getCarList("离线", false);
                    mSwipeRefresh.setRefreshing(true);
                }
            }, 300);
        }
    }

    @Override
    public void initEvent() {
        mSwipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the empty image before asking again; setData stops the spinner when the
                // CarInfo result arrives.
                noData.setVisibility(View.GONE);
                mPresenter.getCarList("离线", false);
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the spinner is stopped; a request already sent still completes through setData.
        if (hidden && mSwipeRefresh.isRefreshing()){
            mSwipeRefresh.setRefreshing(false);
        }
    }

    /**
     * The onEventMainThread name makes EventBus deliver this on the main thread. Only a "refresh"
     * message acts: it always hides the empty image, but reloads only when datas is null or empty.
     */
    public void onEventMainThread(EventMessage msg){
        if ("refresh".equals(msg.message)){
            noData.setVisibility(View.GONE);
            if (datas == null || datas.size() == 0){
                mPresenter.getCarList("离线", false);
                mSwipeRefresh.setRefreshing(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the four view fields through the ViewBinder's unbind.
        ButterKnife.unbind(this);
    }

    @Override
    public void setData(Object data) {
        // A null result empties the list, shows the empty image and stops the spinner.
        if (data == null){
            datas.clear();
            adapter.notifyDataSetChanged();
            noData.setVisibility(View.VISIBLE);
            if (mSwipeRefresh.isRefreshing()){
                mSwipeRefresh.setRefreshing(false);
            }
        }else if (data instanceof CarInfo){
            CarInfo c = (CarInfo) data;
            // A non-empty CarInfo replaces the list and reports its size under "off", so 7 entries
            // send ("off", 7). An empty or missing list shows the empty image and sends 0, but
            // leaves the previous rows in datas.
            if (c.getInfo() != null && c.getInfo().size() != 0){
                datas.clear();
                datas.addAll(c.getInfo());
                adapter.notifyDataSetChanged();
                EventMessage.sendMessage("off", datas.size());
            }else {
                noData.setVisibility(View.VISIBLE);
                EventMessage.sendMessage("off", 0);
            }
            setRefreshing(mSwipeRefresh, false);
        }else if (data instanceof CarDetail){
            CarDetail detail = (CarDetail) data;
            if (detail.getInfo() != null){
                initDetailPop(detail);
            }else {
                T.showShort(getActivity(), "暂无此车辆信息");
            }
        }
    }

    /**
     * Builds the full-screen detail popup. The numbers and card data come from detail, while the
     * status and fuel-sensor codes come from checkedData.
     */
    private void initDetailPop(final CarDetail detail) {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_car_states, null);
        pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setAnimationStyle(R.style.popWindow_animation);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());

        TextView location = (TextView) popView.findViewById(R.id.tv_location);   // 位置
        ImageView close = (ImageView) popView.findViewById(R.id.img_pop_close);   // 取消
        Button btnPhone = (Button) popView.findViewById(R.id.btn_phone); // 电话

        TextView  oilCard       = (TextView) popView.findViewById(R.id.tv_youka);      //  油卡
        TextView  oil           = (TextView) popView.findViewById(R.id.tv_youliang);   //  油量
        TextView  status        = (TextView) popView.findViewById(R.id.tv_status);     //  状态
        ImageView  sImg         = (ImageView) popView.findViewById(R.id.iv_status);     //  状态图片
        final LinearLayout  linearLayout= (LinearLayout) popView.findViewById(R.id.ll_youliang);       //  油量
        final LinearLayout  ykLayout    = (LinearLayout) popView.findViewById(R.id.ll_youka);       //  油卡
        final LinearLayout  passCardLayout   = (LinearLayout) popView.findViewById(R.id.ll_tongxingka);       //  通行卡
        final TextView passCardText = (TextView) popView.findViewById(R.id.tv_tongxingka);       //  通行卡

        // Set unconditionally, so the pass-card row opens ComboASingleInfoActivity with the plate
        // as "title" even when the type is "0". The listener in the later else branch replaces it
        // with the same action.
        passCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(),ComboASingleInfoActivity. class).putExtra("title",detail.getInfo().getLpn()));
                pop.dismiss();
            }
        });

        btnPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "4000000000");
                intent.setData(data);
                if (intent.resolveActivity(getActivity().getPackageManager()) != null){
                    startActivity(intent);
                }
                // dismiss runs whether or not a dialer was found.
                pop.dismiss();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });



        location.setText(detail.getInfo().getPostion());
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the selected car and the full list in one Bundle under the "bundle" extra,
                // together with a "wang" marker string.
                Intent it = new Intent(getActivity(), CarLocationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("wang", "wang");
                // A non-empty search result switches the source list for itemPocition, while
                // "hahaha" always carries the full datas.
                if (mSearchData.size() != 0){
                    bundle.putParcelable("car", mSearchData.get(itemPocition));
                }else {
                    bundle.putParcelable("car",datas.get(itemPocition));
                }
                bundle.putParcelableArrayList("hahaha",datas);
                it.putExtra("bundle", bundle);
                startActivity(it);
                pop.dismiss();
            }
        });

        // Same pattern as the pass-card row: set unconditionally, then replaced by an identical
        // listener when a card number is present.
        ykLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(),SubCardDetailActivity.class).putExtra("oilCardNumber",detail.getInfo().getOilCardNumber()));
                pop.dismiss();
            }
        });

        DecimalFormat format = new DecimalFormat("######0.00");

        // Only sensor code "1" shows the formatted remaining oil and makes the oil row open
        // OilAnalyzeActivity. "3" and "2" show gray text with no click action, and other codes
        // leave the layout's defaults.
        if ("1".equals(checkedData.getConsumeStatus())){
            oil.setTextColor(getResources().getColor(R.color.main_blue));
            oil.setText(format.format(detail.getInfo().getOilCapacityRemain())+"L");
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), OilAnalyzeActivity.class));
                    pop.dismiss();
                }
            });
        }else if ("3".equals(checkedData.getConsumeStatus())){
            oil.setTextColor(getResources().getColor(R.color.carGray));
            oil.setText("未装传感器");
        }else if ("2".equals(checkedData.getConsumeStatus())){
            oil.setTextColor(getResources().getColor(R.color.carGray));
            oil.setText("待检修");
        }


        // 油卡
        if ("".equals(detail.getInfo().getOilCardNumber())) {
            // Only an empty card number counts as unbound; a null number takes the else branch and
            // formats the balance.
            oilCard.setText("未绑定油卡");
            oilCard.setTextColor(getResources().getColor(R.color.carGray));
        }else{
            oilCard.setTextColor(getResources().getColor(R.color.main_blue));
            oilCard.setText("￥" + format.format(detail.getInfo().getOilCardRemainAmount()));
            ykLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(),SubCardDetailActivity. class).putExtra("oilCardNumber",detail.getInfo().getOilCardNumber()));
                    pop.dismiss();
                }
            });
        }

        //通行卡

        if (detail.getInfo().getPassCardType().equals("0")){
            passCardText.setText("未办通行卡");
            passCardText.setTextColor(getResources().getColor(R.color.carGray));
        }else {
            passCardText.setTextColor(getResources().getColor(R.color.main_blue));
            // The pass-card remainder arrives as a string, so "12.5" shows as "￥12.50". A
            // non-numeric string makes parseDouble throw NumberFormatException.
            passCardText.setText("￥" + format.format(Double.parseDouble(detail.getInfo().getPassCardRemain())));
            passCardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(),ComboASingleInfoActivity. class).putExtra("title",detail.getInfo().getLpn()));
                    pop.dismiss();
                }
            });
        }
        // 状态
        status.setText(checkedData.getStatus()+"状态");

        // Maps the four known labels to 0–3; anything else keeps -1 and falls to the default
        // image. A switch on a null String throws NullPointerException.
        int statusCode = -1 ;
        switch (checkedData.getStatus()) {
            case "在线(行驶)":
                statusCode = 0;
                break;
            case "在线(停止)":
                statusCode = 1;
                break;
            case "不定位":
                statusCode = 2;
                break;
            case "离线":
                statusCode = 3;
                break;
        }


        switch (statusCode){
            case 0 :
                sImg.setImageResource(R.mipmap.carmanager3);
                break;
            case 1:
                sImg.setImageResource(R.mipmap.carmanager5);
                break;
            case 2:
                sImg.setImageResource(R.mipmap.carmanager4);
                break;
            case 3:
                sImg.setImageResource(R.mipmap.carmanager2);
                break;
            default:
                sImg.setImageResource(R.mipmap.carmanager1);
                break;
        }
    }

    /**
     * Merges a page into datas according to mCurrent: REFRESH replaces and LOAD appends. A page of
     * fewer than 10 entries also clears flag, so a LOAD of 6 entries is appended and flag becomes
     * false. An empty page shows the empty image on REFRESH, or clears flag and shows a 加载完成 toast
     * on LOAD.
     */
    private void notifyData(CarInfo carDetail) {
        if (carDetail.getInfo().size() != 0){
            if (carDetail.getInfo().size() < 10){
                flag = false ;
            }
            switch (mCurrent){
                case REFRESH:
                    datas.clear();
                    datas.addAll(carDetail.getInfo());
                    break;
                case LOAD:
                    datas.addAll(carDetail.getInfo());
                    break;
            }
            adapter.notifyDataSetChanged();
        }else {
            switch (mCurrent){
                case REFRESH:
                    noData.setVisibility(View.VISIBLE);
                    break ;
                case LOAD:
                    flag = false ;
                    showToast(getActivity(), "加载完成",  3000);
                    break;
            }
        }
    }


    /**
     *  显示或关闭 PopWindow
     * @param view
     */
    public void pupPop(View view){
        // Toggles the stored popup: a showing window is dismissed and a hidden one is shown at the
        // top of view. Before any popup has been built, nothing happens.
        if (pop != null){
            if (pop.isShowing()){
                pop.dismiss();
            }else {
                pop.showAtLocation(view, Gravity.TOP, 0, 0);
            }
        }
    }

    public void afterTextChanged(Editable editable) {
        // Cleared first, so each change rebuilds the matches from the full datas instead of
        // narrowing earlier results.
        mSearchData.clear();
        if (editable.length() > 0){
            String etStr = editable.toString();
            if (datas != null && datas.size() != 0){
                for (int i = 0; i < datas.size(); i++) {
                    // A plain substring test on the plate, so "A12" matches any plate containing
                    // that text anywhere.
                    if (datas.get(i).getLicensePlateNumber().contains(etStr)){
                        mSearchData.add(datas.get(i));
                    }
                }
                // A query with no matches still swaps in the empty mSearchData. Because that list
                // is empty, the location link then reads from datas. When datas itself is empty,
                // the adapter is not touched.
                adapter.setData(mSearchData);
                adapter.notifyDataSetChanged();
            }
        }else {
            // Empty text restores the full list as the adapter's source.
            adapter.setData(datas);
            adapter.notifyDataSetChanged();
        }
    }
}
