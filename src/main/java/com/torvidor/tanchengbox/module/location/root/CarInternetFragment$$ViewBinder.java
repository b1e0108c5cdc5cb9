/*
 * Binds the fragment's widgets from its inflated layout into the fragment's fields by resource id,
 * and clears those fields again on unbind. ButterKnife.bind(this, inflate) in
 * CarInternetFragment.onCreateView runs bind, so the fields are set before initToolbar, initData
 * and initEvent read them. Only listButton also gets a click handler, which forwards to the
 * fragment's onViewClicked.
 */
package com.torvidor.tanchengbox.module.location.root;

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

public class CarInternetFragment$$ViewBinder<T extends CarInternetFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView fails with an error naming the quoted field when the id is not in the
     * inflated layout, so every id below must exist in R.layout.activity_car_locationtab. castView
     * then casts to the field's declared type, e.g. MapView for bmapView.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
        target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
        view = finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'");
        target.toolbarMenu2 = finder.castView(view, R.id.toolbar_menu2, "field 'toolbarMenu2'");
        view = finder.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
        target.bottomView = finder.castView(view, R.id.bottomView, "field 'bottomView'");
        view = finder.findRequiredView(source, R.id.listButton, "field 'listButton' and method 'onViewClicked'");
        target.listButton = finder.castView(view, R.id.listButton, "field 'listButton'");
        // The debouncing listener drops repeated clicks that arrive in quick succession and passes
        // the remaining ones to onViewClicked, which checks for the listButton id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
        target.mMapView = finder.castView(view, R.id.bmapView, "field 'mMapView'");
        view = finder.findRequiredView(source, R.id.searchContent, "field 'searchContent'");
        target.searchContent = finder.castView(view, R.id.searchContent, "field 'searchContent'");
        view = finder.findRequiredView(source, R.id.manyChoose, "field 'manyChoose'");
        target.manyChoose = finder.castView(view, R.id.manyChoose, "field 'manyChoose'");
        view = finder.findRequiredView(source, R.id.ll_navi, "field 'llNavi'");
        target.llNavi = finder.castView(view, R.id.ll_navi, "field 'llNavi'");
        view = finder.findRequiredView(source, R.id.lv_navi, "field 'lvNavi'");
        target.lvNavi = finder.castView(view, R.id.lv_navi, "field 'lvNavi'");
        view = finder.findRequiredView(source, R.id.tv_navi, "field 'tvNavi'");
        target.tvNavi = finder.castView(view, R.id.tv_navi, "field 'tvNavi'");
    }

    /**
     * Nulls every bound field so the fragment stops holding the views; the click listener set on
     * listButton in bind is left on that view.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.toolbarMenu = null;
        target.toolbarMenu2 = null;
        target.bottomView = null;
        target.listButton = null;
        target.mMapView = null;
        target.searchContent = null;
        target.manyChoose = null;
        target.llNavi = null;
        target.lvNavi = null;
        target.tvNavi = null;
    }
}
