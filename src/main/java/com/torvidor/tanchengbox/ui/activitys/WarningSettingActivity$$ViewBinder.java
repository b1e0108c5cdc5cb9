/*
 * Connects the views of the alarm-settings screen to the activity's fields, and disconnects them
 * again. bind looks up each id in source, fails with the quoted field description if the view is
 * absent, and casts the view to the field's type. unbind sets the same eleven fields back to null.
 * bind has to run before the activity touches any of these fields, which is why
 * WarningSettingActivity calls ButterKnife.bind right after setContentView.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class WarningSettingActivity$$ViewBinder<T extends WarningSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reusable local holds each looked-up view only until castView assigns it to its field.
    View view;
    // The three LinearLayout rows bound here, plus llPassCardBalance further down, are the click
    // targets that WarningSettingActivity registers in initEvent.
    view = finder.findRequiredView(source, R.id.llayout_warning_youka_yue, "field 'llayoutWarningYoukaYue'");
    target.llayoutWarningYoukaYue = finder.castView(view, R.id.llayout_warning_youka_yue, "field 'llayoutWarningYoukaYue'");
    view = finder.findRequiredView(source, R.id.llayout_warning_oil_yu, "field 'llayoutWarningOilYu'");
    target.llayoutWarningOilYu = finder.castView(view, R.id.llayout_warning_oil_yu, "field 'llayoutWarningOilYu'");
    view = finder.findRequiredView(source, R.id.llayout_warning_touyou, "field 'llayoutWarningTouyou'");
    target.llayoutWarningTouyou = finder.castView(view, R.id.llayout_warning_touyou, "field 'llayoutWarningTouyou'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.oilCardMoney, "field 'oilCardMoney'");
    target.oilCardMoney = finder.castView(view, R.id.oilCardMoney, "field 'oilCardMoney'");
    view = finder.findRequiredView(source, R.id.oilRemainLast, "field 'oilRemainLast'");
    target.oilRemainLast = finder.castView(view, R.id.oilRemainLast, "field 'oilRemainLast'");
    view = finder.findRequiredView(source, R.id.oilWarm, "field 'oilWarm'");
    target.oilWarm = finder.castView(view, R.id.oilWarm, "field 'oilWarm'");
    view = finder.findRequiredView(source, R.id.tv_pass_card_balance, "field 'tvPassCardBalance'");
    target.tvPassCardBalance = finder.castView(view, R.id.tv_pass_card_balance, "field 'tvPassCardBalance'");
    view = finder.findRequiredView(source, R.id.ll_pass_card_balance, "field 'llPassCardBalance'");
    target.llPassCardBalance = finder.castView(view, R.id.ll_pass_card_balance, "field 'llPassCardBalance'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the activity's references to the view tree; after this, any code
    // that reads these fields sees null.
    target.llayoutWarningYoukaYue = null;
    target.llayoutWarningOilYu = null;
    target.llayoutWarningTouyou = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.oilCardMoney = null;
    target.oilRemainLast = null;
    target.oilWarm = null;
    target.tvPassCardBalance = null;
    target.llPassCardBalance = null;
  }
}
