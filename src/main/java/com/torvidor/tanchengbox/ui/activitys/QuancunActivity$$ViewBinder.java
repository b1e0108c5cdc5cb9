/*
 * Connects twelve views of QuancunActivity's layout to its fields: bind finds each one by resource
 * id in the source, failing through the finder when a view is absent, and casts it to the field's
 * declared type, so the view classes in the layout must match those fields. unbind nulls the same
 * twelve fields and releases the activity's hold on the view tree.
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

public class QuancunActivity$$ViewBinder<T extends QuancunActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The toolbar, its title and its menu must all be in the inflated layout; findRequiredView
    // offers no optional path.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'mToolbarMenu'");
    target.mToolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'mToolbarMenu'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
    view = finder.findRequiredView(source, R.id.tv_card_no, "field 'mTvCardNo'");
    target.mTvCardNo = finder.castView(view, R.id.tv_card_no, "field 'mTvCardNo'");
    view = finder.findRequiredView(source, R.id.tv_lpn, "field 'mTvLpn'");
    target.mTvLpn = finder.castView(view, R.id.tv_lpn, "field 'mTvLpn'");
    view = finder.findRequiredView(source, R.id.tv_blue_tooth_name, "field 'mTvBlueToothName'");
    target.mTvBlueToothName = finder.castView(view, R.id.tv_blue_tooth_name, "field 'mTvBlueToothName'");
    view = finder.findRequiredView(source, R.id.tv_connect, "field 'mTvConnect'");
    target.mTvConnect = finder.castView(view, R.id.tv_connect, "field 'mTvConnect'");
    // llConnect and mTvConnect are separate views, and the activity later registers itself as the
    // click listener on both.
    view = finder.findRequiredView(source, R.id.ll_connect, "field 'llConnect'");
    target.llConnect = finder.castView(view, R.id.ll_connect, "field 'llConnect'");
    view = finder.findRequiredView(source, R.id.tv_explain, "field 'mTvExplain'");
    target.mTvExplain = finder.castView(view, R.id.tv_explain, "field 'mTvExplain'");
    view = finder.findRequiredView(source, R.id.tv_explain2, "field 'mTvExplain2'");
    target.mTvExplain2 = finder.castView(view, R.id.tv_explain2, "field 'mTvExplain2'");
    // The next button is bound here, and the activity enables it once a device has connected.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind set; keep this list in step with bind.
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarMenu = null;
    target.mTvMoney = null;
    target.mTvCardNo = null;
    target.mTvLpn = null;
    target.mTvBlueToothName = null;
    target.mTvConnect = null;
    target.llConnect = null;
    target.mTvExplain = null;
    target.mTvExplain2 = null;
    target.mBtnNext = null;
  }
}
