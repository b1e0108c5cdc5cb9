/*
 * Screen for topping up a main fuel card. It shows the card number and distributable balance from
 * the Parcelable passed in the launching Intent, then takes an amount that the user types or picks
 * from a fixed grid. After validating the amount, it forwards it to PayWayActivity. The grid
 * selection and the text field stay in step in both directions through the adapter's selected
 * index. A presenter refreshes the balance on every resume after the first and delivers the result
 * through setData, and the screen closes itself on payment-success or close messages from the
 * default EventBus.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.module.message.customer.OnlineAnswerActivity;
import com.torvidor.tanchengbox.presenter.GetMainCardDistributePre;
import com.torvidor.tanchengbox.presenter.imp.GetMainCardDistributePreImp;
import com.torvidor.tanchengbox.ui.adapters.AmountAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GetAllMainOilCardBean;
import com.torvidor.tanchengbox.ui.bean.MainCardBean;
import com.torvidor.tanchengbox.ui.custom.Clickable;
import com.torvidor.tanchengbox.ui.custom.NoScrollGridView;
import com.torvidor.tanchengbox.utils.ViewUtil;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;

/**
 * 加油卡主卡充值
 */

public class MainCardRechargeActivity extends BaseActivity implements BaseView {

    /**
     * Created in initView; it refreshes the balance for a card number and answers through setData.
     */
    private GetMainCardDistributePre mGetMainCardDistributePre;

    /**
     * View fields are package-visible rather than private so the generated binder can assign them.
     */
    TextView tvCardNo;
    TextView tvCarNumber;
    TextView tvCardBalance;
    EditText etextRechargeMoney;
    Button btnNext;
    TextView tvExplain1;
    LinearLayout layoutNotice;
    TableRow row1;
    TableRow tb_kefenpei;
    Toolbar toolbar;
    TextView toolbar_title;
    /**
     * Card read from the "bean" extra; when it is null the header keeps its layout defaults and
     * the Next button ignores taps.
     */
    private GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity mBean;
    NoScrollGridView gridAmounts;
    LinearLayout layoutGrid;
    View viewGrid;
    View viewNotice;

    /**
     * Skips the presenter call on the first onResume, because onCreate has already filled the
     * balance from mBean.
     */
    private boolean isFirst = true;
    private AmountAdapter amountAdapter;
    /**
     * Preset amounts; index i is both grid position i and the adapter's selected index.
     */
    private int[] amounts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_recharge_main);
        // Binding must follow setContentView and precede any use of the view fields below.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onEventMainThread only receives events
        // while the activity exists.
        EventBus.getDefault().register(this);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbar_title.setText(getString(R.string.oil_car_detail_txt_cxbtn));
        // Must be read before initView, which fills the header from it.
        mBean = getIntent().getParcelableExtra("bean");
        initView();
        initEvent();
    }

    private void initView() {
        mGetMainCardDistributePre = new GetMainCardDistributePreImp(this);
        if (mBean != null) {
            String cardNo = mBean.getMainOilCardNumber();
            if (!TextUtils.isEmpty(cardNo)) {
                tvCardNo.setText(cardNo);
            }
            // Pattern 0.00 always prints two decimals, e.g. 1234.5 is shown as ¥ 1234.50.
            DecimalFormat df = new DecimalFormat("0.00");
            tvCardBalance.setText("¥ " + df.format(mBean.getCanDistributeAmount()));

        }
        amounts = new int[]{1000, 2000, 3000, 5000, 10000, 20000};
        amountAdapter= new AmountAdapter(this, amounts);
        gridAmounts.setAdapter(amountAdapter);

        // Taps on the areas around the input call the keyboard-hiding helper.
        layoutNotice.setOnClickListener(v-> ViewUtil.hideKeyboard(tvCardNo,this));
        row1.setOnClickListener(v-> ViewUtil.hideKeyboard(tvCardNo,this));
        tb_kefenpei.setOnClickListener(v-> ViewUtil.hideKeyboard(tvCardNo,this));

        // A transparent highlight stops a tapped link span from flashing a selection colour.
        tvExplain1.setHighlightColor(getResources().getColor(android.R.color.transparent));
        SpannableString spanableInfo = new SpannableString("1、支付成功后加油卡将于1-10分钟到账；如超24小时仍未到账的，请联系我们的客服热线4001234567，也可以点击在线客服进行查询。");
        // The spans cover fixed character offsets of the literal text (43 to 53 and 59 to 63, end
        // exclusive), so any edit to the string means recomputing them.
        spanableInfo.setSpan(new Clickable(this, clickListener1), 43, 53,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new Clickable(this, clickListener2), 59, 63,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvExplain1.setText(spanableInfo);
        // LinkMovementMethod is what lets the Clickable spans receive taps.
        tvExplain1.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void setData(Object object) {
        if (object instanceof MainCardBean) {
            MainCardBean bean = (MainCardBean) object;
            DecimalFormat df = new DecimalFormat("0.00");
            tvCardBalance.setText("¥ " + df.format(bean.getInfo().getCanDistributeAmount()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries the balance using the card number currently shown; the first resume is
        // skipped, and the flag stays false afterwards.
        if (!isFirst) {
            mGetMainCardDistributePre.getMainCardDistribute(tvCardNo.getText().toString());
        }
        isFirst = false;
    }


    @Override
    protected void initEvent() {
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no card bean there is no card number to pay for, so the tap does nothing.
                if (mBean == null) return;
                String money = etextRechargeMoney.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    showToast("请输入充值金额");
                    return;
                }
                // Checks run in order: empty, then not above zero, then above 99,999,999. For
                // example, "0" stops at the second check and "100000000" at the third.
                if (Double.parseDouble(money) <= 0) {
                    showToast("金额需大于0");
                    return;
                }
                if (Double.parseDouble(money) > 99999999) {
                    showToast("金额过大");
                    return;
                }
                // The amount is passed as the raw typed string, type and whatPay are fixed codes
                // for PayWayActivity, and parameter carries the card number.
                startActivity(new Intent(MainCardRechargeActivity.this, PayWayActivity.class)
                        .putExtra("money", money)
                        .putExtra("type", "1")
                        .putExtra("whatPay", "2")
                        .putExtra("parameter", mBean.getMainOilCardNumber()));
            }
        });

        layoutGrid.setOnClickListener(v-> ViewUtil.hideKeyboard(tvCardNo,this));
        viewGrid.setOnClickListener(v-> ViewUtil.hideKeyboard(tvCardNo,this));
        viewNotice.setOnClickListener(v-> ViewUtil.hideKeyboard(tvCardNo,this));

        gridAmounts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Setting the text fires afterTextChanged, which already selects this index; the
                // explicit setIndex below repeats it.
                etextRechargeMoney.setText(amounts[position]+"");
                // Puts the cursor at the end of the text, e.g. position 5 for 10000.
                etextRechargeMoney.setSelection(String.valueOf(amounts[position]).length());
                etextRechargeMoney.requestFocus();
                amountAdapter.setIndex(position);
                amountAdapter.notifyDataSetChanged();
                ViewUtil.hideKeyboard(tvCardNo,MainCardRechargeActivity.this);
            }
        });

        etextRechargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Exact string match against each preset. "1000" selects index 0, while "1000.0"
                // or "01000" matches nothing and clears the highlight with index -1.
                String changeString = editable.toString();
                boolean isInclude = false;
                for(int i = 0; i < amounts.length; i++) {
                    if(changeString.equals(String.valueOf(amounts[i]))) {
                        amountAdapter.setIndex(i);
                        amountAdapter.notifyDataSetChanged();
                        isInclude = true;
                    }
                }
                if(!isInclude) {
                    amountAdapter.setIndex(-1);
                    amountAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        if ("paySuccess".equals(event.msg) || "successCloseApply".equals(event.msg)) {
            finish();
        }
    }

    private View.OnClickListener clickListener1 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            String tel = "4001234567";
            Uri data = Uri.parse("tel:" + tel);
            intent.setData(data);
            // Starts the dialer only when some activity can handle ACTION_DIAL; otherwise the tap
            // does nothing.
            if (intent.resolveActivity(getPackageManager())!=null)
            startActivity(intent);
        }
    };

    private View.OnClickListener clickListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            startActivity(new Intent(MainCardRechargeActivity.this, OnlineAnswerActivity.class));
        }
    };

    @Override
    protected void onDestroy() {
        // The unregister pairs with the register in onCreate so the bus drops its reference to the
        // finished activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
