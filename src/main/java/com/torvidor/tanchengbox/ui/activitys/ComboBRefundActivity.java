/*
 * Shows the current bill for a pass card and lets the user go on to pay it or dial a fixed phone
 * number. The bill covers period spending or balance, borrowed total, fee, amount due, due date
 * and a list of borrow records. onCreate inflates the layout, binds the views, creates the detail
 * presenter with this activity as its view, and asks it for the refund detail. The presenter hands
 * the result back through setData, which fills the text views, enables the pay button when a fee
 * is owed, keeps the amount due in mPayMoney and refills the borrow list. The pay button forwards
 * that amount to PayWayActivity.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.UnionPcRefundDetailPre;
import com.torvidor.tanchengbox.presenter.imp.UnionPcRefundDetailPreImp;
import com.torvidor.tanchengbox.ui.adapters.BorrowMoneyAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.UnionPcRefundDetailBean;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import java.util.ArrayList;
import java.util.List;

public class ComboBRefundActivity extends BaseActivity implements BaseView {
    Toolbar toolbar;
    TextView tvMonthCostTotal;
    TextView tvMonthLoanTotal;
    TextView tvMonthRefund;
    TextView tvRefundDate;
    TextView tvLoanTotal;
    TextView tvPoundage;
    TextView tvTotal;
    Button btnNext;
    MyListView myLv;
    TextView tvPhone;
    TextView tvMonthCostTotalTitle;

    private UnionPcRefundDetailPre mUnionPcRefundDetailPre;
    /**
     * Backing list for mAdapter; setData refills this same object so the adapter picks up new
     * rows.
     */
    private List<UnionPcRefundDetailBean.InfoEntity.BorrowListEntity> mData;
    private BorrowMoneyAdapter mAdapter;
    /**
     * Refund total from the last detail result; it stays null until setData has run, so a tap on
     * btnNext before then sends a null money extra.
     */
    private String mPayMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_card_refund);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, "通行卡还款", R.mipmap.back);

        // setData uses mData and mAdapter, which initView creates after this request is sent, so
        // the result has to be delivered once onCreate has returned.
        mUnionPcRefundDetailPre = new UnionPcRefundDetailPreImp(this);
        mUnionPcRefundDetailPre.unionPcRefundDetail();
        initView();
    }


    private void initView() {
        mData = new ArrayList<>();
        mAdapter = new BorrowMoneyAdapter(this, mData);
        myLv.setAdapter(mAdapter);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mPayMoney is read when the button is tapped, not when the listener is set, so
                // the latest value from setData is sent; the type, whatPay and parameter extras
                // are fixed for this screen.
                startActivity(new Intent(ComboBRefundActivity.this, PayWayActivity.class).putExtra("money", mPayMoney).putExtra("type", "5")
                        .putExtra("whatPay", "3").putExtra("parameter", ""));
            }
        });
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:4001234567"));
                // resolveActivity returns null when no app handles ACTION_DIAL, and the tap then
                // does nothing instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void setData(Object o) {
        // Any result object of another type is ignored.
        if (o instanceof UnionPcRefundDetailBean) {
            UnionPcRefundDetailBean bean = (UnionPcRefundDetailBean) o;
            // The fee is compared as text, so only the exact string "0" leaves the button
            // unchanged, while "0.00" or "5" both enable it; nothing here disables it again.
            if (!bean.getInfo().getFee().equals("0")) {
                btnNext.setBackgroundResource(R.drawable.btn_blue_zhi_selector);
                btnNext.setClickable(true);
                btnNext.setEnabled(true);
                btnNext.setFocusable(true);
            }
            mPayMoney = bean.getInfo().getRefundTotal();
            //判断浮点数是否小于0
            float consumeTotal = bean.getInfo().getConsumeTotal();
            // A negative total is shown as a positive balance: -12.5 gives the balance title and
            // "¥12.5", while 30 gives the spending title and "¥30.0", because float concatenation
            // prints a decimal part.
            if (consumeTotal < 0) {
                consumeTotal = -consumeTotal;
                tvMonthCostTotalTitle.setText("本期余额");
            } else {
                tvMonthCostTotalTitle.setText("本期消费总额");
            }
            tvMonthCostTotal.setText("¥" + consumeTotal);
            tvMonthLoanTotal.setText("¥" + bean.getInfo().getBorrowTotal());
            tvMonthRefund.setText("¥" + mPayMoney);
            tvRefundDate.setText("最后还款日期: " + bean.getInfo().getFinalRefundTime());
            // The borrowed total fills both tvMonthLoanTotal and tvLoanTotal.
            tvLoanTotal.setText("¥" + bean.getInfo().getBorrowTotal());
            tvPoundage.setText("¥" + bean.getInfo().getFee());
            tvTotal.setText("¥" + bean.getInfo().getTotal());
            // The list is cleared and refilled in place instead of being replaced, and the adapter
            // is then notified; a null borrow list would make addAll throw.
            mData.clear();
            mData.addAll(bean.getInfo().getBorrowList());
            mAdapter.notifyDataSetChanged();

        }
    }
}
