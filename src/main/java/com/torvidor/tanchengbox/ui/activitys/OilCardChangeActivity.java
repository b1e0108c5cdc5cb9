/*
 * Hosts two tabs for changing an oil card, a ChangePwdFragment and a ChangeCarFragment, in one
 * container switched by a radio group. The lpn and card number from the launching intent are kept
 * in public fields. Each tab is created on its first selection and afterwards only hidden and
 * shown, so it keeps its state. The first tab is shown at start.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.fragments.ChangeCarFragment;
import com.torvidor.tanchengbox.ui.fragments.ChangePwdFragment;
import com.torvidor.tanchengbox.utils.ActivityHelp;

public class OilCardChangeActivity extends BaseActivity {

    /**
     * Both fields stay null when the intent lacks the "lpn" or "oilCardNumber" extra.
     */
    public String mLpn,mOilCardNumber;

    RadioGroup rgroupChangeOilcard;
    /**
     * Created lazily by setSelect; null means the tab has not yet been added to the container.
     */
    private Fragment mTab01;
    private Fragment mTab02;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_oilcard);
        ButterKnife.bind(OilCardChangeActivity.this);
        ActivityHelp.getInstance().setToolbar(OilCardChangeActivity.this, R.string.oil_car_detail_txt_ykbtn, R.mipmap.back);
        this.initIntent();
        this.initEvent();
        this.setSelect(1);
    }

    private void initIntent() {
        Intent mIntent=getIntent();
        mLpn=mIntent.getStringExtra("lpn");
        mOilCardNumber=mIntent.getStringExtra("oilCardNumber");
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        rgroupChangeOilcard.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Turns the checked button's child index into a tab number, so index 0 selects tab
                // 1 and index 1 selects tab 2. A third child would reach the default case and
                // leave both tabs hidden.
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        setSelect(i + 1);
                    }
                }
            }
        });
    }

    /**
     * Accepts 1 or 2; any other value only hides the existing tabs and still commits.
     */
    public void setSelect(int i) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding both existing tabs first makes the chosen tab the only visible fragment after
        // commit.
        hideFragment(transaction);
        switch (i) {
            case 1:
                if (mTab01 == null) {
                    mTab01 = new ChangePwdFragment();
                    transaction.add(R.id.flayout_oilcard_change, mTab01);
                } else {
                    transaction.show(mTab01);
                }
                break;
            case 2:
                if (mTab02 == null) {
                    mTab02 = new ChangeCarFragment();
                    transaction.add(R.id.flayout_oilcard_change, mTab02);
                } else {
                    transaction.show(mTab02);
                }
                break;
            default:
                break;
        }
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (mTab01 != null)
            transaction.hide(mTab01);
        if (mTab02 != null)
            transaction.hide(mTab02);
    }
}
