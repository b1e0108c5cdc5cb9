/*
 * Hosts three tab pages of the oil card screen in one container and switches between them from a
 * radio group. Each page is created and added on its first selection, and after that it is only
 * hidden or shown, so the same instance is reused; showing an existing page asks it to reload. The
 * checked child of the radio group becomes a tab number, and setSelect maps that number to a page.
 * consumeAnalyseClick lets a page store values in SP and then jump to the consume analysis tab.
 */
package com.torvidor.tanchengbox.module.home.oilCard.root;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.oilCard.consumeAnalyse.ConsumeFragment;
import com.torvidor.tanchengbox.module.home.oilCard.myRebate.root.MyRebateFragment;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.utils.SP;

/**
 * 我的油卡管理界面
 */

public class OilCardActivity extends BaseActivity implements BaseView{
    RadioGroup rgroup_oil_card_activity_controller;
    RadioButton rbutton_my_card_page;
    RadioButton rbutton_my_rebate_page;
    RadioButton rbutton_consume_analyse;


    private Fragment mTab01;//我的油卡管理的fragment
    private Fragment mTab02;//我的返点fragment
    private Fragment mTab03;//"消费明细"的fragment

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card);
        ButterKnife.bind(this);
        initEvent();
        // The first page is shown directly; this call does not check any radio button.
        setSelect(1);
    }


    @Override
    protected void initEvent() {
        rgroup_oil_card_activity_controller.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                //点击的tab序号
                int no = 0;
                // The tab number is the child index plus one, so children at indices 0, 2 and 4
                // give 1, 3 and 5, the only numbers setSelect handles. For example, a checked
                // button at index 2 gives 3, the rebate page; any other number only hides every
                // page.
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        no = i;
                        no++;
                        setSelect(no);
                        break;
                    }
                }
            }
        });
    }

    /**
     * 点击油卡列表的消费分析时切换到消费分析页面
     */
    public void consumeAnalyseClick(String cardNo,String signKeyNo) {
        // Both values are written before the button is checked, because checking it runs the group
        // listener, which switches pages during this same call.
        SP.put(OilCardActivity.this,"selectMainCard",cardNo);
        SP.put(OilCardActivity.this,"selectMonth",signKeyNo);
        rbutton_consume_analyse.setChecked(true);
    }

    /**
     * 显示fragment
     */
    public void setSelect(int i) {
        FragmentManager fManager = getSupportFragmentManager();
        FragmentTransaction fTransaction = fManager.beginTransaction();
        //有可能会出现重叠，先隐藏所有的fragment
        hideFragment(fTransaction);
        switch (i) {
            case 1:
                //我的油卡管理
                if (mTab01 == null) {
                    // A page is created only on its first selection, and only a page that already
                    // exists is asked to reload, so a new OilCardFragment starts its own first
                    // load from initView.
                    mTab01 = new OilCardFragment();
                    Bundle bundle = new Bundle();
                    mTab01.setArguments(bundle);
                    fTransaction.add(R.id.flayout_oil_card_activity, mTab01);
                } else {
                    fTransaction.show(mTab01);
                    ((OilCardFragment) (mTab01)).requestOilCardList();
                }


                break;
            case 3:
                //我的返点
                if (mTab02 == null) {
                    mTab02 = new MyRebateFragment();
                    Bundle bundle = new Bundle();
                    mTab02.setArguments(bundle);
                    fTransaction.add(R.id.flayout_oil_card_activity, mTab02);
                } else {
                    fTransaction.show(mTab02);
                    ((MyRebateFragment)mTab02).requestMyRebate();
                }
                break;
            case 5:
                //消费分析
                if (mTab03 == null) {
                    mTab03 = new ConsumeFragment();
                    fTransaction.add(R.id.flayout_oil_card_activity, mTab03);
                } else {
                    fTransaction.show(mTab03);
                    ((ConsumeFragment)mTab03).request();
                }
                break;
        }
        fTransaction.commit();
    }

    /*
    隐藏fragment
     */
    private void hideFragment(FragmentTransaction fTransaction) {
        if (mTab01 != null) {
            fTransaction.hide(mTab01);
        }
        if (mTab02 != null) {
            fTransaction.hide(mTab02);
        }
        if (mTab03 != null) {
            fTransaction.hide(mTab03);
        }

    }

    @Override
    public void setData(Object o) {

    }
}
