/*
 * Wires the cart screen's views into a MyCartActivity. bind looks up each required view by id in
 * the source, casts it to the field's type and stores it on the target. It then gives the go-buy
 * text a debounced click handler that forwards to onViewClicked. unbind clears the same six fields
 * so the activity no longer holds the views, but the click listener stays on its view.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class MyCartActivity$$ViewBinder<T extends MyCartActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description if the id is missing from the layout, and
    // castView fails with it if the view is of another type. The layout must therefore contain
    // each id with a matching widget.
    target.swipeRefreshLayout = (SwipeRefresh) finder.castView((View) finder.findRequiredView(source, R.id.swipeRefresh,
        "field 'swipeRefreshLayout'"), R.id.swipeRefresh, "field 'swipeRefreshLayout'");
    target.listOrder = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list_order,
        "field 'listOrder'"), R.id.list_order, "field 'listOrder'");
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),
        R.id.toolbar, "field 'toolbar'");
    target.noData = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.no_data, "field 'noData'"),
        R.id.no_data, "field 'noData'");
    target.chkAll = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.chk_all, "field 'chkAll'"),
        R.id.chk_all, "field 'chkAll'");
    target.txtMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_money,
        "field 'txtMoney'"), R.id.txt_money, "field 'txtMoney'");
    ((View) finder.findRequiredView(source, R.id.txt_go_buy, "method 'onViewClicked'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener collapses rapid repeated clicks into one call, so fast taps on
      // the buy text do not run onViewClicked several times.
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listener set in bind is not removed.
   */
  @Override public void unbind(T target) {
    target.swipeRefreshLayout = null;
    target.listOrder = null;
    target.toolbar = null;
    target.noData = null;
    target.chkAll = null;
    target.txtMoney = null;
  }
}
