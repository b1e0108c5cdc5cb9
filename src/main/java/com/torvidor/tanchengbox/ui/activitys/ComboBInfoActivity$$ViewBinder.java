/*
 * Connects the B-combo detail activity's view fields, among them a list, a SwipeRefresh container
 * and an empty-state image, to views in its inflated layout. bind resolves each id through the
 * Finder, casts the view to the field's type and assigns it. unbind nulls the same ten fields.
 * Because ButterKnife.bind runs right after setContentView, these fields are set before onCreate
 * touches them.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

/**
 * Binder for ComboBInfoActivity or a subclass, so the bound fields must stay accessible to it.
 */
public class ComboBInfoActivity$$ViewBinder<T extends ComboBInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail with the quoted field name. A view of an unexpected
   * type makes castView fail the same way.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.tv_combo_type, "field 'tvComboType'");
    target.tvComboType = finder.castView(view, R.id.tv_combo_type, "field 'tvComboType'");
    view = finder.findRequiredView(source, R.id.tv_money_type, "field 'tvMoneyType'");
    target.tvMoneyType = finder.castView(view, R.id.tv_money_type, "field 'tvMoneyType'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.tv_total_money, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.tv_pass_card_no, "field 'tvPassCardNo'");
    target.tvPassCardNo = finder.castView(view, R.id.tv_pass_card_no, "field 'tvPassCardNo'");
    // The refresh container comes from the external swipe-refresh library, and the activity
    // attaches its refresh listener once binding has finished.
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
  }

  /**
   * Drops each reference that bind stored, so the views are no longer reachable from the target. A
   * field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.tvComboType = null;
    target.tvMoneyType = null;
    target.lv = null;
    target.tvTotalMoney = null;
    target.tvPassCardNo = null;
    target.swipeRefresh = null;
    target.noData = null;
  }
}
