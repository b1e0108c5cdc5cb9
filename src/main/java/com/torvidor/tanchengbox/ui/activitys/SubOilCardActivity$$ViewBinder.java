/*
 * Wires the views of SubOilCardActivity's layout into its fields for Butter Knife. bind looks each
 * view up by id in the given source, casts it to the field's type and stores it on the activity.
 * unbind sets the same sixteen fields back to null so the activity no longer holds the views. bind
 * must have run before any of these fields are read.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

/**
 * Typed on T so the same binder serves SubOilCardActivity or a subclass of it; the fields it
 * writes are package-private on the activity, so this class has to live in the same package.
 */
public class SubOilCardActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.SubOilCardActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs one find-and-cast pair per field. Every lookup is required, so a layout lacking any of
     * these ids stops binding with an exception whose message names the field taken from the
     * description string.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The single view variable is reused by every pair. castView takes its target type from
        // the field being assigned, so R.id.lv comes back as a ListView for lv and R.id.srl as a
        // SwipeRefresh for srl.
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
        target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
        view = finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'");
        target.toolbarMenu2 = finder.castView(view, R.id.toolbar_menu2, "field 'toolbarMenu2'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_main_card_num, "field 'tvMainCardNum'");
        target.tvMainCardNum = finder.castView(view, R.id.tv_main_card_num, "field 'tvMainCardNum'");
        view = finder.findRequiredView(source, R.id.tv_main_card_balance, "field 'tvMainCardBalance'");
        target.tvMainCardBalance = finder.castView(view, R.id.tv_main_card_balance, "field 'tvMainCardBalance'");
        view = finder.findRequiredView(source, R.id.etext_search, "field 'etextSearch'");
        target.etextSearch = finder.castView(view, R.id.etext_search, "field 'etextSearch'");
        view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
        target.lv = finder.castView(view, R.id.lv, "field 'lv'");
        view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
        target.srl = finder.castView(view, R.id.srl, "field 'srl'");
        view = finder.findRequiredView(source, R.id.img_no_data, "field 'imgNoData'");
        target.imgNoData = finder.castView(view, R.id.img_no_data, "field 'imgNoData'");
        view = finder.findRequiredView(source, R.id.txt_assigned_money, "field 'txtAssignedMoney'");
        target.txtAssignedMoney = finder.castView(view, R.id.txt_assigned_money, "field 'txtAssignedMoney'");
        view = finder.findRequiredView(source, R.id.txt_clear, "field 'txtClear'");
        target.txtClear = finder.castView(view, R.id.txt_clear, "field 'txtClear'");
        view = finder.findRequiredView(source, R.id.txt_confirm, "field 'txtConfirm'");
        target.txtConfirm = finder.castView(view, R.id.txt_confirm, "field 'txtConfirm'");
        view = finder.findRequiredView(source, R.id.layout_no_card, "field 'layoutNoCard'");
        target.layoutNoCard = finder.castView(view, R.id.layout_no_card, "field 'layoutNoCard'");
        view = finder.findRequiredView(source, R.id.txt_add_sub_card, "field 'txtAddSubCard'");
        target.txtAddSubCard = finder.castView(view, R.id.txt_add_sub_card, "field 'txtAddSubCard'");
        view = finder.findRequiredView(source, R.id.txt_notice, "field 'txtNotice'");
        target.txtNotice = finder.castView(view, R.id.txt_notice, "field 'txtNotice'");
    }

    /**
     * Clears exactly the fields that bind sets, in the same order. Any field added to bind needs a
     * matching null here, or the activity keeps a reference to that view.
     */
    @Override
    public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbarMenu = null;
        target.toolbarMenu2 = null;
        target.toolbar = null;
        target.tvMainCardNum = null;
        target.tvMainCardBalance = null;
        target.etextSearch = null;
        target.lv = null;
        target.srl = null;
        target.imgNoData = null;
        target.txtAssignedMoney = null;
        target.txtClear = null;
        target.txtConfirm = null;
        target.layoutNoCard = null;
        target.txtAddSubCard = null;
        target.txtNotice = null;
    }
}
