/*
 * Binds OrgAuth2Activity's toolbar, its title, its close icon and its web view by id, casting each
 * view to its field's declared type. unbind clears all four fields. Every lookup is required, so
 * the layout must contain each id.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class OrgAuth2Activity$$ViewBinder<T extends OrgAuth2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = (ImageView) finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.web_content, "field 'webContent'");
    target.webContent = (WebView) finder.castView(view, R.id.web_content, "field 'webContent'");
  }

  /**
   * Nulls the four fields in the order bind set them, so the activity stops referencing its views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.webContent = null;
  }
}
