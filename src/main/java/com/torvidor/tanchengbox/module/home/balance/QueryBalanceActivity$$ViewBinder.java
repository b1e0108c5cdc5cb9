/*
 * Connects QueryBalanceActivity's annotated fields to the views in its layout and sends
 * back-button taps to the activity's click handler. bind looks up each view by id, throws with the
 * quoted description if the view is absent, and casts it into the target field. unbind clears the
 * same fields.
 */
package com.torvidor.tanchengbox.module.home.balance;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class QueryBalanceActivity$$ViewBinder<T extends QueryBalanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_content, "field 'webContent'");
    target.webContent = finder.castView(view, R.id.web_content, "field 'webContent'");
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.tv_header_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.iv_header_back, "field 'backImageView' and method 'onViewClicked'");
    target.backImageView = finder.castView(view, R.id.iv_header_back, "field 'backImageView'");
    // ButterKnife's DebouncingOnClickListener ignores taps that arrive in quick succession, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.webContent = null;
    target.titleView = null;
    target.backImageView = null;
  }
}
