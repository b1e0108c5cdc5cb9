/*
 * Shows the details of one order passed in the "order" intent extra. A header holds the car,
 * package, order number, times, payment method and amounts, and a list of process steps sits below
 * it. onCreate binds the views and reads the order, then builds the toolbar and the view. The
 * header comes from its own layout and is added to the list before the adapter is set. setData
 * does nothing, so the screen does not change after creation.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.adapters.ProcessAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.OrderInfo;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderProcessActivity extends BaseActivity implements BaseView {

    Toolbar toolbar;
    TextView toolbarTitle;
    MyListView listProcess;

    private List<String>contents;
    private ProcessAdapter mAdapter;
    TextView txtCarType;
    TextView txtContent;
    TextView txtOrderId;
    TextView txtOrderTime;
    TextView txtPayType;
    TextView txtMoney;
    TextView txtPayTime;
    TextView txtPayAmount;

    private OrderInfo.InfoBean.OrderEntity order;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_process);
        ButterKnife.bind(OrderProcessActivity.this);
        if(getIntent()!=null){
            // initView uses order without a null check, so callers must supply this parcelable
            // extra.
            order=getIntent().getParcelableExtra("order");
        }
        initToolbar();
        initView();
    }


    private void initToolbar (){
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarTitle.setText("订单详情");
    }

    private void initView (){
        // The header's text views live in this separately inflated layout, not in the bound
        // activity layout, so they are looked up by hand.
        View headerView= LayoutInflater.from(this).inflate(R.layout.order_proccess_header_layout,null);
        txtCarType=(TextView)headerView.findViewById(R.id.txt_car_type);
        txtContent=(TextView)headerView.findViewById(R.id.txt_content);
        txtMoney=(TextView)headerView.findViewById(R.id.txt_money);
        txtOrderId=(TextView)headerView.findViewById(R.id.txt_order_id);
        txtOrderTime=(TextView)headerView.findViewById(R.id.txt_order_time);
        txtPayType=(TextView)headerView.findViewById(R.id.txt_pay_type);
        txtPayTime=(TextView)headerView.findViewById(R.id.txt_pay_time);
        txtPayAmount=(TextView) headerView.findViewById(R.id.txt_pay_amount);


        // Order types 1, 2 and 3 each pick a different label pair for the car and content lines.
        // Any other value leaves both texts as the header layout has them.
        switch (order.getOrderType()) {
            case 1:
                txtCarType.setText("新装车辆："+order.getCarNo());
                txtContent.setText("新装套餐："+order.getOrderPackageValue());
                break;
            case 2:
                txtCarType.setText("续费车辆："+order.getCarNo());
                txtContent.setText("续费套餐："+order.getOrderPackageValue());
                break;
            case 3:
                txtCarType.setText("维修车辆："+order.getCarNo());
                txtContent.setText("维修内容："+order.getOrderPackageValue());
                break;
        }
        txtOrderId.setText("订单编号："+order.getOrderNo());
        txtOrderTime.setText("下单时间："+ DateUtil.timeBeanToStr(order.getOrderAddTime(), "yyyy-MM-dd HH:mm:ss"));


        // Starts with the label used for pay type 1, so an unknown pay type is shown with that
        // label.
        String payType = "积分";
        switch(order.getPayType()) {
            case 3:
                payType = "微信";
                break;
            case 1:
                payType = "积分";
                break;
            case 2:
                payType = "支付宝";
                break;
            case 4:
                payType = "信联";
                break;
        }
        txtPayType.setText("支付方式：  "+payType);
        // The payment time uses the same formatter and pattern as the order time.
        txtPayTime.setText("支付时间："+DateUtil.timeBeanToStr(order.getSuccessTime(),"yyyy-MM-dd HH:mm:ss"));

        // The package price and the amount paid come from separate fields and are each shown after
        // a currency sign.
        txtMoney.setText("¥"+order.getOrderPackagePrice());
        txtPayAmount.setText("¥"+order.getPay_amount());




        //订单处理流程
        listProcess.addHeaderView(headerView);
        // The process list has a single fixed status entry; no step data is taken from the order.
        contents=new ArrayList<String>();
        contents.add("服务中..");
        mAdapter=new ProcessAdapter(contents,this);
        listProcess.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Required by BaseView. Nothing in this activity calls a presenter, so there is no result to
     * handle.
     */
    @Override
    public void setData(Object data) {

    }
}
