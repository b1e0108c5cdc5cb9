/*
 * Collects a recharge amount for a card and hands it to the payment screen. The card number and
 * plate number arrive as extras and are only displayed. initEvent limits the decimals in the
 * amount field, checks the amount when Next is tapped, and starts PayWayActivity with the amount
 * and fixed type and whatPay codes. Taps on the spacer and on both table rows hide the keyboard.
 * The screen stays open until a successCloseApply MainEvent arrives, which is why it registers
 * with EventBus.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.ViewUtil;

import de.greenrobot.event.EventBus;

public class StCardRechargeApplyActivity extends BaseActivity {

    Toolbar mToolbar;
    TextView mTv1;
    TextView mTvCardNo;
    TextView mTv2;
    TextView mTvCarNumber;
    EditText mEtextRechargeMoney;
    Button mBtnNext;
    View space;
    TableRow tab1;
    TableRow tab2;

    private String cardNum;
    private String lpn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_st_card_recharge_apply);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ActivityHelp.getInstance().setToolbar(this, "充值申请", R.mipmap.back);
        Intent intent = getIntent();
        if (intent != null) {
            cardNum = intent.getStringExtra("cardNum");
            lpn = intent.getStringExtra("lpn");
        }
        initView();
        initEvent();
    }

    @Override
    protected void initEvent() {
        // Limits the amount to two decimal places
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // An empty source means characters are being deleted, and returning null accepts
                // the change as it is.
                if ("".equals(source.toString())) {
                    return null;
                }
                String dValue = dest.toString();
                // The split uses a literal dot. Text with no dot gives a single part, so whole
                // numbers pass without trimming.
                String[] splitArray = dValue.split("\\.");
                if (splitArray.length > 1) {
                    String dotValue = splitArray[1];
                    // diff counts how far one more character would push the decimals past two.
                    // With dest "12.3" it is 1+1-2=0, so a typed "4" is kept and gives "12.34".
                    // With dest "12.34" it is 1, so end-1 cuts a typed "5" down to empty and the
                    // text stays as it was. Only the digits already after the first dot are
                    // measured, not where the new character lands.
                    int diff = dotValue.length() + 1 - 2;
                    if (diff > 0) {
                        return source.subSequence(start, end - diff);
                    }
                }
                return null;
            }
        };
        // setFilters replaces the field's whole filter array, so this filter is the only one left
        // on the amount field.
        mEtextRechargeMoney.setFilters(new InputFilter[]{inputFilter});
        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String money = mEtextRechargeMoney.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    showToast("请输入充值金额");
                } else {
                    double amount = Double.parseDouble(money);
                    // This check also rejects values that only look non-empty, such as "0" or
                    // "0.00".
                    if (amount <= 0) {
                        showToast("金额需大于0");
                    } else {
                        // The raw text is passed rather than the parsed double, so the payment
                        // screen gets the amount exactly as typed. cardNum travels in the
                        // parameter extra.
                        startActivity(new Intent(StCardRechargeApplyActivity.this, PayWayActivity.class).putExtra("money", money).putExtra("type", "9").putExtra("whatPay", "3").putExtra("parameter", cardNum));
                    }
                }
            }
        });
        space.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.hideKeyboard(space, StCardRechargeApplyActivity.this);
            }
        });
        tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three handlers pass space as the view to hideKeyboard, whichever view was
                // tapped.
                ViewUtil.hideKeyboard(space, StCardRechargeApplyActivity.this);
            }
        });
        tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.hideKeyboard(space, StCardRechargeApplyActivity.this);
            }
        });
    }

    private void initView() {
        mTvCardNo.setText(cardNum);
        mTvCarNumber.setText(lpn);
    }

    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        // Any other message only reaches the base class handler and leaves the screen open.
        if ("successCloseApply".equals(event.msg)) {
            finish();
        }
    }
}
