/*
 * Collects a company bank account number and company name, and submits them through a bind-card
 * presenter. The presenter is created in initView before any click can happen, so onViewClicked
 * calls it without a null check. A Bean passed to setData shows a full-screen success popup with
 * two exits: one clears both inputs for another entry, the other closes the activity.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.BindBankCardPre;
import com.torvidor.tanchengbox.presenter.imp.BindBankCardPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.custom.BankCardTextWatcher;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import java.util.List;

public class AddBankCardActivity extends BaseActivity implements BaseView {

    EditText edtAccount;

    EditText edtName;

    private BindBankCardPre bindBankCardPre;

    private List<String> images;

    private PopupWindow mPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, "对公账号绑定申请", R.mipmap.back);
        initView();
    }

    private void initView() {
        // The watcher is attached to the account field only; at submission, spaces are stripped
        // from that field's text separately.
        BankCardTextWatcher.bind(edtAccount);
        if (bindBankCardPre == null) {
            bindBankCardPre = new BindBankCardPreImp(this);
        }
    }

    @Override
    public void setData(Object data) {
        if (data instanceof Bean) {
            showPopup();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                //完成
                String bankCardNo = edtAccount.getText().toString().replaceAll(" ", "");
                String bankName = edtName.getText().toString().trim();
                // The account has every space removed, so "6222 0201 23" becomes "6222020123",
                // while the name is only trimmed. Each empty value shows its own toast and stops
                // the submission.
                if (TextUtils.isEmpty(bankCardNo)) {
                    showToast("请输入正确的公司银行账号");
                    return;
                }
                if (TextUtils.isEmpty(bankName)) {
                    showToast("请输入对应的企业名称");
                    return;
                }
                Log.e("bankCardNo", bankCardNo);
                // The name is passed before the account number, the reverse of the order in which
                // they were read.
                bindBankCardPre.bindBankCard(bankName, bankCardNo);
                break;
            default:
                break;
        }
    }

    //显示申请成功的弹窗
    private void showPopup() {
        View mView = LayoutInflater.from(this).inflate(R.layout.add_bank_success_popup_layout, null);
        // Sized to fill the screen; a new window is created for each Bean result that arrives.
        mPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopup.setContentView(mView);
        mView.findViewById(R.id.txt_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only a window that is still showing and drops the reference to it; the
                // inputs are cleared either way, leaving the form empty for another entry.
                if (mPopup != null && mPopup.isShowing()) {
                    mPopup.dismiss();
                    mPopup = null;
                }
                edtAccount.setText("");
                edtName.setText("");
            }
        });
        mView.findViewById(R.id.txt_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopup != null && mPopup.isShowing()) {
                    mPopup.dismiss();
                    mPopup = null;
                }
                finish();
            }
        });
        // Anchored below the account field, although its size is set to fill the screen.
        mPopup.showAsDropDown(edtAccount);
    }
}
