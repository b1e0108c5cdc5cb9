/*
 * Shows one order read from the "order" Parcelable extra. onCreate binds the views and reads the
 * extra, then initView fills each text view. The order type picks the labels, the pay-type code
 * picks a payment name, and times go through DateUtil.timeBeanToStr. The evaluation flag together
 * with the order type decides whether the review button shows. Tapping that button moves to
 * JudgeActivity with the same order and closes this screen.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.bean.OrderInfo;
import com.torvidor.tanchengbox.utils.DateUtil;

public class OrderDetail2Activity extends BaseActivity {
    Toolbar toolbar;
    TextView txtToolbarTitle;
    TextView txtCarType;
    TextView txtContent;
    TextView txtValidTime;
    TextView txtOrderId;
    TextView txtOrderTime;
    TextView txtPayType;
    TextView txtPayTime;
    TextView txtMoney;
    TextView txtInstallTime;
    TextView txtJudge;
    TextView txtPayAmount;
    /**
     * Set once in onCreate and read by initView and by the review click handler.
     */
    private OrderInfo.InfoBean.OrderEntity order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail2);
        ButterKnife.bind(this);
        if (getIntent() != null)
            order = getIntent().getParcelableExtra("order");

        initView();
    }

    private void initView() {
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetail2Activity.this.onBackPressed();
            }
        });
        txtToolbarTitle.setText("订单详情");

        int orderType = order.getOrderType();
        // Only type 1 hides txtValidTime inside the switch; for types outside 1 to 3, the car type
        // and content views keep whatever text the layout gave them.
        switch (orderType) {
            case 1://新装
                txtCarType.setText("新装车辆：" + order.getCarNo());
                txtContent.setText("新装套餐：" + order.getOrderPackageValue());
                txtValidTime.setVisibility(View.GONE);
                break;
            case 2://续费
                txtCarType.setText("续费车辆：" + order.getCarNo());
                txtContent.setText("续费套餐：" + order.getOrderPackageValue());
                break;
            case 3://维修
                txtCarType.setText("维修车辆：" + order.getCarNo());
                txtContent.setText("维修内容：" + order.getOrderPackageValue());
                break;

        }
        // These run for every type, so txtValidTime and txtInstallTime end up hidden whatever the
        // switch did.
        txtValidTime.setVisibility(View.GONE);
        txtInstallTime.setVisibility(View.GONE);
        txtOrderId.setText("订单编号：" + order.getOrderNo());
        txtOrderTime.setText("下单时间：" + DateUtil.timeBeanToStr(order.getOrderAddTime(), "yyyy-MM-dd HH:mm:ss"));
        //1积分, 2支付宝, 3微信, 4信联

        String payType = "积分";
        switch (order.getPayType()) {
            case 1:
                payType = "积分";
                break;
            case 2:
                payType = "支付宝";
                break;
            case 3:
                payType = "微信";
                break;
            case 4:
                payType = "信联";
                break;
        }
        txtPayType.setText("支付方式：  " + payType);
        txtPayTime.setText("支付时间：" + DateUtil.timeBeanToStr(order.getSuccessTime(), "yyyy-MM-dd HH:mm:ss"));
        txtMoney.setText("¥" + order.getOrderPackagePrice());
        txtPayAmount.setText("¥" + order.getPay_amount());

        // The review button shows only when the evaluation is 0 and the type is not 2; an
        // unreviewed type 2 order is first made visible here, then hidden again by the next check.
        if (order.getEvaluation() == 0) {//未评价
            txtJudge.setVisibility(View.VISIBLE);
        } else {
            txtJudge.setVisibility(View.GONE);
        }
        if(order.getOrderType()==2){
            txtJudge.setVisibility(View.GONE);
        }
        // Passing the order on and calling finish means leaving JudgeActivity does not come back
        // to this screen.
        txtJudge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OrderDetail2Activity.this, JudgeActivity.class).putExtra("order", order));
                finish();
            }
        });

    }

}
