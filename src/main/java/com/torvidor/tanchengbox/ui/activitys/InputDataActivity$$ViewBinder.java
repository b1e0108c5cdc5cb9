/*
 * Wires InputDataActivity's seven views: bind finds each one by id in the source and casts it to
 * the type of the matching field, including the support Toolbar, and unbind nulls every one of
 * those fields again. castView takes its target type from the field being assigned, so a change to
 * a field's declared type changes the cast without touching this code.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class InputDataActivity$$ViewBinder<T extends InputDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is absent from the layout the lookup fails, and the quoted field name identifies
    // which binding broke.
    view = finder.findRequiredView(source, R.id.toolbar_cancel, "field 'toolbarCancel'");
    target.toolbarCancel = finder.castView(view, R.id.toolbar_cancel, "field 'toolbarCancel'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.txt_input_kind, "field 'txtInputKind'");
    target.txtInputKind = finder.castView(view, R.id.txt_input_kind, "field 'txtInputKind'");
    view = finder.findRequiredView(source, R.id.etext_input, "field 'etextInput'");
    target.etextInput = finder.castView(view, R.id.etext_input, "field 'etextInput'");
    view = finder.findRequiredView(source, R.id.toolbar_compelet, "field 'toolbarCompelet'");
    target.toolbarCompelet = finder.castView(view, R.id.toolbar_compelet, "field 'toolbarCompelet'");
    view = finder.findRequiredView(source, R.id.txt_input_tips, "field 'txtInputTips'");
    target.txtInputTips = finder.castView(view, R.id.txt_input_tips, "field 'txtInputTips'");
    view = finder.findRequiredView(source, R.id.txt_input_element, "field 'txtInputElement'");
    target.txtInputElement = finder.castView(view, R.id.txt_input_element, "field 'txtInputElement'");
  }

  @Override public void unbind(T target) {
    target.toolbarCancel = null;
    target.toolbar = null;
    target.txtInputKind = null;
    target.etextInput = null;
    target.toolbarCompelet = null;
    target.txtInputTips = null;
    target.txtInputElement = null;
  }
}
