/*
 * Connects an AddAddressActivity to its inflated layout. bind looks up each required view by id,
 * casts it into the matching field on the target, and puts a debounced click handler on the area
 * row that forwards to onViewClicked. unbind nulls the same fields so the activity no longer holds
 * its views. bind has to run after the content view is set, since every lookup is required and
 * fails when the id is absent.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.txtArea = finder.castView(finder.findRequiredView(source, R.id.txt_area, "field 'txtArea'"), R.id.txt_area, "field 'txtArea'");
    // One lookup serves both the field and the click listener, so its description names both for
    // the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.layout_area, "field 'layoutArea' and method 'onViewClicked'");
    target.layoutArea = finder.castView(view, R.id.layout_area, "field 'layoutArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtName = finder.castView(finder.findRequiredView(source, R.id.edt_name, "field 'edtName'"), R.id.edt_name, "field 'edtName'");
    target.edtPhone = finder.castView(finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'"), R.id.edt_phone, "field 'edtPhone'");
    target.edtDetailAddress = finder.castView(finder.findRequiredView(source, R.id.edt_detail_address, "field 'edtDetailAddress'"), R.id.edt_detail_address, "field 'edtDetailAddress'");
  }

  /**
   * Only the field references are cleared; the click listener attached in bind is left on the
   * view.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.toolbarTitle = null;
    target.txtArea = null;
    target.layoutArea = null;
    target.edtName = null;
    target.edtPhone = null;
    target.edtDetailAddress = null;
  }
}
