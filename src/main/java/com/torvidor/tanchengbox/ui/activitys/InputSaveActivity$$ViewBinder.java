/*
 * Connects an InputSaveActivity's view fields to its layout: bind looks up eight views by resource
 * ID in the given source and assigns each to the matching field on the target, and unbind clears
 * the same eight fields. bind must run before the activity reads any of these fields, and each ID
 * must exist in the inflated layout.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class InputSaveActivity$$ViewBinder<T extends InputSaveActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls finds a required view, which ButterKnife reports as an error naming the
     * field if the ID is absent, then casts it to the field's declared type. The string argument
     * only labels that error.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_cancel, "field 'toolbarCancel'");
        target.toolbarCancel = finder.castView(view, R.id.toolbar_cancel, "field 'toolbarCancel'");
        view = finder.findRequiredView(source, R.id.toolbar_compelet, "field 'toolbarCompelet'");
        target.toolbarCompelet = finder.castView(view, R.id.toolbar_compelet, "field 'toolbarCompelet'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.txt_input_kind, "field 'txtInputKind'");
        target.txtInputKind = finder.castView(view, R.id.txt_input_kind, "field 'txtInputKind'");
        view = finder.findRequiredView(source, R.id.etext_input, "field 'etextInput'");
        target.etextInput = finder.castView(view, R.id.etext_input, "field 'etextInput'");
        view = finder.findRequiredView(source, R.id.txt_input_tips, "field 'txtInputTips'");
        target.txtInputTips = finder.castView(view, R.id.txt_input_tips, "field 'txtInputTips'");
        view = finder.findRequiredView(source, R.id.txt_input_element, "field 'txtInputElement'");
        target.txtInputElement = finder.castView(view, R.id.txt_input_element, "field 'txtInputElement'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    }

    /**
     * Nulling the fields drops the activity's references to its views; they can't be used again
     * until bind runs.
     */
    @Override
    public void unbind(T target) {
        target.toolbarCancel = null;
        target.toolbarCompelet = null;
        target.toolbar = null;
        target.txtInputKind = null;
        target.etextInput = null;
        target.txtInputTips = null;
        target.txtInputElement = null;
        target.toolbarTitle = null;
    }
}
