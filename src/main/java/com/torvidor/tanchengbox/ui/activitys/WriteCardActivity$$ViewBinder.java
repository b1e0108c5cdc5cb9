/*
 * Connects WriteCardActivity's view fields to the views of its layout and lets them go again. bind
 * looks up each id in source through the finder, which reports the given field description when a
 * required view is absent, and casts the view to the field's type. unbind sets the same eight
 * fields back to null.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class WriteCardActivity$$ViewBinder<T extends WriteCardActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Needs the layout already inflated in source, because every lookup here is required.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img, "field 'mImg'"), R.id.img, "field 'mImg'");
        target.mTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv, "field 'mTv'"), R.id.tv, "field 'mTv'");
        // Both divider views are kept as plain View, so they need no cast step.
        target.mViewUp = (View) finder.findRequiredView(source, R.id.view_up, "field 'mViewUp'");
        target.mLlBalance = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_balance, "field 'mLlBalance'"), R.id.ll_balance, "field 'mLlBalance'");
        target.mViewDown = (View) finder.findRequiredView(source, R.id.view_down, "field 'mViewDown'");
        target.mBtnComplete = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete'"), R.id.btn_complete, "field 'mBtnComplete'");
        target.mTvBalance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance'"), R.id.tv_balance, "field 'mTvBalance'");
    }

    /**
     * Clears exactly the fields bind set, so any use before binding again finds null.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mImg = null;
        target.mTv = null;
        target.mViewUp = null;
        target.mLlBalance = null;
        target.mViewDown = null;
        target.mBtnComplete = null;
        target.mTvBalance = null;
    }
}
