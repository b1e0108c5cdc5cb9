/*
 * Binds ConsumeFragment's web view and toolbar. bind finds each required view by resource id in
 * the source and casts it into the target's field, naming that field for error messages. unbind
 * sets both fields back to null.
 */
package com.torvidor.tanchengbox.module.home.oilCard.consumeAnalyse;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ConsumeFragment$$ViewBinder<T extends ConsumeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    @SuppressWarnings("unchecked")
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.web_content, "field 'webContent'");
        target.webContent = finder.castView(view, R.id.web_content, "field 'webContent'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    }

    @Override
    public void unbind(T target) {
        target.webContent = null;
        target.toolbar = null;
    }
}
