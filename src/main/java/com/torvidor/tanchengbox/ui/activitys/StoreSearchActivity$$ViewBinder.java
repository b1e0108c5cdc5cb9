/*
 * Binds StoreSearchActivity's search field, result list and toolbar to their layout views and
 * routes clicks on the search button to onViewClicked.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class StoreSearchActivity$$ViewBinder<T extends StoreSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * All four ids are required, so a layout missing one fails here; the button is looked up only to
   * attach its listener and is not stored in a field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_content, "field 'edt_content'");
    target.edt_content = finder.castView(view, R.id.edt_content, "field 'edt_content'");
    view = finder.findRequiredView(source, R.id.list_store, "field 'list_store'");
    target.list_store = finder.castView(view, R.id.list_store, "field 'list_store'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap triggers only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the three field references are cleared; the button listener set in bind stays attached.
   */
  @Override public void unbind(T target) {
    target.edt_content = null;
    target.list_store = null;
    target.toolbar = null;
  }
}
