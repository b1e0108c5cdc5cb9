/*
 * Shows the already-invoiced amount, the last month's spend and the maximum invoice amount, and
 * opens AddApplyActivity to add an application. The ticket info is requested in every onResume, so
 * the figures reload each time the screen returns to the front. setData writes each amount with
 * two decimals and keeps the maximum as a string. The add button passes that string to
 * AddApplyActivity as the "max" extra.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.TicketInfoPresenter;
import com.torvidor.tanchengbox.presenter.imp.TicketInfoPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.TicketInfo;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import java.text.DecimalFormat;

public class InvoiceApplyActivity extends BaseActivity implements View.OnClickListener,BaseView {

    TextView toolbarTitle;
    ImageView toolbarMenu;
    Button btnInvoiceApplyAdd;
    TextView maxAmount;
    TextView amountAlreadyInvoice;
    TextView consumeAmountLastMonth;
    private TicketInfoPresenter mPresenter;
    /**
     * Until ticket info arrives, "0" is the limit passed to AddApplyActivity.
     */
    String max="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_apply);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this,R.string.invoice_apply_title,R.mipmap.back);
        initData();
        initEvent();
    }


    public void initData() {
        // The presenter is created in onCreate, before the first onResume, which uses it.
        mPresenter = new TicketInfoPresenterImp(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getTicketInfo();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        btnInvoiceApplyAdd.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_invoice_apply_add:
                Intent intent  = new Intent(this, AddApplyActivity.class);
                // The maximum is passed as the formatted string, for example "1234.50", not as a
                // number.
                intent.putExtra("max", max);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setData(Object data) {
        if(data instanceof TicketInfo){
            TicketInfo.InfoEntity d = ((TicketInfo) data).getInfo();
            // A null info object leaves the labels and max unchanged.
            if(d!=null){
                // The "0.00" pattern always keeps two decimals: 1234.5 shows as "￥1234.50" and 80
                // as "￥80.00".
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                amountAlreadyInvoice.setText("￥"+decimalFormat.format(d.getAmountAlreadyInvoice()));
                consumeAmountLastMonth.setText("￥"+decimalFormat.format(d.getConsumeAmountLastMonth()));
                maxAmount.setText("￥"+decimalFormat.format(d.getMaxAmount()));
                // The same formatted value, without the currency sign, becomes the extra for the
                // add screen.
                max=decimalFormat.format(d.getMaxAmount())+"";
                maxAmount.setTextColor(getResources().getColor(R.color.main_blue));
            }

        }
    }
}
