/*
 * Builds the voucher list at run time. Each entry of the serialized "bean" extra is inflated from
 * item_voucher and filled with its code, check code, points price and end date as text. Glide
 * loads its two code images from their addresses, and the row is appended to a LinearLayout in
 * list order. The usage text is set before the bean check, so it shows even when there are no
 * vouchers.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.bean.ConfirmExchangeBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;

/**
 * 兑换成功: shows each voucher of the exchange ("bean") with its codes and end date, and the
 * usage text ("info").
 */
public class VoucherActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher);
        ActivityHelp.getInstance().setToolbar(this, "我的券", R.mipmap.back);
        // A missing extra gives null, which is handled by the check below.
        ConfirmExchangeBean bean = (ConfirmExchangeBean) getIntent().getSerializableExtra("bean");
        ((TextView) findViewById(R.id.tv_use_info)).setText(getIntent().getStringExtra("info"));
        LinearLayout llVouchers = (LinearLayout) findViewById(R.id.ll_vouchers);
        // With no bean or no info the container stays empty.
        if (bean == null || bean.getInfo() == null) {
            return;
        }
        for (ConfirmExchangeBean.InfoBean voucher : bean.getInfo()) {
            // With no parent, the row's root layout params are dropped, and addView gives it the
            // container's default params.
            View item = View.inflate(this, R.layout.item_voucher, null);
            ((TextView) item.findViewById(R.id.tv_barcode)).setText("券号：" + voucher.getGv_Barcode());
            ((TextView) item.findViewById(R.id.tv_checkcode)).setText("验证码：" + voucher.getGv_Checkcode());
            ((TextView) item.findViewById(R.id.tv_price)).setText("兑换积分：" + voucher.getGv_ExchangePrice());
            ((TextView) item.findViewById(R.id.tv_end_time)).setText("有效期至：" + voucher.getGv_EndUseTime());
            // Glide loads each image asynchronously, tied to this activity's lifecycle.
            Glide.with(this).load(voucher.getGv_BarcodeImageAddr()).into((ImageView) item.findViewById(R.id.iv_barcode));
            Glide.with(this).load(voucher.getGv_CheckcodeImageAddr()).into((ImageView) item.findViewById(R.id.iv_checkcode));
            llVouchers.addView(item);
        }
    }
}
