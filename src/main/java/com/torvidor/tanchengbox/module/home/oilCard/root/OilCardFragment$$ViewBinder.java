/*
 * Copies seven views of the oil card list page from the fragment's inflated view into its fields,
 * and clears them again. bind resolves each id through the finder and casts the view to the field
 * type; it throws an exception naming the field when a view is missing or has the wrong type.
 * unbind sets the same seven fields to null.
 */
package com.torvidor.tanchengbox.module.home.oilCard.root;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class OilCardFragment$$ViewBinder<T extends OilCardFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.srl = (SwipeRefresh) finder.castView((View) finder.findRequiredView(source, R.id.srl, "field 'srl'"), R.id.srl, "field 'srl'");
        // The scroll view field is bound from the lowercase id sview, so the id and the field name
        // differ in case.
        target.sView = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.sview, "field 'sView'"), R.id.sview, "field 'sView'");
        target.lv = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
        target.toolbarMenu = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'"), R.id.toolbar_menu, "field 'toolbarMenu'");
        target.imgNoData = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_no_data, "field 'imgNoData'"), R.id.img_no_data, "field 'imgNoData'");
        target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    }


    @Override
    public void unbind(T target)
    {
        // ButterKnife.unbind in the fragment's onDestroyView ends up here, and these fields stay
        // null until the view is bound again.
        target.toolbar = null;
        target.srl = null;
        target.sView = null;
        target.lv = null;
        target.toolbarMenu = null;
        target.imgNoData = null;
        target.toolbarTitle = null;
    }
}
