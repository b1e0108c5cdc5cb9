/*
 * Binds the swipe container, the receipt list and the empty-state image of ReceiptFragment from
 * its inflated layout, and clears those fields again on unbind.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class ReceiptFragment$$ViewBinder<T extends com.torvidor.tanchengbox.ui.fragments.ReceiptFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView raises an error that includes the quoted field description when the id is
    // absent from the layout, so a layout without any of these three ids fails at bind time.
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = (SwipeRefresh) finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.list_receipt, "field 'listReceipt'");
    target.listReceipt = (MyListView) finder.castView(view, R.id.list_receipt, "field 'listReceipt'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = (ImageView) finder.castView(view, R.id.no_data, "field 'noData'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the old view tree; any access after
    // this point sees null.
    target.swipeRefresh = null;
    target.listReceipt = null;
    target.noData = null;
  }
}
