/*
 * Shows the user's rebate rows and service-fee totals for one chosen month inside OilCardActivity,
 * and lets the user open payment for unpaid fees. The text in select_month drives every load. The
 * first delayed load, pull-to-refresh, the year-month picker, payment events and requestMyRebate
 * all turn it into a yyyyMM query for the list presenter. Both presenters answer through setData,
 * which tells a month summary (MyRebateInfo) apart from one row's detail (RebateDetail); it either
 * redraws the whole summary and list or patches a single row. setData also fills the ids and
 * amounts that onViewClicked later packs into intents for the payment and history screens.
 */
package com.torvidor.tanchengbox.module.home.oilCard.myRebate.root;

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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.module.home.oilCard.myRebate.discount.CustomerDiscountActivity;
import com.torvidor.tanchengbox.module.home.oilCard.myRebate.notPay.HisNotPayDetailActivity;
import com.torvidor.tanchengbox.module.home.oilCard.root.OilCardActivity;
import com.torvidor.tanchengbox.presenter.imp.MyRebateListPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.rebate.MyRebateDetailPresenterImp;
import com.torvidor.tanchengbox.ui.activitys.PayWayActivity;
import com.torvidor.tanchengbox.ui.adapters.myRebate.RebateListAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.myRebate.MyRebateInfo;
import com.torvidor.tanchengbox.ui.bean.myRebate.RebateDetail;
import com.torvidor.tanchengbox.utils.DateUtil;
import com.torvidor.tanchengbox.utils.DensityUtil;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * BaseView is the callback type both presenters are built with; they hand their results back
 * through setData.
 */
public class MyRebateFragment extends BaseFragment implements View.OnClickListener, BaseView {

    // Views are bound by MyRebateFragment$$ViewBinder
    Toolbar toolbar;
    TextView select_month;
    ListView lvCar;
    SwipeRefresh mSwipeRefresh;
    ImageView noData;
    TextView txt_rebate_money;
    TextView txt_total_service_fee;

    TextView no_data_str;
    TextView txt_remain_fee;
    LinearLayout linear_pay_fee;
    LinearLayout linear_his_not_pay;
    TextView txt_service_fee_not_pay;
    LinearLayout linear_month_detail;


    /**
     * Built once by initPopup and reused for every month pick.
     */
    private TimePickerView pvTime;
    /**
     * Assigned in onAttach, so the cast there means this fragment can only be hosted by
     * OilCardActivity.
     */
    private OilCardActivity oilCardActivity;
    private MyRebateListPresenterImp myRebateListPresenter;
    /**
     * The same list instance is handed to the adapter. Responses clear and refill it in place and
     * then call notifyDataSetChanged; assigning a new list would leave the adapter drawing the old
     * one.
     */
    private ArrayList<MyRebateInfo.InfoBean.RebateInfo> datas;
    private RebateListAdapter adapter;
    private App mApp;

    /**
     * serviceChargeTotal and rebateIds are reset and rebuilt on every MyRebateInfo response. They
     * are sent together when the remaining fee is paid.
     */
    private double serviceChargeTotal = 0;
    private String rebateIds = "";

    private MyRebateDetailPresenterImp myRebateDetailPresenter;

    /**
     * The past-unpaid values are taken from the last response that reported a positive past
     * amount. They feed the history-detail screen and the pay-history button.
     */
    private String hisTotalNotPay = "0.00";
    /**
     * Set to the chosen month written as year年month月 each time a list request is sent, and passed
     * on to the history-detail screen.
     */
    private String notPayStartMonth = "";
    private String pastUnpayRebateIds = "";
    private String pastUnpayFee = "";

    public MyRebateFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the returned view becomes the fragment's root.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_rebate, null);
        // Must come before initView, which reads the bound views.
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView; events arrive in onEventMainThread.
        EventBus.getDefault().register(this);
        // oilCardActivity is already set here because onAttach runs before onCreateView.
        mApp = (App) oilCardActivity.getApplication();
        // initView must run before initEvent, since initEvent attaches a listener to the adapter
        // that initView creates.
        initView();
        initEvent();
        initPopup();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not an OilCardActivity fails this cast with a ClassCastException.
        oilCardActivity = (OilCardActivity) context;
    }

    private void initView() {

        toolbar.setTitle("");
        TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        title.setText("我的返利");
        oilCardActivity.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oilCardActivity.onBackPressed();
            }
        });

        //根据sdk版本设置沉浸栏处理
        if (Build.VERSION.SDK_INT >= 19) {

            // On API 19 and up the bar gets 25dp of top padding and a height of 81dp, which is
            // 56dp plus those 25dp, so its content keeps a 56dp band below the status bar.
            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            toolbar.setPadding(0, DensityUtil.dip2px(getActivity(), 25.0f), 0, 0);
            params.height = DensityUtil.dip2px(getActivity(), 81.0f);
            toolbar.setLayoutParams(params);

        } else {

            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            params.height = DensityUtil.dip2px(getActivity(), 56.0f);
            toolbar.setLayoutParams(params);

        }
        // Keeps the first seven characters; the request code below splits them on the dash into
        // year and month.
        String lastDate = DateUtil.lastMonth().substring(0, 7);

        select_month.setText(lastDate);

        myRebateListPresenter = new MyRebateListPresenterImp(this);
        myRebateDetailPresenter = new MyRebateDetailPresenterImp(this);


        datas = new ArrayList<>();
        adapter = new RebateListAdapter(oilCardActivity, datas);
        lvCar.setAdapter(adapter);

        // Runs the first load 300ms after the view is built, on the thread that created the
        // Handler. Text in yyyy-MM form becomes yyyyMM for the presenter. The refresh spinner is
        // turned on here by hand and turned off again in setData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String month = select_month.getText().toString();
                // An empty month only shows a toast asking the user to pick a month; no request is
                // sent.
                if (month.trim().length() == 0) {
                    showToast("请选择月份");
                } else {
                    notPayStartMonth = month.replace("-", "年") + "月";
                    myRebateListPresenter.getMyRebateList(month.replaceAll("-", ""));
                    mSwipeRefresh.setRefreshing(true);
                }
            }
        }, 300);

    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Pull-to-refresh re-requests whatever month is displayed; setData clears the spinner when
        // the answer arrives.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                String month = select_month.getText().toString();
                if (month.trim().length() == 0) {
                    showToast("请选择月份");
                } else {
                    notPayStartMonth = month.replace("-", "年") + "月";
                    myRebateListPresenter.getMyRebateList(month.replaceAll("-", ""));
                }
            }
        });

        // A row tap asks for that row's detail. The answer comes back through setData as a
        // RebateDetail and is merged into the matching row.
        adapter.setOnItemClickedListener(new RebateListAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position, int rebateId) {

                myRebateDetailPresenter.getRebateDetail(rebateId);
            }
        });
    }

    private void initPopup() {
        // The null check means repeat calls reuse the existing picker.
        if (pvTime == null) {
            Calendar selectedDate = Calendar.getInstance();//控件初始化时的默认日期(系统当前时间)
            // The default date and the end of the range are both one month before now, and the
            // start is ten years back. The current month therefore cannot be picked.
            selectedDate.add(Calendar.MONTH, -1);

            Calendar startDate = Calendar.getInstance();
            startDate.add(Calendar.YEAR, -10);

            Calendar endDate = Calendar.getInstance();
            endDate.add(Calendar.MONTH, -1);

            pvTime = new TimePickerBuilder(oilCardActivity, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // The pick is written back into select_month, so later refreshes and payment
                    // events reload the same month.
                    String dateNow = DateUtil.setDateTime(date, "yyyy-MM");
                    select_month.setText(dateNow);

                    notPayStartMonth = dateNow.replace("-", "年") + "月";
                    myRebateListPresenter.getMyRebateList(dateNow.replaceAll("-", ""));
                }
            })
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setTitleSize(20)//标题文字大小
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isDialog(false)//是否显示为对话框样式
                    .build();
        }
    }

    /**
     * 响应EventBus传递过来的消息
     *
     * @param event MainEvent事件
     */
    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        // Each of these payment or close messages reloads the displayed month after 350ms. Unlike
        // the first load, this path does not switch the spinner on.
        if (event.msg.equals("weiPaySuccess") ||
                event.msg.equals("UPMPPaySuccess") ||
                event.msg.equals("xinlianPaySuccess") ||
                event.msg.equals("paySuccess") ||
                event.msg.equals("successCloseApply")) {
            // 支付成功刷新当前数据
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String month = select_month.getText().toString();
                    if (month.trim().length() == 0) {
                        showToast("请选择月份");
                    } else {
                        notPayStartMonth = month.replace("-", "年") + "月";
                        myRebateListPresenter.getMyRebateList(month.replaceAll("-", ""));
                    }
                }
            }, 350);

        }
    }

    @Override
    public void onClick(View v) {


    }


    /**
     * Receives clicks from the five views the ViewBinder wires up and branches on their ids.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_month_linear:

                // pvTime is non-null here because initPopup ran in onCreateView.
                pvTime.show();

                break;
            case R.id.rebatePolicy:
                startActivity(new Intent(oilCardActivity, CustomerDiscountActivity.class));
                break;
            case R.id.linear_pay_remain_fee:
                // With rebateIds "12#15#" followed by the past ids, and serviceChargeTotal 30.5,
                // "money" is "30.5" and "parameter" is "12#15#" plus the past ids plus "-30.5".
                startActivity(new Intent(oilCardActivity, PayWayActivity.class)
                        .putExtra("money", "" + serviceChargeTotal)
                        .putExtra("type", "11")
                        .putExtra("whatPay", "7")
                        .putExtra("parameter", rebateIds + "-" + serviceChargeTotal));
                break;

            case R.id.txt_his_not_pay_detail:
                // Passes the formatted history total together with the year年month月 label of the
                // month last requested.
                startActivity(new Intent(oilCardActivity, HisNotPayDetailActivity.class)
                        .putExtra("hisTotalNotPay", hisTotalNotPay)
                        .putExtra("notPayStartMonth", notPayStartMonth));
                break;

            case R.id.txt_pay_his_fee:
                // pastUnpayFee is already a formatted string, so it is sent exactly as setData
                // produced it.
                startActivity(new Intent(oilCardActivity, PayWayActivity.class)
                        .putExtra("money", "" + pastUnpayFee)
                        .putExtra("type", "11")
                        .putExtra("whatPay", "7")
                        .putExtra("parameter", pastUnpayRebateIds + "-" + pastUnpayFee));

                break;
        }
    }


    /**
     * Creates the list presenter if it is still missing, then does the same month check and
     * request as a refresh, and also shows the spinner.
     */
    public void requestMyRebate() {
        if (myRebateListPresenter == null) {
            myRebateListPresenter = new MyRebateListPresenterImp(this);
        }
        String month = select_month.getText().toString();
        if (month.trim().length() == 0) {
            showToast("请选择月份");
        } else {
            notPayStartMonth = month.replace("-", "年") + "月";
            myRebateListPresenter.getMyRebateList(month.replaceAll("-", ""));
            mSwipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These calls undo the bind and register made in onCreateView.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setData(Object o) {

        // A null result resets every figure to zero, empties the list, shows the no-data views and
        // hides the month, history and pay sections.
        if (o == null) {
            rebateIds = "";
            serviceChargeTotal = 0;
            txt_rebate_money.setText("0.00");
            txt_total_service_fee.setText("0.00");
            datas.clear();
            adapter.notifyDataSetChanged();
            noData.setVisibility(View.VISIBLE);
            no_data_str.setVisibility(View.VISIBLE);
            linear_month_detail.setVisibility(View.GONE);
            linear_his_not_pay.setVisibility(View.GONE);
            txt_remain_fee.setText("剩余服务费0.00待支付");
            linear_pay_fee.setVisibility(View.GONE);

            setRefreshing(mSwipeRefresh, false);
        } else if (o instanceof MyRebateInfo) {

            // rebateIds is built with +=, so without this reset the ids would pile up across
            // reloads.
            rebateIds = "";
            serviceChargeTotal = 0;


            MyRebateInfo myRebateInfo = (MyRebateInfo) o;
            // Output has at most two fraction digits and no grouping. In a dot-decimal locale,
            // 1234.567 gives "1234.57" and 12.5 gives "12.5".
            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMaximumFractionDigits(2);
            numberFormat.setGroupingUsed(false);

            // The history section shows only when the past unpaid amount is present and above
            // zero; each getter in the chain is null-checked first.
            if (myRebateInfo.getInfo() != null &&
                    myRebateInfo.getInfo().getPastRemainsUnpaid() != null &&
                    myRebateInfo.getInfo().getPastRemainsUnpaid() > 0) {
                hisTotalNotPay = "" + numberFormat.format(myRebateInfo.getInfo().getPastRemainsUnpaid().doubleValue());

                txt_service_fee_not_pay.setText(hisTotalNotPay);
                linear_his_not_pay.setVisibility(View.VISIBLE);
                pastUnpayRebateIds = myRebateInfo.getInfo().getPastUnpayRebateIds();
                pastUnpayFee = numberFormat.format(myRebateInfo.getInfo().getPastRemainsUnpaid().doubleValue());
            } else {
                txt_service_fee_not_pay.setText("0.00");
                linear_his_not_pay.setVisibility(View.GONE);
            }


            if (myRebateInfo.getInfo() != null &&
                    myRebateInfo.getInfo().getDetailVoList() != null &&
                    myRebateInfo.getInfo().getDetailVoList().size() != 0) {
                datas.clear();
                datas.addAll(myRebateInfo.getInfo().getDetailVoList());
                adapter.notifyDataSetChanged();

                if (myRebateInfo.getInfo().getDetailVoList().size() > 0) {
                    noData.setVisibility(View.GONE);
                    no_data_str.setVisibility(View.GONE);
                    linear_month_detail.setVisibility(View.VISIBLE);
                } else {
                    noData.setVisibility(View.VISIBLE);
                    no_data_str.setVisibility(View.VISIBLE);
                    linear_month_detail.setVisibility(View.GONE);
                }
                txt_rebate_money.setText("¥" + numberFormat.format(myRebateInfo.getInfo().getRebateAmountTotal()));
                txt_total_service_fee.setText("¥" + numberFormat.format(myRebateInfo.getInfo().getServiceChargeTotal()));
                // The pay bar shows only when the remaining fee is above zero and lastMonthOrHis
                // is missing, empty or "上一月". Any other value hides the bar.
                if (myRebateInfo.getInfo().getResidueServiceChargeTotal() > 0) {
                    String lastMonth = myRebateInfo.getInfo().getLastMonthOrHis();

                    if (lastMonth == null || lastMonth.length() <= 0) lastMonth = "上一月";
                    if ("上一月".equals(lastMonth)) {
                        String remainFee = "剩余服务费" + numberFormat
                                .format(myRebateInfo.getInfo().getResidueServiceChargeTotal()) + "待支付";
                        txt_remain_fee.setText(remainFee);
                        linear_pay_fee.setVisibility(View.VISIBLE);

                        // The total is parsed back from the formatted text, so it carries at most
                        // two decimals; 30.456 becomes 30.46.
                        serviceChargeTotal = Double.parseDouble(numberFormat.format(myRebateInfo.getInfo().getResidueServiceChargeTotal()));

                        if (myRebateInfo.getInfo().getDetailVoList() != null &&
                                myRebateInfo.getInfo().getDetailVoList().size() > 0) {
                            // Rows whose payStatus is "未支付" add their id followed by "#". The past
                            // unpaid ids are then appended, so unpaid rows 12 and 15 give "12#15#"
                            // followed by those ids.
                            for (MyRebateInfo.InfoBean.RebateInfo rebateInfo : myRebateInfo.getInfo().getDetailVoList()) {
                                if ("未支付".equals(rebateInfo.getPayStatus())) {
                                    rebateIds += rebateInfo.getId().intValue() + "#";
                                }
                            }
                        }
                        rebateIds += myRebateInfo.getInfo().getPastUnpayRebateIds();
                    } else {
                        txt_remain_fee.setText("剩余服务费0.00待支付");
                        linear_pay_fee.setVisibility(View.GONE);
                    }
                } else {
                    txt_remain_fee.setText("剩余服务费0.00待支付");
                    linear_pay_fee.setVisibility(View.GONE);
                }


            } else {
                // With no rows, the totals and pay bar are reset the same way as for a null
                // result. The history section keeps what the block above just set.
                txt_rebate_money.setText("0.00");
                txt_total_service_fee.setText("0.00");
                datas.clear();
                adapter.notifyDataSetChanged();
                if (myRebateInfo.getInfo() != null &&
                        myRebateInfo.getInfo().getLastMonthOrHis() != null &&
                        myRebateInfo.getInfo().getLastMonthOrHis().length() > 0) {
                    String lastMonth = myRebateInfo.getInfo().getLastMonthOrHis();

                }
                noData.setVisibility(View.VISIBLE);
                no_data_str.setVisibility(View.VISIBLE);
                linear_month_detail.setVisibility(View.GONE);
                txt_remain_fee.setText("剩余服务费0.00待支付");
                linear_pay_fee.setVisibility(View.GONE);

            }

            // Stops the spinner for both the filled and the empty list.
            setRefreshing(mSwipeRefresh, false);
        } else if (o instanceof RebateDetail) {
            RebateDetail detail = (RebateDetail) o;
            // Copies three detail fields into the first row whose id matches the detail's id. If
            // no row matches, nothing changes except the redraw below.
            if (datas != null && datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    MyRebateInfo.InfoBean.RebateInfo rebateInfo = datas.get(i);
                    if (rebateInfo.getId().intValue() == detail.getInfo().getId().intValue()) {

                        rebateInfo.setIncrementalDiscounts(detail.getInfo().getIncrementalDiscounts());
                        rebateInfo.setReachStandard(detail.getInfo().getReachStandard());
                        rebateInfo.setSetStation(detail.getInfo().getSetStation());
                        break;
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
