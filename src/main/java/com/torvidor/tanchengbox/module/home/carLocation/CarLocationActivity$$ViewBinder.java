/*
 * Binds the activity's view fields to views in the given source by resource id, and clears them
 * again on unbind. bind looks up each required view, casts it to the field's type and stores it on
 * the target. It also attaches one debounced click handler that forwards to the target's
 * onViewClicked. unbind nulls the same twelve fields, so bind must run before the target uses any
 * of them.
 */
package com.torvidor.tanchengbox.module.home.carLocation;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.torvidor.tanchengbox.R;

public class CarLocationActivity$$ViewBinder<T extends CarLocationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required: a missing id or a view of the wrong type makes the finder fail,
        // and the quoted string names the field in that error.
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarMenu = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'"), R.id.toolbar_menu, "field 'toolbarMenu'");
        target.toolbarMenu2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'"), R.id.toolbar_menu2, "field 'toolbarMenu2'");
        View view;
        // This view is both stored in listButton and given the click handler, so it is fetched
        // once into a local, and its description names both uses.
        view = (View) finder.findRequiredView(source, R.id.listButton, "field 'listButton' and method 'onViewClicked'");
        target.listButton = (Button) finder.castView(view, R.id.listButton, "field 'listButton'");
        // The debouncing listener drops a further click that arrives before the first one has
        // finished, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mMapView = (MapView) finder.castView((View) finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'"), R.id.bmapView, "field 'mMapView'");
        target.searchContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.searchContent, "field 'searchContent'"), R.id.searchContent, "field 'searchContent'");
        target.manyChoose = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.manyChoose, "field 'manyChoose'"), R.id.manyChoose, "field 'manyChoose'");
        target.llNavi = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_navi, "field 'llNavi'"), R.id.ll_navi, "field 'llNavi'");
        target.lvNavi = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_navi, "field 'lvNavi'"), R.id.lv_navi, "field 'lvNavi'");
        target.tvNavi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_navi, "field 'tvNavi'"), R.id.tv_navi, "field 'tvNavi'");
        target.bottomView = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.bottomView, "field 'bottomView'"), R.id.bottomView, "field 'bottomView'");
    }

    @Override
    public void unbind(T target) {
        // After unbind these fields are null, so the target must not touch its views until bind
        // runs again.
        target.toolbar = null;
        target.toolbarTitle = null;
        target.toolbarMenu = null;
        target.toolbarMenu2 = null;
        target.listButton = null;
        target.mMapView = null;
        target.searchContent = null;
        target.manyChoose = null;
        target.llNavi = null;
        target.lvNavi = null;
        target.tvNavi = null;
        target.bottomView = null;
    }
}
