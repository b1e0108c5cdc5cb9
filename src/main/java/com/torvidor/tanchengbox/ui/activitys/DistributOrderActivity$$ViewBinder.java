/*
 * Binds four views of DistributOrderActivity's layout to its fields, and clears them again. bind
 * looks up each required view by id in the source and casts it to the field's type. unbind sets
 * the same four fields to null, so the target no longer holds the views.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class DistributOrderActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.DistributOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent, so a
        // layout must contain all four ids for bind to succeed.
        view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
        target.lv = finder.castView(view, R.id.lv, "field 'lv'");
        view = finder.findRequiredView(source, R.id.tv_main_card_balance, "field 'tvMainCardBalance'");
        target.tvMainCardBalance = finder.castView(view, R.id.tv_main_card_balance, "field 'tvMainCardBalance'");
        view = finder.findRequiredView(source, R.id.btn_assign, "field 'btnAssign'");
        target.btnAssign = finder.castView(view, R.id.btn_assign, "field 'btnAssign'");
        view = finder.findRequiredView(source, R.id.ll_balance, "field 'llBalance'");
        target.llBalance = finder.castView(view, R.id.ll_balance, "field 'llBalance'");
    }

    @Override
    public void unbind(T target) {
        target.lv = null;
        target.tvMainCardBalance = null;
        target.btnAssign = null;
        target.llBalance = null;
    }
}
