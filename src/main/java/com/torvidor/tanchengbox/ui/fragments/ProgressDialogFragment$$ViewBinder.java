/*
 * Binds ProgressDialogFragment's progress bar to the view with id progressBar found in the source,
 * failing with the quoted field name if absent, and nulls the reference on unbind.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ProgressDialogFragment$$ViewBinder<T extends ProgressDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    }

    @Override
    public void unbind(T target) {
        target.mProgressBar = null;
    }
}
