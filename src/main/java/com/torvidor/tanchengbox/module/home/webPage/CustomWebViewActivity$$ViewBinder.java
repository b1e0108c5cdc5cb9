/*
 * Finds the required web_questionList view in the given source and stores it, cast, in the
 * activity's webView field; unbind sets that field back to null so the activity no longer holds
 * the view.
 */
package com.torvidor.tanchengbox.module.home.webPage;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class CustomWebViewActivity$$ViewBinder<T extends com.torvidor.tanchengbox.module.home.webPage.CustomWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_questionList, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_questionList, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
