/*
 * Supplies the two pages of the card bill pager: a recharge record page and a pre-distribution
 * record page. The constructor stores the card number and fills the page list. getItem builds a
 * new fragment from the page's class on each call and hands it the card number before returning
 * it. Page count and tab titles are read from the same list.
 */
package com.torvidor.tanchengbox.module.home.oilCard.bill.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.torvidor.tanchengbox.module.home.oilCard.bill.bean.FragmentInfo;
import com.torvidor.tanchengbox.module.home.oilCard.bill.fragment.AllotFragment;
import com.torvidor.tanchengbox.module.home.oilCard.bill.fragment.RechargeFragment;

import java.util.ArrayList;
import java.util.List;

public class MainCardDetailAdapter extends FragmentStatePagerAdapter {

    /**
     * The order of entries sets the tab order: index 0 is the recharge page and index 1 is the
     * distribution page. getItem relies on this order.
     */
    private List<FragmentInfo> mFragments = new ArrayList<>(2);
    private String cardNO;

    public MainCardDetailAdapter(FragmentManager fm, String oilCardNumber) {
        super(fm);
        cardNO = oilCardNumber;
        initFragments();
    }

    private void initFragments() {
        FragmentInfo fragmentInfoI = new FragmentInfo("充值记录", RechargeFragment.class);
        mFragments.add(fragmentInfoI);
        FragmentInfo fragmentInfoII = new FragmentInfo("预分配记录", AllotFragment.class);
        mFragments.add(fragmentInfoII);
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // Position 0 is cast to RechargeFragment and any other position to AllotFragment. Each
            // is created through its class's no-argument constructor and gets the card number
            // before it is returned.
            if (position == 0) {
                RechargeFragment fragment = (RechargeFragment) mFragments.get(position)
                        .getFragment()
                        .newInstance();
                fragment.setCardNO(cardNO);
                return fragment;
            } else {
                AllotFragment fragment = (AllotFragment) mFragments.get(position)
                        .getFragment()
                        .newInstance();
                fragment.setCardNO(cardNO);
                return fragment;
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Only reached when reflective creation throws one of the two caught exceptions. The pager
        // then receives null for that page.
        return null;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments.get(position).getTitle();
    }
}
