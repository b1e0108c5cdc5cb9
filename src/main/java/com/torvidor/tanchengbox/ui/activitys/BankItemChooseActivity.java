/*
 * Lists bank payment records for one counterparty account, taken from the intent, and lets the
 * user pick one to forward as an oil card recharge or a service-fee payment. AllBankRecordPre
 * loads the records on start, on pull-to-refresh and after a successPayRebateFee event, and hands
 * them back through setData. setData replaces the list and preselects the first row. The
 * isSelected map is shared with the adapter, and a row tap rewrites it. distributes, serial_no and
 * tr_acdt hold the chosen record and go out as intent extras. A successCloseApply event closes the
 * screen.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.module.home.oilCard.myRebate.serviceFee.ServiceFeeDistributeActivity;
import com.torvidor.tanchengbox.presenter.AllBankRecordPre;
import com.torvidor.tanchengbox.presenter.imp.AllBankRecordPreImp;
import com.torvidor.tanchengbox.ui.adapters.BankItemAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.BankRecordBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.StringUtils;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BankItemChooseActivity extends BaseActivity implements BaseView {
    private String opp_acno;
    private String opp_name;
    //公司名称
    TextView txtBankName;
    //公司账户
    TextView txtBankAccount;
    //对公付款账单列表
    ListView listItem;
    SwipeRefresh swipeRefresh;
    //无数据图片
    ImageView imgNoData;

    private AllBankRecordPre allBankRecordPre;
    private List<BankRecordBean.InfoBean> bankItemList;
    private BankItemAdapter mAdapter;
    /**
     * Row index to selected flag. It is null until the first non-empty load and is recreated on
     * each one, then handed to the new adapter so both see the same map.
     */
    private HashMap<Integer, Boolean> isSelected;
    //返利金额
    private String distributes;
    //凭证号
    private String serial_no;
    //交易时间
    private String tr_acdt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_item_choose);
        ButterKnife.bind(this);
        // Registration is needed for the onEventMainThread handler below to receive MainEvent
        // posts.
        EventBus.getDefault().register(this);
        ActivityHelp.getInstance().setToolbar(this, "对公付款款项选择页", R.mipmap.back);
        if (getIntent() != null) {
            opp_acno = getIntent().getStringExtra("opp_acno");
            opp_name = getIntent().getStringExtra("opp_name");
        }
        initView();
    }

    private void initView() {
        txtBankName.setText(opp_name);
        txtBankAccount.setText(StringUtils.setString4Blank(opp_acno));
        bankItemList = new ArrayList<>();
        if (allBankRecordPre == null) {
            allBankRecordPre = new AllBankRecordPreImp(this);
        }
        allBankRecordPre.getAllBankRecord(opp_acno,"1",opp_name);
        listItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Single selection: every row is set to false, then the tapped one to true; a tap
                // on row 2 of 3 gives {0:false, 1:false, 2:true}. Rows exist only after setData
                // built isSelected, so the map is not null here.
                distributes = bankItemList.get(i).getAmt();
                serial_no = bankItemList.get(i).getSerial_no();
                tr_acdt = bankItemList.get(i).getTr_acdt();
                for (int m = 0; m < bankItemList.size(); m++) {
                    isSelected.put(m, false);
                }
                isSelected.put(i, true);
                mAdapter.notifyDataSetChanged();
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                allBankRecordPre.getAllBankRecord(opp_acno,"1",opp_name);
            }
        });
    }

    @Override
    public void setData(Object obj) {
        if (obj instanceof BankRecordBean) {
            BankRecordBean bankRecordBean = (BankRecordBean) obj;
            // An empty result only shows the no-data image; the previous list, map and adapter are
            // left as they were.
            if (bankRecordBean.getInfo().size() > 0) {
                imgNoData.setVisibility(View.GONE);
                bankItemList.clear();
                bankItemList.addAll(bankRecordBean.getInfo());
                // A fresh map keeps flags from an earlier, differently sized list from carrying
                // over.
                isSelected = new HashMap<>();
                init();
                // The first record is preselected both in the map and in these fields, so the
                // buttons work without a tap.
                distributes = bankRecordBean.getInfo().get(0).getAmt();
                serial_no = bankRecordBean.getInfo().get(0).getSerial_no();
                tr_acdt = bankRecordBean.getInfo().get(0).getTr_acdt();
                mAdapter = new BankItemAdapter(this, bankItemList, isSelected);
                listItem.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            } else {
                imgNoData.setVisibility(View.VISIBLE);
            }
            // Stops the refresh indicator whether or not any records arrived.
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Marks index 0 as selected and every other index as not, for example 3 rows give {0:true,
     * 1:false, 2:false}.
     */
    public void init() {
        for (int i = 0; i < bankItemList.size(); i++) {
            if (i == 0) {
                isSelected.put(i, true);
            } else {
                isSelected.put(i, false);
            }
        }
    }

    public void onViewClicked(View view) {
        // serial_no is only set from loaded records, so an empty value means no record has been
        // loaded, and both buttons are blocked.
        if (TextUtils.isEmpty(serial_no)) {
            showToast("请选择账单");
            return;
        }
        switch (view.getId()) {
            case R.id.btn_oil_card_rechange:
                // chargeType 0 is sent only to the recharge screen; the service-fee screen gets
                // the same extras without it.
                startActivity(new Intent(this, CardRechangeDistributeActivity.class).putExtra("distributes",
                        distributes).putExtra("serial_no", serial_no).putExtra("chargeType", 0).putExtra(
                        "companyName", opp_name).putExtra("tr_acdt", tr_acdt));
                break;
            case R.id.btn_service_fee_pay:
                startActivity(new Intent(this, ServiceFeeDistributeActivity.class).putExtra("distributes",
                        distributes).putExtra("serial_no", serial_no).putExtra("companyName", opp_name)
                        .putExtra("tr_acdt", tr_acdt));
                break;
        }

    }

    /**
     * EventBus
     */
    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        // Checked after the base handler has run. A close message ends this screen, while a
        // payment message reloads the list, and that reload resets the selection to the first
        // record.
        if (event.msg.equals("successCloseApply")) {
            finish();
        }
        if (event.msg.equals("successPayRebateFee")) {
            allBankRecordPre.getAllBankRecord(opp_acno,"1",opp_name);
        }
    }
}
