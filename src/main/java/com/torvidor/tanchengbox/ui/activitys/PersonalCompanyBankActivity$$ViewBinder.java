/*
 * Connects the bank-card list screen's toolbar, pull-to-refresh container, list view and
 * empty-state image to PersonalCompanyBankActivity. bind resolves each id in the source and casts
 * the view to the field type, failing with the quoted field name if an id is missing. unbind nulls
 * all four fields.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class PersonalCompanyBankActivity$$ViewBinder<T extends PersonalCompanyBankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    // The view at this id is cast to the library's SwipeRefresh type, so the layout must declare
    // it as that class.
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.list_bank, "field 'listBank'");
    target.listBank = finder.castView(view, R.id.list_bank, "field 'listBank'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'imgNodata'");
    target.imgNodata = finder.castView(view, R.id.no_data, "field 'imgNodata'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.swipeRefresh = null;
    target.listBank = null;
    target.imgNodata = null;
  }
}
