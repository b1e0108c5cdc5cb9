/*
 * Shows one unpaid order from the "order" parcelable extra, with labels chosen by its order type,
 * its number, its add time and the amount due. The pay button forwards the order number, price and
 * address id to OrderPayActivity and closes this screen.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.bean.OrderInfo;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.DateUtil;

/**
 * Detail of an unpaid order passed in as the "order" parcelable extra; its pay button goes on to
 * OrderPayActivity.
 */
public class OrderDetail3Activity extends BaseActivity {

    private OrderInfo.InfoBean.OrderEntity order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail3);
        // The extra is not null-checked, so opening this screen without "order" fails at the
        // switch below.
        order = getIntent().getParcelableExtra("order");
        ActivityHelp.getInstance().setToolbar(this, "订单详情", R.mipmap.back);
        TextView txtCarType = (TextView) findViewById(R.id.txt_car_type);
        TextView txtContent = (TextView) findViewById(R.id.txt_content);
        // Type 1, 2 or 3 picks the label prefixes for the car and content lines. Any other value
        // leaves both text views with their layout text.
        switch (order.getOrderType()) {
            case 1://新装
                txtCarType.setText("新装车辆：" + order.getCarNo());
                txtContent.setText("新装套餐：" + order.getOrderPackageValue());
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
        ((TextView) findViewById(R.id.txt_order_id)).setText("订单编号：" + order.getOrderNo());
        ((TextView) findViewById(R.id.txt_order_time)).setText("下单时间：" + DateUtil.timeBeanToStr(order.getOrderAddTime(), "yyyy-MM-dd HH:mm:ss"));
        ((TextView) findViewById(R.id.txt_money)).setText("待支付：¥" + order.getOrderPackagePrice());
        findViewById(R.id.btn_go_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // agree_time is sent empty, and isFromOrder 1 tells OrderPayActivity that the
                // payment comes from an existing order.
                startActivity(new Intent(OrderDetail3Activity.this, OrderPayActivity.class)
                        .putExtra("orderNo", order.getOrderNo())
                        .putExtra("agree_time", "")
                        .putExtra("pay_amount", order.getOrderPackagePrice())
                        .putExtra("address_id", order.getOrderAddress())
                        .putExtra("isFromOrder", 1));
                // Finishing here means that backing out of the payment screen does not return to
                // this detail.
                finish();
            }
        });
    }
}
