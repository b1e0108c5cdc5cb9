/*
 * Shows a terms page and reports the user's choice to the calling activity in a "result" extra.
 * Cancel returns "noRead". OK returns "readMe" and stores the acceptance in SP, but only when the
 * agreement checkbox is ticked. Both paths set RESULT_OK, so the caller must read the extra, not
 * the result code, to tell them apart.
 */
package com.torvidor.tanchengbox.module.home.oilCard.explain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.utils.SP;

import de.greenrobot.event.EventBus;

public class ExplainActivity extends BaseActivity implements BaseView {

    @Bind(R.id.cancelButton)
    Button cancelButton;
    @Bind(R.id.okButton)
    Button okButton;
    @Bind(R.id.chk_agree)
    CheckBox chk_agree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explain);
        initView();
    }

    private void initView() {
        // Binding fills the three @Bind fields, which onViewClicked needs before it can read
        // chk_agree.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void setData(Object object) {

    }


    @OnClick({R.id.cancelButton, R.id.okButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelButton:
                Intent intent0 = new Intent();
                intent0.putExtra("result","noRead");
                setResult(RESULT_OK, intent0);
                finish();
                break;
            case R.id.okButton:
                // If the box is unticked, the activity stays open and sets no result, so the user
                // can tick it and tap OK again.
                if (!chk_agree.isChecked()) {
                    showToast("请同意以上条款");
                    return;
                }
                SP.put(this, "readMe", true);
                Intent intent = new Intent();
                intent.putExtra("result","readMe");
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
