/*
 * Binds and releases the web view and app bar views of the contract signing screen. bind finds
 * each id in the source and stores it in the matching SignWebActivity field, failing with the
 * quoted field name if a view is missing. unbind nulls all six fields again.
 */
package com.torvidor.tanchengbox.ui.activitys;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class SignWebActivity$$ViewBinder<T extends SignWebActivity> implements ButterKnife.ViewBinder<T>{

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The WebView comes from id wview, while the field is named mWebView.
        target.mWebView = finder.castView(finder.findRequiredView(source, R.id.wview, "field 'mWebView'"), R.id.wview, "field 'mWebView'");
        target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarMenu = finder.castView(finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'"), R.id.toolbar_menu, "field 'toolbarMenu'");
        target.toolbarMenu2 = finder.castView(finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'"), R.id.toolbar_menu2, "field 'toolbarMenu2'");
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.appBarLayout = finder.castView(finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'"), R.id.app_bar_layout, "field 'appBarLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same six fields that bind set.
        target.mWebView = null;
        target.toolbarTitle = null;
        target.toolbarMenu = null;
        target.toolbarMenu2 = null;
        target.toolbar = null;
        target.appBarLayout = null;
    }
}
