/*
 * Connects CommitOrderActivity's 21 view fields to its inflated layout and routes clicks from five
 * of those views to the activity's onClick. bind looks up each id with findRequiredView, which
 * throws if the view is missing. castView then casts the view to the field type and fails with the
 * quoted field name on a type mismatch. Each clickable view gets a DebouncingOnClickListener,
 * which ignores repeat clicks in quick succession, so a rapid double tap does not call onClick
 * twice. unbind clears all 21 fields again.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.MyListView;

public class CommitOrderActivity$$ViewBinder<T extends CommitOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and only carries the found view to the cast and, where
    // present, the listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_menu, "field 'mToolbarMenu'");
    target.mToolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'mToolbarMenu'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_menu2, "field 'mToolbarMenu2'");
    target.mToolbarMenu2 = finder.castView(view, R.id.toolbar_menu2, "field 'mToolbarMenu2'");
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, R.id.tv_car_num, "field 'mTvCarNum'");
    target.mTvCarNum = finder.castView(view, R.id.tv_car_num, "field 'mTvCarNum'");
    view = (View) finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tv_num, "field 'mTvNum'");
    view = (View) finder.findRequiredView(source, R.id.tv_fine, "field 'mTvFine'");
    target.mTvFine = finder.castView(view, R.id.tv_fine, "field 'mTvFine'");
    view = (View) finder.findRequiredView(source, R.id.tv_service_fee, "field 'mTvServiceFee'");
    target.mTvServiceFee = finder.castView(view, R.id.tv_service_fee, "field 'mTvServiceFee'");
    // The description also names the onClick method, so a missing view reports both the field and
    // the listener that could not be attached.
    view = (View) finder.findRequiredView(source, R.id.ll_upload_travel, "field 'mLlUploadTravel' and method 'onClick'");
    target.mLlUploadTravel = finder.castView(view, R.id.ll_upload_travel, "field 'mLlUploadTravel'");
    // Each listener captures the final target and passes the clicked view on; onClick tells the
    // views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_upload_driver, "field 'mLlUploadDriver' and method 'onClick'");
    target.mLlUploadDriver = finder.castView(view, R.id.ll_upload_driver, "field 'mLlUploadDriver'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
    // The field is declared as a Button, so the cast requires the view at tv_commit to be a
    // Button.
    view = (View) finder.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = finder.castView(view, R.id.tv_commit, "field 'mTvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.sv_content, "field 'mSvContent'");
    target.mSvContent = finder.castView(view, R.id.sv_content, "field 'mSvContent'");
    // lvNoScroll is typed as MyListView, so the cast fails unless the layout uses that class at
    // lv_no_scroll.
    view = (View) finder.findRequiredView(source, R.id.lv_no_scroll, "field 'lvNoScroll'");
    target.lvNoScroll = finder.castView(view, R.id.lv_no_scroll, "field 'lvNoScroll'");
    // The activity checks this field's text before it opens any photo picker.
    view = (View) finder.findRequiredView(source, R.id.et_owner_name, "field 'etOwnerName'");
    target.etOwnerName = finder.castView(view, R.id.et_owner_name, "field 'etOwnerName'");
    view = (View) finder.findRequiredView(source, R.id.tv_xingshi, "field 'tvXingshi'");
    target.tvXingshi = finder.castView(view, R.id.tv_xingshi, "field 'tvXingshi'");
    view = (View) finder.findRequiredView(source, R.id.tv_jiashi, "field 'tvJiashi'");
    target.tvJiashi = finder.castView(view, R.id.tv_jiashi, "field 'tvJiashi'");
    view = (View) finder.findRequiredView(source, R.id.tv_identity_card_front, "field 'tvIdentityCardFront'");
    target.tvIdentityCardFront = finder.castView(view, R.id.tv_identity_card_front, "field 'tvIdentityCardFront'");
    // The identity card front and back each bind a text field and a clickable layout; only the
    // layouts get click listeners.
    view = (View) finder.findRequiredView(source, R.id.ll_identity_card_front, "field 'llIdentityCardFront' and method 'onClick'");
    target.llIdentityCardFront = finder.castView(view, R.id.ll_identity_card_front, "field 'llIdentityCardFront'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_identity_card_back, "field 'tvIdentityCardBack'");
    target.tvIdentityCardBack = finder.castView(view, R.id.tv_identity_card_back, "field 'tvIdentityCardBack'");
    view = (View) finder.findRequiredView(source, R.id.ll_identity_card_back, "field 'llIdentityCardBack' and method 'onClick'");
    target.llIdentityCardBack = finder.castView(view, R.id.ll_identity_card_back, "field 'llIdentityCardBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only field references are cleared; the debouncing listeners set in bind stay attached to
    // their views.
    target.mToolbarTitle = null;
    target.mToolbarMenu = null;
    target.mToolbarMenu2 = null;
    target.mToolbar = null;
    target.mTvCarNum = null;
    target.mTvNum = null;
    target.mTvFine = null;
    target.mTvServiceFee = null;
    target.mLlUploadTravel = null;
    target.mLlUploadDriver = null;
    target.mTvMoney = null;
    target.mTvCommit = null;
    target.mSvContent = null;
    target.lvNoScroll = null;
    target.etOwnerName = null;
    target.tvXingshi = null;
    target.tvJiashi = null;
    target.tvIdentityCardFront = null;
    target.llIdentityCardFront = null;
    target.tvIdentityCardBack = null;
    target.llIdentityCardBack = null;
  }
}
