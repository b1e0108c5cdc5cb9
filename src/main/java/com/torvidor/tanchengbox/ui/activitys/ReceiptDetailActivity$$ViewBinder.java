/*
 * Binds ReceiptDetailActivity's toolbar, title, order list, refresh layout, web view and download
 * label by id. Clicks on the download label are routed to the activity's onViewClicked. Every
 * lookup is required, so a missing id fails during bind rather than later.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class ReceiptDetailActivity$$ViewBinder<T extends ReceiptDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.list_order, "field 'listOrder'");
    target.listOrder = finder.castView(view, R.id.list_order, "field 'listOrder'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swipeRefresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.web_content, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_content, "field 'webView'");
    // The download label is both a field and a click source, so the failure message names both the
    // field and the method.
    view = finder.findRequiredView(source, R.id.txt_download, "field 'txtdownload' and method 'onViewClicked'");
    target.txtdownload = finder.castView(view, R.id.txt_download, "field 'txtdownload'");
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so rapid taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls all six fields set in bind. The click listener attached in bind is left on the view.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.toolbarTitle = null;
    target.listOrder = null;
    target.refreshLayout = null;
    target.webView = null;
    target.txtdownload = null;
  }
}
