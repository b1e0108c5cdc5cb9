/*
 * Shows one points-mall item, lets the user pick a quantity and submits the exchange. onCreate
 * binds views and runs initEvent, which reads the gv_Id extra and asks a detail presenter for the
 * item. The presenter answers through setData with a PointMallCanUseBean, which is kept for later.
 * The quantity lives only as text in tvCount: the plus and minus rows rewrite it and the button's
 * total, and confirm reads it back. A ConfirmExchangeBean arriving in setData opens the voucher
 * screen and closes this one.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.ConfirmExchangeProductPre;
import com.torvidor.tanchengbox.presenter.ExchangeProductDetailPre;
import com.torvidor.tanchengbox.presenter.imp.ConfirmExchangeProductPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.ExchangeProductDetailPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ConfirmExchangeBean;
import com.torvidor.tanchengbox.ui.bean.PointMallCanUseBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SP;

public class PointGoodDetailActivity extends BaseActivity implements BaseView {
    ImageView ivPhoto;
    TextView tvTitle;
    TextView tvPoint;
    Button btnDuihuan;
    TextView tvInfo;
    Button btnNoDuihuan;
    LinearLayout llAdd;
    TextView tvCount;
    LinearLayout llJian;
    private String gv_Id;
    private ExchangeProductDetailPre exchangeProductDetailPre;
    private PointMallCanUseBean pointMallCanUseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_gooddetail);
        ButterKnife.bind(this);
        initEvent();
    }

    @Override
    protected void initEvent() {
        ActivityHelp.getInstance().setToolbar(this, "商品详情", R.mipmap.back);
        if (exchangeProductDetailPre == null) {
            exchangeProductDetailPre = new ExchangeProductDetailPresenterImp(this);
        }
        // A missing extra gives null, which is passed to the presenter unchanged.
        gv_Id = getIntent().getStringExtra("gv_Id");
        exchangeProductDetailPre.exchangeProductDetail(gv_Id);
    }

    @Override
    public void setData(Object t) {
        if (t instanceof PointMallCanUseBean) {
            PointMallCanUseBean bean = (PointMallCanUseBean) t;
            pointMallCanUseBean = bean;
            Glide.with(this).load(bean.getInfo().getGvv_ImageAddr()).into(ivPhoto);
            tvTitle.setText(bean.getInfo().getGvv_Title() + " (" + bean.getInfo().getFacevalue_Type() + "元面值)");
            tvPoint.setText(bean.getInfo().getGvv_Score() + "");
            tvInfo.setText(bean.getInfo().getGvv_Use_Explain());
            //判断积分能否兑换
            if (Double.parseDouble(bean.getInfo().getGvv_Score()) <= Double.parseDouble(SP.score(this))) {
                btnDuihuan.setVisibility(View.VISIBLE);
                btnNoDuihuan.setVisibility(View.GONE);
                btnDuihuan.setText("确认兑换(总计" + bean.getInfo().getGvv_Score() + "分)");
            }else{
                btnDuihuan.setVisibility(View.GONE);
                btnNoDuihuan.setVisibility(View.VISIBLE);
            }
        } else if (t instanceof ConfirmExchangeBean) {
            ConfirmExchangeBean bean = (ConfirmExchangeBean) t;
            // The use-explanation text comes from the item kept by the first branch, so this
            // branch needs the detail result to have arrived first.
            startActivity(new Intent(this, VoucherActivity.class).putExtra("bean", bean).putExtra("info", pointMallCanUseBean.getInfo().getGvv_Use_Explain()));
            finish();
        }
    }

    private ConfirmExchangeProductPre confirmExchangeProductPre;

    private void confirm() {
        if (confirmExchangeProductPre == null) {
            confirmExchangeProductPre = new ConfirmExchangeProductPresenterImp(this);
        }
        // Sends the item id, its face-value type and the current quantity text from tvCount.
        confirmExchangeProductPre.confirmExchangeProduct(pointMallCanUseBean.getInfo().getGvv_Id()+"", pointMallCanUseBean.getInfo().getFacevalue_Type(), tvCount.getText().toString());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_duihuan:
                confirm();
                break;
            case R.id.ll_add:
                int curCount = Integer.parseInt(tvCount.getText().toString()) + 1;
                tvCount.setText(curCount + "");
                notifyCountChange(curCount);
                break;
            case R.id.ll_jian:
                curCount = Integer.parseInt(tvCount.getText().toString());
                // The count never goes below 1; at 1 a toast is shown and nothing changes.
                if (curCount == 1) {
                    showToast("不能再少了");
                } else {
                    tvCount.setText((curCount - 1) + "");
                    notifyCountChange(curCount - 1);
                }
                break;
        }
    }

    private void notifyCountChange(int curCount) {
        // The label total is price times quantity. For example, a price of 50 with a count of 3
        // gives 150. The price is parsed as an integer here.
        long count = Integer.parseInt(pointMallCanUseBean.getInfo().getGvv_Score()) * curCount;
        btnDuihuan.setText("确认兑换(总计" + count + "分)");
    }

    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        // Leaves the screen when a "voucher" message is posted.
        if ("voucher".equals(event.msg)) {
            onBackPressed();
        }
    }
}
