/*
 * Binds the thirteen views of ApplyStatusNewActivity's status layout and releases them on unbind.
 * These run from the toolbar parts to the progress dots and lines. Every lookup is required, so
 * bind fails with that field's description if the layout lacks any one of the ids.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ApplyStatusNewActivity$$ViewBinder<T extends ApplyStatusNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The reused local variable only carries each lookup into castView. castView casts the
        // view to the field's declared type: TextView, Toolbar, ImageView, AppBarLayout or
        // LinearLayout. It reports the id and description if the view has some other type.
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
        target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
        view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
        target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
        view = finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'");
        target.toolbarMenu2 = finder.castView(view, R.id.toolbar_menu2, "field 'toolbarMenu2'");
        view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
        target.appBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'appBarLayout'");
        // These five ImageViews form the progress track whose images ApplyStatusNewActivity swaps
        // according to its type extra.
        view = finder.findRequiredView(source, R.id.img_dot_acceptance, "field 'imgDotAcceptance'");
        target.imgDotAcceptance = finder.castView(view, R.id.img_dot_acceptance, "field 'imgDotAcceptance'");
        view = finder.findRequiredView(source, R.id.img_line_acceptance, "field 'imgLineAcceptance'");
        target.imgLineAcceptance = finder.castView(view, R.id.img_line_acceptance, "field 'imgLineAcceptance'");
        view = finder.findRequiredView(source, R.id.img_dot_negotiation, "field 'imgDotNegotiation'");
        target.imgDotNegotiation = finder.castView(view, R.id.img_dot_negotiation, "field 'imgDotNegotiation'");
        view = finder.findRequiredView(source, R.id.img_line_negotiation, "field 'imgLineNegotiation'");
        target.imgLineNegotiation = finder.castView(view, R.id.img_line_negotiation, "field 'imgLineNegotiation'");
        view = finder.findRequiredView(source, R.id.img_dot_examine, "field 'imgDotExamine'");
        target.imgDotExamine = finder.castView(view, R.id.img_dot_examine, "field 'imgDotExamine'");
        // tvTel is bound because the activity reads its text as the number to dial.
        view = finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'");
        target.tvTel = finder.castView(view, R.id.tv_tel, "field 'tvTel'");
        view = finder.findRequiredView(source, R.id.activity_apply_status, "field 'activityApplyStatus'");
        target.activityApplyStatus = finder.castView(view, R.id.activity_apply_status, "field 'activityApplyStatus'");
    }

    /**
     * Clears all thirteen fields in the same order as bind, so the activity keeps no references to
     * released views. Any field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbar = null;
        target.tvConfirm = null;
        target.toolbarMenu = null;
        target.toolbarMenu2 = null;
        target.appBarLayout = null;
        target.imgDotAcceptance = null;
        target.imgLineAcceptance = null;
        target.imgDotNegotiation = null;
        target.imgLineNegotiation = null;
        target.imgDotExamine = null;
        target.tvTel = null;
        target.activityApplyStatus = null;
    }
}
