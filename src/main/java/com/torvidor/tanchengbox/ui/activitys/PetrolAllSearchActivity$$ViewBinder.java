/*
 * Connects PetrolAllSearchActivity's four view fields to the inflated layout, and sends taps on
 * the search view to its onViewClicked handler, using ButterKnife's Finder. bind looks up each id
 * as a required view and casts it to the field's type, so the content view must already be set
 * when bind runs. unbind nulls the same four fields.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class PetrolAllSearchActivity$$ViewBinder<T extends PetrolAllSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.list_petrol1, "field 'listPetrol'");
    target.listPetrol = finder.castView(view, R.id.list_petrol1, "field 'listPetrol'");
    view = finder.findRequiredView(source, R.id.no_data1, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data1, "field 'noData'");
    view = finder.findRequiredView(source, R.id.edt_content1, "field 'edtContent'");
    target.edtContent = finder.castView(view, R.id.edt_content1, "field 'edtContent'");
    // The search view is looked up only to attach a listener and is not kept in a field.
    // DebouncingOnClickListener ignores quick repeat taps before calling doClick.
    view = finder.findRequiredView(source, R.id.txt_search1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.listPetrol = null;
    target.noData = null;
    target.edtContent = null;
  }
}
