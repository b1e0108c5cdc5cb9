/*
 * Binds the card detail screen's views into the activity's fields and releases them again. bind
 * looks up each view by its layout id in source and casts it to the field's type. The quoted field
 * name is the description used in the error when a view is missing or has the wrong type. unbind
 * clears the same ten fields so the activity no longer holds its views.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

/**
 * Generic over T so the same binder also serves subclasses of the activity. It writes straight
 * into the activity's package-private fields, which is why those fields cannot be private.
 */
public class SutongCardDetailActivity$$ViewBinder<T extends SutongCardDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails rather than returning null when the id is absent. Every field
        // assigned below is therefore non-null once bind returns, and initToolbar, initView and
        // initEvent rely on that.
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mToolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbarMenu = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_menu, "field 'mToolbarMenu'"), R.id.toolbar_menu, "field 'mToolbarMenu'");
        target.mRbtnConsume = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rbtn_consume, "field 'mRbtnConsume'"), R.id.rbtn_consume, "field 'mRbtnConsume'");
        target.mRbtnRecharge = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rbtn_recharge, "field 'mRbtnRecharge'"), R.id.rbtn_recharge, "field 'mRbtnRecharge'");
        target.mRgroupConsumeRecord = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rgroup_consume_record, "field 'mRgroupConsumeRecord'"), R.id.rgroup_consume_record, "field 'mRgroupConsumeRecord'");
        target.mVp = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vp, "field 'mVp'"), R.id.vp, "field 'mVp'");
        target.mBtnRecharge = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_recharge, "field 'mBtnRecharge'"), R.id.btn_recharge, "field 'mBtnRecharge'");
        target.mTvBalance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance'"), R.id.tv_balance, "field 'mTvBalance'");
        target.mTvCardNo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_card_no, "field 'mTvCardNo'"), R.id.tv_card_no, "field 'mTvCardNo'");
    }

    @Override
    public void unbind(T target) {
        // Only references are dropped here; listeners set on these views by the activity are left
        // as they are.
        target.mToolbar = null;
        target.mToolbarTitle = null;
        target.mToolbarMenu = null;
        target.mRbtnConsume = null;
        target.mRbtnRecharge = null;
        target.mRgroupConsumeRecord = null;
        target.mVp = null;
        target.mBtnRecharge = null;
        target.mTvBalance = null;
        target.mTvCardNo = null;
    }
}
