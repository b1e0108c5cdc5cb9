/*
 * Connects PassCardComboBActivity's toolbar, search box, list, refund button, pull-to-refresh
 * container, empty-state text and summary labels to views in the given source. bind looks up each
 * required id and types it to its field; unbind sets all thirteen fields back to null.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class PassCardComboBActivity$$ViewBinder<T extends PassCardComboBActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.ed_search, "field 'edSearch'");
    target.edSearch = finder.castView(view, R.id.ed_search, "field 'edSearch'");
    view = finder.findRequiredView(source, R.id.img_search, "field 'imgSearch'");
    target.imgSearch = finder.castView(view, R.id.img_search, "field 'imgSearch'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.tv_refund, "field 'tvRefund'");
    target.tvRefund = finder.castView(view, R.id.tv_refund, "field 'tvRefund'");
    // The refresh container is the library's SwipeRefresh view type; castView types it to match
    // the field, just as it does for the platform widgets.
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
    view = finder.findRequiredView(source, R.id.tv_card_number, "field 'tvCardNumber'");
    target.tvCardNumber = finder.castView(view, R.id.tv_card_number, "field 'tvCardNumber'");
    view = finder.findRequiredView(source, R.id.tv_total_consume, "field 'tvTotalConsume'");
    target.tvTotalConsume = finder.castView(view, R.id.tv_total_consume, "field 'tvTotalConsume'");
    view = finder.findRequiredView(source, R.id.tv_total_borrow, "field 'tvTotalBorrow'");
    target.tvTotalBorrow = finder.castView(view, R.id.tv_total_borrow, "field 'tvTotalBorrow'");
    view = finder.findRequiredView(source, R.id.tv_total_consume_title, "field 'tvTotalConsumeTitle'");
    target.tvTotalConsumeTitle = finder.castView(view, R.id.tv_total_consume_title, "field 'tvTotalConsumeTitle'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.edSearch = null;
    target.imgSearch = null;
    target.lv = null;
    target.tvRefund = null;
    target.swipeRefresh = null;
    target.noData = null;
    target.tvCardNumber = null;
    target.tvTotalConsume = null;
    target.tvTotalBorrow = null;
    target.tvTotalConsumeTitle = null;
  }
}
