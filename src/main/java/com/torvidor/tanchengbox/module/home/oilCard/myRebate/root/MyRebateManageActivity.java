/*
 * Shows a month's rebate records with totals and, when service fees remain unpaid, lets the user
 * go on to pay them. On create the activity binds its views, registers for events and sets the
 * month label to last month's year-month. After a 300 ms delay it asks the presenter for that
 * month's list, sending the label with its dashes removed. Pull-to-refresh and payment-success
 * events repeat the same request. The result arrives through setData, which refills the list and
 * totals and records serviceChargeTotal and rebateIds, which the pay button sends on to the
 * payment screen.
 */
package com.torvidor.tanchengbox.module.home.oilCard.myRebate.root;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.view.TimePickerView;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.module.home.oilCard.myRebate.policy.RebatePolicyActivity;
import com.torvidor.tanchengbox.module.home.oilCard.root.OilCardActivity;
import com.torvidor.tanchengbox.presenter.imp.MyRebateListPresenterImp;
import com.torvidor.tanchengbox.ui.activitys.PayWayActivity;
import com.torvidor.tanchengbox.ui.adapters.myRebate.RebateListAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.myRebate.MyRebateInfo;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.DateUtil;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.text.NumberFormat;
import java.util.ArrayList;

public class MyRebateManageActivity extends BaseActivity implements BaseView {

    /**
     * These fields are filled by the generated ViewBinder, so they must stay non-private and keep
     * their names.
     */
    TextView select_month;
    TextView no_data_str;
    ImageView noData;
    SwipeRefresh mSwipeRefresh;
    ListView lvCar;
    TextView txt_rebate_money;//返利金额
    TextView txt_total_service_fee;//服务费合计
    LinearLayout linear_pay_fee;
    TextView txt_remain_fee;//剩余服务费
    LinearLayout linear_pay_remain_fee;//支付剩余服务费

    /**
     * This is the same list instance the adapter displays, so setData changes it in place and then
     * notifies the adapter.
     */
    private ArrayList<MyRebateInfo.InfoBean.RebateInfo> datas;
    private RebateListAdapter adapter;
    private MyRebateListPresenterImp myRebateListPresenter;
    /**
     * Holds the remaining unpaid fee from the latest result, or 0 when nothing is owed or no data
     * came back.
     */
    private double serviceChargeTotal = 0.00;

    private TimePickerView pvTime;
    /**
     * Holds the ids of unpaid rows, each followed by '#', for example "12#15#". It is rebuilt on
     * every result.
     */
    private String rebateIds = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_rebate_manage);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and must come before initView, which uses them.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initEvent();
        initPopup();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        // Any of these messages reloads the currently shown month after 350 ms, so the list and
        // the remaining fee reflect the payment.
        if (event.msg.equals("weiPaySuccess") ||
                event.msg.equals("UPMPPaySuccess") ||
                event.msg.equals("xinlianPaySuccess") ||
                event.msg.equals("paySuccess") ||
                event.msg.equals("successCloseApply")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A label in the form yyyy-MM becomes yyyyMM for the request, and an empty
                    // label stops the request with a prompt.
                    String startDate = select_month.getText().toString();
                    if (startDate.trim().length() == 0) {
                        showToast("请选择月份");
                        return;
                    }
                    myRebateListPresenter.getMyRebateList(startDate.replaceAll("-", ""));
                }
            }, 350);
        }
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "我的返利", R.mipmap.back);

        // Keeps the first seven characters of last month's date, which are used as the month label
        // and later as the request key.
        String preMonth =  DateUtil.lastMonth().substring(0,7);
        select_month.setText(preMonth);

        // The presenter is given this activity as its view, so its results come back through
        // setData.
        myRebateListPresenter = new MyRebateListPresenterImp(this);
        datas = new ArrayList<>();
        adapter = new RebateListAdapter(this, datas);
        lvCar.setAdapter(adapter);

        // The first load runs 300 ms after creation and turns the refresh spinner on, and setData
        // turns it off again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String startDate = select_month.getText().toString();
                if (startDate.trim().length() == 0) {
                    showToast("请选择月份");
                    return;
                }
                myRebateListPresenter.getMyRebateList(startDate.replaceAll("-", ""));
                mSwipeRefresh.setRefreshing(true);
            }
        }, 300);
    }

    private void initPopup() {
    }

    @Override
    public void initEvent() {
        // Pull-to-refresh reloads whatever month the label currently shows.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                String startDate = select_month.getText().toString();
                if (startDate.trim().length() == 0) {
                    showToast("请选择月份");
                    return;
                }
                myRebateListPresenter.getMyRebateList(startDate.replaceAll("-", ""));
            }
        });
    }

    /**
     * Called by the ViewBinder's listeners for all four clickable views, with the branch chosen by
     * view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_month_linear:
                // the picker is never created, so guard against a null picker
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.rebatePolicy://返利策略

                startActivity(new Intent(MyRebateManageActivity.this, RebatePolicyActivity.class));

                break;
            case R.id.linear_pay_remain_fee: //支付剩余服务费
                // parameter 格式: rebateId#rebateId#-剩余服务费
                startActivity(new Intent(MyRebateManageActivity.this, PayWayActivity.class)
                        .putExtra("money",serviceChargeTotal+"")
                        .putExtra("type","11")
                        .putExtra("whatPay","7")
                        .putExtra("parameter", rebateIds+"-"+serviceChargeTotal));


                break;
            case R.id.buttomlinearMyOilCard: //我的油卡
                startActivity(new Intent(MyRebateManageActivity.this, OilCardActivity.class));
                break;
        }
    }



    /**
     * Handles a null result and a MyRebateInfo result, and leaves the screen unchanged for any
     * other type.
     */
    @Override
    public void setData(Object data) {

        if (data == null) {

            // Resetting the ids and total here stops a later pay click from sending the previous
            // month's unpaid ids.
            rebateIds = "";
            serviceChargeTotal = 0.00;

            txt_rebate_money.setText("0.00");
            txt_total_service_fee.setText("0.00");
            datas.clear();
            adapter.notifyDataSetChanged();
            noData.setVisibility(View.VISIBLE);
            no_data_str.setVisibility(View.VISIBLE);

            txt_remain_fee.setText("剩余服务费" + "0.00" + "待支付");
            linear_pay_fee.setVisibility(View.GONE);

            // Stops the refresh spinner started by the first load or by a pull.
            setRefreshing(mSwipeRefresh, false);

        } else {
            if (data instanceof MyRebateInfo) {

                // These are reset before they are rebuilt, because rebateIds is built by
                // appending.
                rebateIds = "";
                serviceChargeTotal = 0.00;

                MyRebateInfo info = (MyRebateInfo) data;
                // A missing info object, a missing list or an empty list all show the same empty
                // state as a null result.
                if (info.getInfo() == null || info.getInfo().getDetailVoList() == null || info.getInfo().getDetailVoList().size() == 0) {
                    txt_rebate_money.setText("0.00");
                    txt_total_service_fee.setText("0.00");
                    datas.clear();
                    adapter.notifyDataSetChanged();
                    noData.setVisibility(View.VISIBLE);
                    no_data_str.setVisibility(View.VISIBLE);

                    txt_remain_fee.setText("剩余服务费" + "0.00" + "待支付");
                    linear_pay_fee.setVisibility(View.GONE);
                } else {
                    datas.clear();
                    datas.addAll(info.getInfo().getDetailVoList());
                    adapter.notifyDataSetChanged();
                    noData.setVisibility(View.GONE);
                    no_data_str.setVisibility(View.GONE);

                    // Formats with at most two fraction digits and no grouping, so 1234.567 shows
                    // as "1234.57" in the default locale.
                    NumberFormat nf= NumberFormat.getNumberInstance();
                    nf.setMaximumFractionDigits(2);
                    nf.setGroupingUsed(false);
                    //返利总金额
                    txt_rebate_money.setText("¥" + nf.format(info.getInfo().getRebateAmountTotal()));
                    //服务费合计
                    txt_total_service_fee.setText("¥" + nf.format(info.getInfo().getServiceChargeTotal()));
                    //剩余服务费合计
                    if (info.getInfo().getResidueServiceChargeTotal() > 0) { //需要缴费
                        // The pay section is shown only when a positive remaining fee is reported.
                        String LeftFee = "剩余服务费" + nf.format(info.getInfo().getResidueServiceChargeTotal()) + "待支付";
                        txt_remain_fee.setText(LeftFee);
                        linear_pay_fee.setVisibility(View.VISIBLE);
                        //parameter 需要支付 其rebateId#rebateId
                        serviceChargeTotal = info.getInfo().getResidueServiceChargeTotal();
                        if(info.getInfo().getDetailVoList() != null && info.getInfo().getDetailVoList().size()>0){

                            for(MyRebateInfo.InfoBean.RebateInfo entry : info.getInfo().getDetailVoList()){
                                // Only rows with this exact pay status are added, each as its
                                // integer id followed by '#'.
                                if("未支付".equals(entry.getPayStatus())){
                                    rebateIds += entry.getId().intValue() + "#";
                                }
                            }

                        }

                    } else {
                        // A zero or negative remaining fee hides the pay section and leaves the
                        // total at 0 and the ids empty.
                        txt_remain_fee.setText("剩余服务费" + "0.00" + "待支付");
                        linear_pay_fee.setVisibility(View.GONE);
                    }


                }

                // The spinner is stopped for both the empty and the filled case of a MyRebateInfo
                // result.
                setRefreshing(mSwipeRefresh, false);
            }
        }
    }

}
