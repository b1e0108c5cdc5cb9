/*
 * Binds the eight views of a ComboAAllInfoActivity layout to the activity's fields through
 * ButterKnife: the toolbar with its title and menu icon, the list, the total-money and pass-card
 * texts, the refresh layout and the no-data image. bind finds each required view by id, casts it
 * to the field's type and assigns it; unbind nulls the same eight fields. The ids here have to
 * match the activity's @Bind annotations.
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

public class ComboAAllInfoActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.ComboAAllInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required and each cast checked, so binding stops at the first view that is
   * missing from source or has another type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = (ImageView) finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = (ListView) finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = (TextView) finder.castView(view, R.id.tv_total_money, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.tv_pass_card_no, "field 'tvPassCardNo'");
    target.tvPassCardNo = (TextView) finder.castView(view, R.id.tv_pass_card_no, "field 'tvPassCardNo'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = (SwipeRefresh) finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = (ImageView) finder.castView(view, R.id.no_data, "field 'noData'");
  }

  /**
   * Nulls every field bind set, so no view is used once the activity unbinds.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.lv = null;
    target.tvTotalMoney = null;
    target.tvPassCardNo = null;
    target.swipeRefresh = null;
    target.noData = null;
  }
}
