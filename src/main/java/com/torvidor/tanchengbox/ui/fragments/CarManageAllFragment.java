/*
 * Shows every car in the fleet as a list, loaded through a list presenter with the all-cars
 * filter. It supports pull-to-refresh, an empty-state image and a local plate-number search. Loads
 * start from several places: view creation when the tab is already visible, a delayed lazy load
 * when the tab becomes visible, onResume when the shared App flag asks for it, an EventBus
 * "refresh" message, or the swipe gesture. Each path shows the spinner and ends in setData. Both
 * presenters report to setData, which sorts results by type: null means failure, CarInfo refills
 * the shared list, and CarDetail builds a status popup. Both popup builders read status codes from
 * checkedData, so it must be set before either runs.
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
import com.torvidor.tanchengbox.utils.T;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class CarManageAllFragment extends BaseFragment implements BaseView {
    public static final String TAG = CarManageAllFragment.class.getSimpleName();
    /**
     * notifyData picks its branch from mCurrent. The initial value -1 matches neither case, so the
     * list contents are left unchanged.
     */
    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    private static final String size = "5";
    /**
     * Static, so this value is shared by every instance of the fragment.
     */
    private static int mCurrent = -1;
    ListView lvCar;
    ImageView noNet;
    ImageView noData;
    SwipeRefresh mSwipeRefresh;
    private CarListAdapter adapter;
    private CarListPresenter mPresenter;
    private int mPage = 1;
    /**
     * Set only by setUserVisibleHint. Together with mIsInit, it decides whether a lazy load may
     * start.
     */
    private boolean mIsVisible;
    /**
     * Becomes true in onCreateView once the views are bound, so a load is never scheduled against
     * unbound fields.
     */
    private boolean mIsInit = false;
    /**
     * notifyData clears this when a page brings fewer than 10 cars, or an empty page arrives while
     * loading more.
     */
    private boolean flag = true;
    private App mApp;
    /**
     * The adapter holds this same list, so results are applied with clear/addAll on it rather than
     * by replacing it. It stays null until initData runs.
     */
    private ArrayList<CarInfo.InfoEntity> datas;
    /**
     * Holds only the most recently built popup. Each builder overwrites it, and the click handlers
     * dismiss whatever it points to at click time.
     */
    private PopupWindow pop;
    private CarInfoPresenter cPresenter;
    /**
     * Both popup builders read consume status, online status and oil flags from this car, so a
     * null value would fail there.
     */
    private CarInfo.InfoEntity checkedData;
    /**
     * Non-empty while a search is active. The location click then reads itemPocition from this
     * list instead of datas.
     */
    private ArrayList<CarInfo.InfoEntity> mSearchData = new ArrayList<CarInfo.InfoEntity>();
    private int itemPocition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_chedui_manage, null);
        ButterKnife.bind(this, view);
        // Set before initData so that a visibility hint arriving after creation can trigger
        // lazyLoadData.
        mIsInit = true;
        if (mApp == null) mApp = (App) getActivity().getApplication();
        // Resetting here means onResume reloads only if something sets the flag after this view
        // was built.
        mApp.carManagerRefresh = false;
        // onCreateView can run again for the same instance, but unregistering happens only in
        // onDestroy, so registration is guarded against doubling.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initData must run first: it creates mPresenter, which the refresh listener registered by
        // initEvent calls.
        initData();
        initEvent();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mApp = (App) getActivity().getApplication();
        // Another screen can set this App-wide flag to request a fresh list when the user returns
        // here. It is cleared after one reload.
        if (mApp.carManagerRefresh) {
            mPresenter.getCarList("全部", false);//全部车辆
            mSwipeRefresh.setRefreshing(true);
            mApp.carManagerRefresh = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {//如果当前界面隐藏，并且正在刷新，则结束刷新
            if (mSwipeRefresh.isRefreshing()) mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible may start the first fetch. Hiding only records the state and does not
        // cancel work already in flight.
        if (isVisibleToUser) {
            mIsVisible = true;
            lazyLoadData();
        } else {
            mIsVisible = false;
        }
    }

    private void lazyLoadData() {
        // Loads only if the tab is visible, its views exist and the list is empty, so returning to
        // a filled tab does not fetch again.
        if (mIsVisible && mIsInit && datas.size() <= 0) {
            // Handler() binds to the calling thread's looper, so the fetch runs 300 ms later on
            // that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The empty-state image is hidden before the spinner starts, so the two never
                    // show together.
                    if (noData.getVisibility() == View.VISIBLE) {
                        noData.setVisibility(View.GONE);
                    }
                    mPresenter.getCarList("全部", false);//全部车辆
                    setRefreshing(mSwipeRefresh, true);
                }
            }, 300);
        }
    }

    /**
     * EventBus calls methods with this name on the main thread. A "refresh" message fetches only
     * when there is no data yet, but it hides the empty image in every case.
     */
    public void onEventMainThread(EventMessage event) {
        if ("refresh".equals(event.message)) {
            noData.setVisibility(View.GONE);
            if (datas == null || datas.size() == 0) {
                mPresenter.getCarList("全部", false);//全部车辆
                mSwipeRefresh.setRefreshing(true);
            }
        }
    }

    /**
     * Fills the status popup from the fetched detail and from checkedData. Each tappable row
     * dismisses the popup after it starts its activity.
     */
    private void initDetailPop(CarDetail detail) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_car_states, null);
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setAnimationStyle(R.style.popWindow_animation);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        // Without a background drawable, older platform versions do not dismiss the popup on an
        // outside touch.
        pop.setBackgroundDrawable(new BitmapDrawable());
        TextView location = (TextView) view.findViewById(R.id.tv_location);
        ImageView closePop = (ImageView) view.findViewById(R.id.img_pop_close);
        Button phone = (Button) view.findViewById(R.id.btn_phone);
        TextView youka = (TextView) view.findViewById(R.id.tv_youka);
        TextView youliang = (TextView) view.findViewById(R.id.tv_youliang);
        TextView statusText = (TextView) view.findViewById(R.id.tv_status);
        ImageView statusimg = (ImageView) view.findViewById(R.id.iv_status);
        LinearLayout llYouliang = (LinearLayout) view.findViewById(R.id.ll_youliang);
        LinearLayout llYouka = (LinearLayout) view.findViewById(R.id.ll_youka);
        LinearLayout ll_tongxingka = (LinearLayout) view.findViewById(R.id.ll_tongxingka);
        TextView tongxingka = (TextView) view.findViewById(R.id.tv_tongxingka);
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in. The resolveActivity
                // check skips startActivity on devices with no dialer, which would otherwise
                // throw.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "4000000000");
                intent.setData(data);
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }
                pop.dismiss();
            }
        });
        closePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        location.setText(detail.getInfo().getPostion());
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent result = new Intent(getActivity(), CarLocationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("wang", "wang");
                // Indexes the filtered list while a search is active, so the position matches the
                // row the user tapped. The full list is always passed as well.
                if (mSearchData.size() != 0) {
                    bundle.putParcelable("car", mSearchData.get(itemPocition));
                } else {
                    bundle.putParcelable("car", datas.get(itemPocition));
                }
                bundle.putParcelableArrayList("hahaha", datas);
                result.putExtra("bundle", bundle);
                startActivity(result);
                pop.dismiss();
            }
        });
        // Always gives two decimals and at least one integer digit. For example, 3.456 becomes
        // "3.46" and 0.5 becomes "0.50".
        DecimalFormat df = new DecimalFormat("######0.00");
        // Consume status "1" shows the remaining fuel in blue and makes the row open fuel
        // analysis. "3" and "2" show grey notices without a click handler. Any other value leaves
        // the row as laid out.
        if ("1".equals(checkedData.getConsumeStatus())) {
            youliang.setTextColor(getResources().getColor(R.color.main_blue));
            youliang.setText(df.format(detail.getInfo().getOilCapacityRemain())+ "L");
            llYouliang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(),OilAnalyzeActivity.class));
                    pop.dismiss();
                }
            });
        } else if ("3".equals(checkedData.getConsumeStatus())) {
            youliang.setTextColor(getResources().getColor(R.color.carGray));
            youliang.setText("未装传感器");
        } else if ("2".equals(checkedData.getConsumeStatus())) {
            youliang.setTextColor(getResources().getColor(R.color.carGray));
            youliang.setText("待检修");
        }
        // Only an exact empty string counts as having no card. Any other value, including null,
        // takes the branch that shows the balance and opens the card details.
        if ("".equals(detail.getInfo().getOilCardNumber())) {
            youka.setText("未绑定油卡");
            youka.setTextColor(getResources().getColor(R.color.carGray));
        } else {
            youka.setTextColor(getResources().getColor(R.color.main_blue));
            youka.setText("￥" + df.format(detail.getInfo().getOilCardRemainAmount()));
            llYouka.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), SubCardDetailActivity.class).putExtra
                            ("oilCardNumber", detail.getInfo()
                                    .getOilCardNumber()));
                    pop.dismiss();
                }
            });
        }
        // Type "0" means no pass card. Otherwise the balance arrives as a string and is parsed
        // before formatting, so "12.5" becomes "￥12.50".
        if (detail.getInfo().getPassCardType().equals("0")) {
            tongxingka.setText("未办通行卡");
            tongxingka.setTextColor(getResources().getColor(R.color.carGray));
        } else {
            tongxingka.setTextColor(getResources().getColor(R.color.main_blue));
            tongxingka.setText("￥" + df.format(Double.parseDouble(detail.getInfo().getPassCardRemain())));
            ll_tongxingka.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), ComboASingleInfoActivity.class).putExtra
                            ("title", detail.getInfo().getLpn()));
                    pop.dismiss();
                }
            });
        }
        statusText.setText(checkedData.getStatus() + "状态");
        // The status text is first mapped to an index, then the index to an icon. A status outside
        // the four listed keeps -1 and gets the default icon.
        int index = -1;
        switch (checkedData.getStatus()) {
            case "在线(行驶)":
                index = 0;
                break;
            case "在线(停止)":
                index = 1;
                break;
            case "不定位":
                index = 2;
                break;
            case "离线":
                index = 3;
                break;
        }
        switch (index) {
            case 0:
                statusimg.setImageResource(R.mipmap.carmanager3);
                break;
            case 1:
                statusimg.setImageResource(R.mipmap.carmanager5);
                break;
            case 2:
                statusimg.setImageResource(R.mipmap.carmanager4);
                break;
            case 3:
                statusimg.setImageResource(R.mipmap.carmanager2);
                break;
            default:
                statusimg.setImageResource(R.mipmap.carmanager1);
                break;
        }
    }

    /**
     * Builds the older management popup and shows it at the end. The label text combines the
     * online status, isEnough() and the oil-use code.
     */
    private void initPopup(final CarDetail detail) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_car_manage, null);
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        TextView oilNum = (TextView) view.findViewById(R.id.oilNum);
        TextView location = (TextView) view.findViewById(R.id.location);
        TextView money = (TextView) view.findViewById(R.id.money);
        TextView status = (TextView) view.findViewById(R.id.status);
        TextView carStatus = (TextView) view.findViewById(R.id.carStatus);
        ImageView carImg = (ImageView) view.findViewById(R.id.carImg);
        Button phone = (Button) view.findViewById(R.id.phone);
        LinearLayout phoneDetail = (LinearLayout) view.findViewById(R.id.phoneDetail);
        ImageView closePop = (ImageView) view.findViewById(R.id.img_pop_close);
        // Only consume status "1" hides both phone controls and shows the black normal label.
        // Statuses "2" and "3" leave the phone option visible.
        if ("1".equals(checkedData.getConsumeStatus())) {
            phoneDetail.setVisibility(View.GONE);
            phone.setVisibility(View.GONE);
            status.setText("正常");
            status.setTextColor(getResources().getColor(R.color.black));
        } else if ("3".equals(checkedData.getConsumeStatus())) {
            status.setText("未安装");
        } else if ("2".equals(checkedData.getConsumeStatus())) {
            status.setText("待检修");
        }
        // In each status branch, isEnough() true adds the low-balance suffix. The oil-use code
        // then selects the notes: "0" none, "1" fuel alarm, "2" refuelling anomaly, "3" both. For
        // example, status "在线(停止)" with isEnough false and code "2" shows "停靠状态(加油异常)" in blue. An
        // unlisted code leaves the text as laid out.
        if ("在线(行驶)".equals(checkedData.getStatus())) {
            if (checkedData.isEnough()) {
                if ("0".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("行驶状态(油卡余额不足)");
                } else if ("2".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("行驶状态(加油异常,油卡余额不足)");
                } else if ("1".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("行驶状态(有油量报警，油卡余额不足)");
                } else if ("3".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("行驶状态(有油量报警，加油异常,油卡余额不足)");
                }
            } else {
                if ("0".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("行驶状态");
                } else if ("2".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("行驶状态(加油异常)");
                } else if ("1".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("行驶状态(有油量报警)");
                } else if ("3".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("行驶状态(有油量报警，加油异常)");
                }
            }
            carImg.setImageResource(R.mipmap.car2);
            carStatus.setTextColor(getResources().getColor(R.color.carGreen));
        } else if ("在线(停止)".equals(checkedData.getStatus())) {
            if (checkedData.isEnough()) {
                if ("0".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("停靠状态(油卡余额不足)");
                } else if ("2".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("停靠状态(加油异常,油卡余额不足)");
                } else if ("1".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("停靠状态(有油量报警，油卡余额不足)");
                } else if ("3".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("停靠状态(有油量报警，加油异常,油卡余额不足)");
                }
            } else {
                if ("0".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("停靠状态");
                } else if ("2".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("停靠状态(加油异常)");
                } else if ("1".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("停靠状态(有油量报警)");
                } else if ("3".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("停靠状态(有油量报警，加油异常)");
                }
            }
            carImg.setImageResource(R.mipmap.car_manage_img_title);
            carStatus.setTextColor(getResources().getColor(R.color.main_blue));
        } else if ("不定位".equals(checkedData.getStatus())) {
            if (checkedData.isEnough()) {
                if ("0".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("不定位状态(油卡余额不足)");
                } else if ("2".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("不定位状态(加油异常,油卡余额不足)");
                } else if ("1".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("不定位状态(有油量报警，油卡余额不足)");
                } else if ("3".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("不定位状态(有油量报警，加油异常,油卡余额不足)");
                }
            } else {
                if ("0".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("不定位状态");
                } else if ("2".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("不定位状态(加油异常)");
                } else if ("1".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("不定位状态(有油量报警)");
                } else if ("3".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("不定位状态(有油量报警，加油异常)");
                }
            }
            carImg.setImageResource(R.mipmap.car3);
            carStatus.setTextColor(getResources().getColor(R.color.carYellow));
        } else if ("离线".equals(checkedData.getStatus())) {
            if (checkedData.isEnough()) {
                if ("0".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("离线状态(油卡余额不足)");
                } else if ("2".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("离线状态(加油异常,油卡余额不足)");
                } else if ("1".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("离线状态(有油量报警，油卡余额不足)");
                } else if ("3".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("离线状态(有油量报警，加油异常,油卡余额不足)");
                }
            } else {
                if ("0".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("离线状态");
                } else if ("2".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("离线状态(加油异常)");
                } else if ("1".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("离线状态(有油量报警)");
                } else if ("3".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("离线状态(有油量报警，加油异常)");
                }
            }
            carImg.setImageResource(R.mipmap.car1);
            carStatus.setTextColor(getResources().getColor(R.color.carGray));
        } else {
            if (checkedData.isEnough()) {
                if ("0".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("报警状态(油卡余额不足)");
                } else if ("2".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("报警状态(加油异常,油卡余额不足)");
                } else if ("1".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("报警状态(有油量报警，油卡余额不足)");
                } else if ("3".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("报警状态(有油量报警，加油异常,油卡余额不足)");
                }
            } else {
                if ("0".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("报警状态");
                } else if ("2".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("报警状态(加油异常)");
                } else if ("1".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("报警状态(有油量报警)");
                } else if ("3".equals(checkedData.getIsExistInvalidUseOil())) {
                    carStatus.setText("报警状态(有油量报警，加油异常)");
                }
            }
            carImg.setImageResource(R.mipmap.car4);
            carStatus.setTextColor(getResources().getColor(R.color.carRed));
        }
        DecimalFormat df = new DecimalFormat("######0.00");
        oilNum.setText(df.format(detail.getInfo().getOilCapacityRemain()) + "L");
        money.setText("￥" + df.format(detail.getInfo().getOilCardRemainAmount()));
        location.setText(detail.getInfo().getPostion());
        closePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pop.isShowing()) {
                    pop.dismiss();
                }
            }
        });
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "4000000000");
                intent.setData(data);
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });
        // The popup was just created and is not showing, so pupPop shows it rather than dismissing
        // it.
        pupPop(location);
    }

    /**
     * Both presenters get this fragment as their view, so all of their results come back through
     * setData.
     */
    public void initData() {
        mPresenter = new CarListPresenterImp(this);
        cPresenter = new CarInfoPresenterImp(this);
        datas = new ArrayList<CarInfo.InfoEntity>();
        adapter = new CarListAdapter(getActivity(), datas);
        lvCar.setAdapter(adapter);
        // Covers a visibility hint that arrived before the view existed. lazyLoadData skipped that
        // hint because mIsInit was still false.
        if(mIsVisible){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.getCarList("全部", false);//全部车辆
                    noData.setVisibility(View.GONE);
                    mSwipeRefresh.setRefreshing(true);
                }
            },300);
        }
    }

    @Override
    public void initEvent() {
        // The widget shows its own spinner for the gesture. setData turns it off when the list
        // result or a failure arrives.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                noData.setVisibility(View.GONE);
                mPresenter.getCarList("全部", false);//全部车辆
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void setData(Object result) {
        // A null result is treated as failure. The list is emptied, the empty image is shown and
        // the spinner stops.
        if (result == null) {
            //获取车辆数据失败
            datas.clear();
            adapter.notifyDataSetChanged();
            noData.setVisibility(View.VISIBLE);
            setRefreshing(mSwipeRefresh, false);
        } else if (result instanceof CarInfo) {
            CarInfo carList = (CarInfo) result;
            // A non-empty result replaces the list in place and posts its size under the "all"
            // key. An empty result shows the placeholder and posts 0, but leaves the current rows
            // in the list.
            if (carList.getInfo() != null && carList.getInfo().size() != 0) {
                datas.clear();
                datas.addAll(carList.getInfo());
                adapter.notifyDataSetChanged();
                EventMessage.sendMessage("all", datas.size());
            } else {
                noData.setVisibility(View.VISIBLE);
                EventMessage.sendMessage("all", 0);
            }
            // The spinner is stopped for both list outcomes. The CarDetail branch below does not
            // touch it.
            setRefreshing(mSwipeRefresh, false);
        } else if (result instanceof CarDetail) {
            CarDetail data = (CarDetail) result;
            // A detail whose info is null shows a short toast instead of a popup.
            if (data.getInfo() != null) {
                initDetailPop(data);
            } else {
                T.showShort(getActivity(), "暂无此车辆信息");
            }
        }
    }

    /**
     * Merges a page of cars according to mCurrent: REFRESH replaces the list and LOAD appends to
     * it. For example, 7 cars under LOAD are appended and flag is cleared because 7 < 10. An empty
     * page shows the placeholder on REFRESH, or a toast on LOAD.
     */
    private void notifyData(CarInfo carList) {
        if (carList.getInfo().size() != 0) {
            if (carList.getInfo().size() < 10) {
                flag = false;
            }
            switch (mCurrent) {
                case REFRESH:
                    datas.clear();
                    datas.addAll(carList.getInfo());
                    break;
                case LOAD:
                    datas.addAll(carList.getInfo());
                    break;
            }
            adapter.notifyDataSetChanged();
        } else {
            switch (mCurrent) {
                case REFRESH:
                    noData.setVisibility(View.VISIBLE);
                    break;
                case LOAD:
                    flag = false;
                    showToast(getActivity(), "加载完成", 3000);
                    break;
            }
        }
    }

    /**
     * Toggles the popup: it dismisses a showing popup, otherwise shows it at the top of the given
     * view's window. Nothing happens while pop is still null.
     */
    public void pupPop(View view) {
        if (pop != null) {
            if (pop.isShowing()) {
                pop.dismiss();
            } else {
                pop.showAtLocation(view, Gravity.TOP, 0, 0);
            }
        }
    }


    /**
     * Filters by substring on the licence plate, which is case-sensitive. tempArray is the same
     * list as mSearchData, so the matches land in the search list. Clearing the text points the
     * adapter back at the full list. With text entered but no cars loaded, the adapter is left as
     * it was.
     */
    public void afterTextChanged(Editable editable) {
        ArrayList<CarInfo.InfoEntity> tempArray;
        mSearchData.clear();
        if (editable.length() > 0) {
            tempArray = mSearchData;
            String mKeyWords = editable.toString();
            if (datas != null) {
                if (datas.size() != 0) {
                    for (int i = 0; i < datas.size(); i++) {
                        if (datas.get(i).getLicensePlateNumber().contains(mKeyWords)) {
                            tempArray.add(datas.get(i));
                        }
                    }
                    // From here on the adapter shows mSearchData, until empty text switches it
                    // back to datas.
                    adapter.setData(mSearchData);
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            adapter.setData(datas);
            adapter.notifyDataSetChanged();
        }
    }
}
