/*
 * Lets the user type an amount, checks it against a limit passed in, and returns it to the caller.
 * onCreate binds the views, sets the toolbar, reads the "mark" and "amount" extras, attaches
 * listeners, then fills the prompts. initView must follow initIntent because it reads those
 * extras. On confirm, a valid entry is returned through setResult with code 2 under "money".
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.T;

public class InputDataActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    TextView toolbarCancel;
    Toolbar toolbar;
    TextView txtInputKind;
    EditText etextInput;
    TextView toolbarCompelet;
    TextView txtInputTips;
    TextView txtInputElement;
    private int mMark = -1;
    private String mAmount;
    private final static int RESULTCODE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_save);
        ButterKnife.bind(this);

        initToolBar();
        initIntent();
        initEvent();
        initView();
    }

    private void initView() {
        // Only mark 1 switches the prompts to amount entry; the passed amount becomes the hint and
        // shows the upper limit.
        if (mMark != -1 && mMark == 1) {
            txtInputTips.setText("低于");
            txtInputKind.setText("请输入金额");
            etextInput.setHint(mAmount);
        }
    }

    private void initIntent() {
        Intent intent = getIntent();
        mMark = intent.getIntExtra("mark", -1);
        mAmount = intent.getStringExtra("amount");

    }

    private void initToolBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        toolbarCancel.setOnClickListener(this);
        toolbarCompelet.setOnClickListener(this);
        etextInput.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_cancel:
                onBackPressed();
                break;
            case R.id.toolbar_compelet:
                // Checks run in order: empty, above the limit, then not positive. With amount
                // "50": "60" gets the insufficient-balance toast, "0" passes the first two checks
                // and gets the greater-than-zero toast, and "30" is returned. A negative entry is
                // below the limit, so it also reaches the third check.
                if (TextUtils.isEmpty(etextInput.getText().toString())) {
                    T.showShort(InputDataActivity.this, "请输入金额");
                } else if (Float.parseFloat(etextInput.getText().toString()) > Float.parseFloat(mAmount)) {
                    T.showShort(InputDataActivity.this, "余额不足 请充值");
                } else if (Float.parseFloat(etextInput.getText().toString()) <= 0) {
                    T.showShort(InputDataActivity.this, "充值金额需大于0");
                } else {
                    Intent intent = new Intent(InputDataActivity.this, RechargeApplyActivity.class);
                    intent.putExtra("money", etextInput.getText().toString());
                    // The result is set before onBackPressed so it is already in place when the
                    // screen closes.
                    setResult(RESULTCODE, intent);
                    onBackPressed();
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The "below" tip shows only while the field is empty and clears as soon as any character
        // is typed.
        if (s.toString().length() > 0) {
            txtInputTips.setText("");
        } else {
            txtInputTips.setText("低于");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
