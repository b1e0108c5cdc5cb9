/*
 * Binds the six views CarBreakRulesActivity uses: the toolbar, its title, the two menu images, the
 * TabLayout tl and the ViewPager vp. Each is looked up by id in the source and cast to its field's
 * type, and unbind nulls all six again.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class CarBreakRulesActivity$$ViewBinder<T extends CarBreakRulesActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The activity sets activity_oil_card_list as its content, so that layout must hold every id
     * below. A required lookup that finds nothing stops binding and names the quoted field in its
     * error.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
        target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tl, "field 'tl'");
        target.tl = finder.castView(view, R.id.tl, "field 'tl'");
        view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
        target.vp = finder.castView(view, R.id.vp, "field 'vp'");
        view = finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'");
        target.toolbarMenu2 = finder.castView(view, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    }

    /**
     * Clears the same six references that bind set, in the same order.
     */
    @Override public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbarMenu = null;
        target.toolbar = null;
        target.tl = null;
        target.vp = null;
        target.toolbarMenu2 = null;
    }
}
