/*
 * Binds the bill screen's tab strip and pager from the inflated layout onto the activity's fields,
 * and clears them again. bind looks up each view by id as a required view and casts it to the
 * field's type. unbind sets both fields to null so the activity stops holding those views.
 */
package com.torvidor.tanchengbox.module.home.oilCard.bill;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class MainCardDetailActivity$$ViewBinder<T extends MainCardDetailActivity> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mTabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
        target.mViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");

    }

    @Override
    public void unbind(T target) {
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
