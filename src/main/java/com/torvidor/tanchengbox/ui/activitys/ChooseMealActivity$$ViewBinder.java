/*
 * Binds ChooseMealActivity's package list and price text, and sends taps on the confirm text to
 * onViewClicked along with the tapped view. The confirm view gets a listener but no field, so
 * unbind clears just the two fields. Each lookup fails with its quoted description if an id is
 * missing.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.MyListView;

public class ChooseMealActivity$$ViewBinder<T extends ChooseMealActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_service, "field 'listService'");
    target.listService = finder.castView(view, R.id.list_service, "field 'listService'");
    view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
    view = finder.findRequiredView(source, R.id.txt_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.listService = null;
    target.txtMoney = null;
  }
}
