/*
 * Shows the result of a completed payment: the amount, a label for the payment method, the user's
 * avatar and an auto-turning image banner, then calls the presenter's getLuckSwitch. start packs
 * the amount, method code and card number into the intent, and onCreate reads them back after
 * binding the views. The presenter reports through setData, which may open a red-package dialog
 * using the same amount and card number. The banner starts turning in onResume and stops in
 * onPause.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bumptech.glide.Glide;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.model.imp.PaySuccessPresenterImp;
import com.torvidor.tanchengbox.module.home.root.HomePageFragment;
import com.torvidor.tanchengbox.presenter.PaySuccessPresenter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.PaySuccessBean;
import com.torvidor.tanchengbox.ui.custom.RedPackageDialog;
import com.torvidor.tanchengbox.utils.SP;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 付款成功界面
 */
public class PaySuccessActivity extends BaseActivity implements BaseView {

    /**
     * These extra keys ("paymoney", "payWay", "cardno") must match the ones read in onCreate. An
     * empty or missing money or payWay only skips the matching label.
     */
    public static void start(Context context, String payMoney, String payWay, String cardno) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("paymoney", payMoney);
        intent.putExtra("payWay", payWay);
        intent.putExtra("cardno", cardno);
        context.startActivity(intent);
    }

    private static final String TAG = PaySuccessActivity.class.getSimpleName();

    TextView tv_ok;

    CircleImageView imv_head;

    String money, payWay, cardno;

    TextView tv_money;

    TextView tv_pay_way;

    ConvenientBanner convenientBanner;
    private PaySuccessPresenter paySuccessPresenter;

    private List<String> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paysuccess);
        // Binding must come before any use of tv_ok, imv_head, tv_money, tv_pay_way or
        // convenientBanner below, because the binder fills those fields.
        ButterKnife.bind(this);
        money = getIntent().getStringExtra("paymoney");
        payWay = getIntent().getStringExtra("payWay");
        cardno = getIntent().getStringExtra("cardno");

        if (paySuccessPresenter == null) {
            paySuccessPresenter = new PaySuccessPresenterImp(this);
        }

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The saved head image URL is loaded into the round avatar, and a failed load shows the
        // default head icon instead.
        Glide.with(this).load(SP.getHeadImageUrl(this)).error(R.mipmap.icon_my_head).into(imv_head);
        if (!TextUtils.isEmpty(money)) {
            // For money "12.50" the label reads "￥12.50". An empty or missing amount leaves the
            // layout's text unchanged.
            tv_money.setText("￥" + money);
        }

        if (!TextUtils.isEmpty(payWay)) {
            // Codes "1" through "7" each select a fixed method name. Any other code leaves the
            // label as the layout defined it.
            if (payWay.equals("1")) {
                tv_pay_way.setText("环迅");
            } else if (payWay.equals("2")) {
                tv_pay_way.setText("支付宝");
            } else if (payWay.equals("3")) {
                tv_pay_way.setText("微信");
            } else if (payWay.equals("4")) {
                tv_pay_way.setText("信联支付");
            } else if (payWay.equals("5")) {
                tv_pay_way.setText("快捷通支付");
            } else if (payWay.equals("6")) {
                tv_pay_way.setText("坦程余额支付");
            } else if (payWay.equals("7")) {
                tv_pay_way.setText("坦程白条支付");
            }
        }

        images = new ArrayList<String>();
        images.add("http://www.banner-host.example/Styles/app/banner-1_10.jpg");
        images.add("http://www.banner-host.example/Styles/app/banner-2_02.jpg");
        images.add("http://www.banner-host.example/Styles/app/banner_03.jpg");

        // Each page is built with the home page's image holder and shows one URL from the
        // three-entry list. The two drawables are the unselected and selected indicator dots.
        convenientBanner.setPages(
                new CBViewHolderCreator<HomePageFragment.LocalImageHolderView>() {
                    @Override
                    public HomePageFragment.LocalImageHolderView createHolder() {
                        return new HomePageFragment.LocalImageHolderView();
                    }
                }, images)
                .setPageIndicator(new int[]{R.mipmap.indexdot_uncheck, R.mipmap.indexdot_checked});

        // Any exception from the presenter call is caught and printed, so the success screen still
        // appears if the check fails.
        try {
            paySuccessPresenter.getLuckSwitch();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onResume() {
        // The delay of 4000 passed below is in milliseconds between automatic page turns.
        super.onResume();

        //开始自动翻页
        if (convenientBanner != null)
            convenientBanner.startTurning(4000);
    }

    // 停止自动翻页
    @Override
    protected void onPause() {
        super.onPause();
        //停止翻页
        convenientBanner.stopTurning();
    }

    @Override
    public void setData(Object data) {
        // Only a PaySuccessBean with non-null info is acted on. The dialog opens only when its
        // status equals "开" and its type equals "金额", and it gets the amount and card number read
        // from the launching intent.
        if (data instanceof PaySuccessBean) {
            PaySuccessBean paySuccessBean = (PaySuccessBean) data;
            if (paySuccessBean.getInfo() != null) {

                if (paySuccessBean.getInfo().getStatus().equals("开")) {
                    if (paySuccessBean.getInfo().getType().equals("金额")) {

                        new RedPackageDialog().showRedPackageDialog(TAG, getSupportFragmentManager(), money,cardno);
                    }
                }
            }
        }

    }

}
