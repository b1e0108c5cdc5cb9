/*
 * Supplies a ViewPager with fragments and tab titles from two parallel collections indexed by page
 * position. The page count comes from fragmentList alone, so mTitle must hold at least that many
 * entries or getPageTitle throws.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TablayoutAdapter extends FragmentPagerAdapter{
    CharSequence[] mTitle ;
    ArrayList<Fragment> fragmentList ;

    public TablayoutAdapter(FragmentManager fm, CharSequence[] mTitle, ArrayList<Fragment> fragmentList) {
        super(fm);
        this.mTitle=mTitle;
        this.fragmentList=fragmentList;
    }

    /**
     * The new array is read the next time getPageTitle is called.
     */
    public void setDatas(CharSequence[] titles){
        mTitle = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
