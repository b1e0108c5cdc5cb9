/*
 * Lets the user pick a service package before booking an installation. onCreate reads installType
 * from the intent, defaulting to 1, and reads carNo only when the type is 2. initView then
 * requests the package list for that type through the presenter and shows it with a fixed footer
 * of terms. The presenter's answer arrives in setData, which refills the list and preselects the
 * first package; tapping an item changes the selection. Confirm passes the chosen package, its
 * price and the intent values to InstallActivity. Two EventBus messages close this screen.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.OrderPackageInfoPre;
import com.torvidor.tanchengbox.presenter.imp.OrderPackageInfoPreImp;
import com.torvidor.tanchengbox.ui.adapters.ServiceTypeAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ServiceInfo;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择套餐
 */

public class ChooseMealActivity extends BaseActivity implements BaseView{
    MyListView listService;
    private ServiceTypeAdapter serviceAdapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place so the adapter
     * keeps seeing the same list object.
     */
    private List<ServiceInfo.InfoBean.ServiceBean> serviceBeans;
    TextView txtMoney;

    private OrderPackageInfoPre orderPackageInfoPre;

    private int installType = 1;
    /**
     * order_package, order_package_value and totalMoney hold the current selection. They stay null
     * and zero until a list arrives or an item is tapped, and they are sent as they are on
     * confirm.
     */
    private String order_package;
    private String order_package_value;
    private double totalMoney;
    // installType 为 2 时传入的车牌号
    private String carNo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_meal);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy. Without this registration, onEventMainThread is
        // never called.
        EventBus.getDefault().register(this);
        if (getIntent() != null){
            installType = getIntent().getIntExtra("installType",1);
            if (installType ==2)
                carNo = getIntent().getStringExtra("carNo");
        }
        initView();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "选择套餐", R.mipmap.back);

        if (orderPackageInfoPre == null){
            orderPackageInfoPre = new OrderPackageInfoPreImp(this);
        }
        orderPackageInfoPre.getPackageInfo(installType + "");

        serviceBeans = new ArrayList<>();
        serviceAdapter = new ServiceTypeAdapter(serviceBeans, this);
        listService.setAdapter(serviceAdapter);

        View footerView = LayoutInflater.from(this).inflate(R.layout.service_type_footer_layout, null);
        TextView txt_content1 = (TextView) footerView.findViewById(R.id.txt_content1);
        TextView txt_content2 = (TextView) footerView.findViewById(R.id.txt_content2);
        TextView txt_content3 = (TextView) footerView.findViewById(R.id.txt_content3);
        TextView txt_content4 = (TextView) footerView.findViewById(R.id.txt_content4);
        TextView txt_content5 = (TextView) footerView.findViewById(R.id.txt_content5);
        TextView txt_content6 = (TextView) footerView.findViewById(R.id.txt_content6);
        txt_content1.setText("1.同一问题一个月内反复出现算作一次维修，但人为破坏及不可抗力(如进水、火烧、碾压、自然灾害等等)造成设备出现同一问题不包括在内；");
        txt_content2.setText("2.免费维修指正常使用情况下的设备维修，人为破坏及不可抗力(如进水、火烧、碾压、自然灾害等等)造成的设备损坏不包含在内；");
        txt_content3.setText("3.人为破坏及不可抗力造成设备损坏产生的维修费用由客户全权负责；");
        txt_content4.setText("4.时间说明：原则上，晚上20：00以后及国家法定的节假日（春节、清明节、五一、端午、中秋、十一等）不提供安装维修服务；在此期间的安装维修服务需加收每台100元的加班费；");
        txt_content5.setText("5.如果没有购买服务包，服务期内免费维修次数用完以后，所有的安装维修都需付费，付费标准详见《北斗维修收费标准》；");
        txt_content6.setText("6.服务区域：仅限无锡（江阴、宜兴除外）和苏州（太仓除外）地区；");
        // The footer takes the list position right after the last package, which is why the click
        // handler compares position with serviceBeans.size().
        listService.addFooterView(footerView);

        listService.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 点击的是底部说明
                if (position == serviceBeans.size()) return;
                // With three packages, position 3 is the footer and returns above. Positions 0 to
                // 2 update the adapter's highlight, the shown price, and the selected package id
                // and content.
                serviceAdapter.setIsSelect(position);
                serviceAdapter.notifyDataSetChanged();

                initDetail(position);
                order_package = serviceBeans.get(position).getPackageId() + "";
                order_package_value = serviceBeans.get(position).getPackageContent();
            }
        });

    }

    @Override
    public void setData(Object data) {
        if (data instanceof ServiceInfo) {
            ServiceInfo serviceInfo = (ServiceInfo) data;
            serviceBeans.clear();
            serviceBeans.addAll(serviceInfo.getInfo().getList());
            serviceAdapter.notifyDataSetChanged();

            // An empty list leaves the earlier selection fields and the price text unchanged, even
            // though serviceBeans is now empty.
            if (serviceInfo.getInfo().getList().size() > 0){
                order_package = serviceInfo.getInfo().getList().get(0).getPackageId() + "";
                order_package_value = serviceInfo.getInfo().getList().get(0).getPackageContent();
                initDetail(0);
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_confirm://安装预约
                // The extras carry null or zero if no package was ever loaded, and carNo is null
                // unless installType is 2.
                startActivity(new Intent(this, InstallActivity.class)
                        .putExtra("installType", installType)
                        .putExtra("order_package", order_package)
                        .putExtra("order_package_value", order_package_value)
                        .putExtra("totalMoney", totalMoney)
                        .putExtra("carNo", carNo));
                break;
        }
    }

    private void initDetail(int position) {
        totalMoney = serviceBeans.get(position).getPrice();
        // The pattern always shows two decimals, so a price of 12.5 is shown as "¥ 12.50" and 30
        // as "¥ 30.00".
        DecimalFormat format = new DecimalFormat("0.00");
        totalMoney = serviceBeans.get(position).getPrice();
        txtMoney.setText("¥ " + format.format(serviceBeans.get(position).getPrice()));
    }

    @Override
    public void onEventMainThread(MainEvent msg) {
        super.onEventMainThread(msg);
        // Only these two messages close the screen. Any other MainEvent gets only the base class
        // handling called above.
        if (msg.msg.equals("closeInstallActivity") || msg.msg.equals("paySuccess")){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from keeping a reference to the destroyed activity and from
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
