/*
 * Shows the company's unpaid rebate service charges as a selectable list, checks that the chosen
 * charges add up to the transfer amount passed in, and submits them. onCreate reads the transfer
 * details from the intent, and initView creates both presenters and asks for the unpaid charges.
 * setData handles three kinds of input: null, an UnpayRebateInfo list, or a String message, which
 * is toasted before the screen broadcasts successPayRebateFee and closes. The selection lives in
 * isSelected, keyed by list position. Each tap rebuilds selectRebateIds and totalFee from it, and
 * the confirm button uses those two values.
 */
package com.torvidor.tanchengbox.module.home.oilCard.myRebate.serviceFee;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.ComTransferPayRebateFeePre;
import com.torvidor.tanchengbox.presenter.UnpayRebateServiceFeePre;
import com.torvidor.tanchengbox.presenter.imp.ComTransferPayRebateFeePreImpl;
import com.torvidor.tanchengbox.presenter.imp.UnpayRebateServiceFeePreImpl;
import com.torvidor.tanchengbox.ui.adapters.myRebate.ComPayRebateAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.myRebate.UnpayRebateInfo;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class ServiceFeeDistributeActivity extends BaseActivity implements BaseView {
    TextView txt_total_amount;

    TextView txt_select_fee;
    SwipeRefresh swipeRefresh;
    ImageView imgNoData;
    ListView listItem;

    private UnpayRebateServiceFeePre unpayRebateServiceFeePre;
    private ArrayList<UnpayRebateInfo.UnpaidServiceChargesVo> mData;
    private static int mCurrent = 0;
    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    private ComPayRebateAdapter mAdapter;
    /**
     * Maps each list position to its checked state. A new map is created on every load, so a
     * refresh drops earlier selections, and the map is handed to the adapter together with mData.
     */
    private HashMap<Integer, Boolean> isSelected;
    private String serial_no;
    private String tr_acdt;
    private String distributes;
    private String companyName;
    private ComTransferPayRebateFeePre comTransferPayRebateFeePre;
    private int mRechargePage = 0;
    private boolean rechargeFlag = true;
    /**
     * Ids of the selected rows, each followed by '#'; for example, selected ids 12 and 15 give
     * "12#15#".
     */
    String selectRebateIds = "";
    /**
     * Sum of the unpaid charges of the selected rows, recomputed after every tap.
     */
    double totalFee = 0.0;
    private double totalAmount ;//公对公总的金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_fee_distribute);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        if (getIntent() != null) {
            serial_no = getIntent().getStringExtra("serial_no");
            tr_acdt = getIntent().getStringExtra("tr_acdt");
            distributes = getIntent().getStringExtra("distributes");
            // The caller must supply "distributes" as a numeric string. Double.parseDouble throws
            // if the extra is missing or not a number.
            totalAmount = Double.parseDouble(distributes);
            companyName = getIntent().getStringExtra("companyName");

            txt_total_amount.setText(distributes + "元");
        }
        ActivityHelp.getInstance().setToolbar(this, "对公支付服务费", R.mipmap.back);

        initView();
    }

    private void initView() {
        mData = new ArrayList<UnpayRebateInfo.UnpaidServiceChargesVo>();
        // mAdapter is still null at this point; the list gets its real adapter in setData once
        // data arrives.
        listItem.setAdapter(mAdapter);
        if (unpayRebateServiceFeePre == null) {

            unpayRebateServiceFeePre = new UnpayRebateServiceFeePreImpl(this);
        }

        if (comTransferPayRebateFeePre == null) {
            comTransferPayRebateFeePre = new ComTransferPayRebateFeePreImpl(this);
        }
        // Initial fetch of the unpaid charges.
        unpayRebateServiceFeePre.getUnpayRebateServiceFee();

        listItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (isSelected.get(i)) {
                    isSelected.put(i, false);
                } else {
                    isSelected.put(i, true);
                }

                // The totals are rebuilt from scratch over every row instead of being adjusted by
                // the tapped row, so they always match the map. For example, selected rows with
                // charges 30 and 20 give totalFee 50.0.
                selectRebateIds = "";
                totalFee = 0;
                for (int j = 0; j < mData.size(); j++) {

                    if (isSelected.get(j)) {
                        selectRebateIds += mData.get(j).getId().intValue() + "#";
                        totalFee += mData.get(j).getUnpaidServiceCharges();
                    }
                }

                // The raw double is shown, for example "¥50.0".
                txt_select_fee.setText("¥" + totalFee);
                mAdapter.notifyDataSetChanged();
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh fetches again, and setData then resets the selection map.
                unpayRebateServiceFeePre.getUnpayRebateServiceFee();
            }
        });

    }


    @Override
    public void setData(Object object) {
        if (object == null) {
            mData.clear();
            isSelected = new HashMap<Integer, Boolean>();
            init();
            mAdapter.notifyDataSetChanged();
        } else if (object instanceof UnpayRebateInfo) {
            UnpayRebateInfo packetInformation = (UnpayRebateInfo) object;

            // An empty result only shows the no-data image; mData and the current adapter keep the
            // previous rows.
            if (packetInformation.getInfo().size() > 0) {
                imgNoData.setVisibility(View.GONE);
                mData.clear();
                mData.addAll(packetInformation.getInfo());
                isSelected = new HashMap<Integer, Boolean>();
                init();
                // A new adapter is built on each load so that it is bound to the newly created
                // isSelected map.
                mAdapter = new ComPayRebateAdapter(this, mData, isSelected);
                listItem.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            } else {
                imgNoData.setVisibility(View.VISIBLE);
            }

            swipeRefresh.setRefreshing(false);
        } else if (object instanceof String) {
            showToast(this, object.toString(), 2000);
            // The 1500 ms delay lets the toast show before the screen posts the event to other
            // EventBus subscribers and finishes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new MainEvent("successPayRebateFee"));
                    ServiceFeeDistributeActivity.this.finish();
                }
            },1500);
        }
    }


    /**
     * Marks every current row as unselected. The click handler unboxes isSelected.get(j) for each
     * index, and a missing entry would return null and throw there.
     */
    public void init() {
        for (int i = 0; i < mData.size(); i++) {
            isSelected.put(i, false);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_confirm:
                // The comparison uses a 0.0001 tolerance because summed doubles are inexact. For
                // example, 0.1 + 0.2 gives 0.30000000000000004, which still matches an amount of
                // 0.3.
                if(Math.abs(totalFee-totalAmount)>0.0001){
                    showToast(this, "对公付款金额需与已选服务费金额之和一致，请重新选择！", 3000);
                }else{
                    // Sends the checked total, the '#'-joined ids, and the serial number and
                    // tr_acdt taken from the intent.
                    comTransferPayRebateFeePre.comTransferPayRebateFee(totalFee, selectRebateIds, serial_no, tr_acdt);
                }



                break;
        }
    }
}
