/*
 * Card management screen that sends each of three buttons to another screen, chosen from stored
 * card state. onCreate inflates the layout, binds the views, reads the pass card type once from
 * SP, sets the toolbar and then registers this activity as the click listener. The views must be
 * bound before initEvent runs, or the listeners would be set on null fields.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SP;

/**
 * 功能描述：卡片管理
 */


public class CardManageActivity extends BaseActivity implements View.OnClickListener {

    Toolbar toolbar;
    Button btnPassCardManage;
    Button btnOilCardManage;
    Button mBtnSutongCard;

    private String mPassCardType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_card_mange);
        ButterKnife.bind(this);
        // Read only here, so a change to the stored type is seen only when the activity is created
        // again.
        mPassCardType  = SP.getPassCardType(this);
        initToolbar();
        initEvent();
    }
    private void initToolbar() {
        ActivityHelp.getInstance().setToolbar(this, "卡片管理", R.mipmap.back);
    }

    @Override
    protected void initEvent() {
        btnOilCardManage.setOnClickListener(this);
        btnPassCardManage.setOnClickListener(this);
        mBtnSutongCard.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pass_card_manage:
                // Type "0" opens the application screen and "1" and "2" open the two combo
                // screens; any other value makes the click do nothing.
                String passCardNumber = mPassCardType;
                if (passCardNumber.equals("0")) {
                    startActivity(new Intent(this, ApplyPassCardActivity.class));
                } else if (passCardNumber.equals("1")) {
                    startActivity(new Intent(this,PassCardComboAActivity.class));
                } else if (passCardNumber.equals("2")) {
                    startActivity(new Intent(this,PassCardComboBActivity.class));
                }
                break;
            case R.id.btn_oil_card_manage:
                startActivity(new Intent(this,FuelOilActivity.class));
                break;
            case R.id.btn_sutong_card:
                // Unlike the pass card type, the Sutong type is read from SP on every click; "0"
                // reuses the apply screen with isSutongCard set to true.
                if (SP.getStkType(this).equals("0")) {
                    startActivity(new Intent(this, ApplyPassCardActivity.class).putExtra("isSutongCard", true));
                } else {
                    startActivity(new Intent(this, SuCardManageActivity.class));
                }
                break;
        }
    }


}
