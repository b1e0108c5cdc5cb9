/*
 * Connects MyServiceDetailActivity's package-visible view fields to its inflated layout. bind
 * looks up each of six ids in source through the finder and casts each view to its field's type.
 * unbind clears the same six fields so the activity stops holding the views. No click listeners
 * are attached here, because the activity wires its own.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.torvidor.tanchengbox.R;

public class MyServiceDetailActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.MyServiceDetailActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is absent from
        // source, so each of these ids must exist in the layout.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'");
        target.tvQuestion = finder.castView(view, R.id.tv_question, "field 'tvQuestion'");
        view = finder.findRequiredView(source, R.id.tv_step, "field 'tvStep'");
        target.tvStep = finder.castView(view, R.id.tv_step, "field 'tvStep'");
        view = finder.findRequiredView(source, R.id.tv_sweet_hint, "field 'tvSweetHint'");
        target.tvSweetHint = finder.castView(view, R.id.tv_sweet_hint, "field 'tvSweetHint'");
        view = finder.findRequiredView(source, R.id.ll_sweet_hint, "field 'llSweetHint'");
        target.llSweetHint = finder.castView(view, R.id.ll_sweet_hint, "field 'llSweetHint'");
        view = finder.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer'");
        target.tvAnswer = finder.castView(view, R.id.tv_answer, "field 'tvAnswer'");
    }

    @Override public void unbind(T target) {
        target.toolbar = null;
        target.tvQuestion = null;
        target.tvStep = null;
        target.tvSweetHint = null;
        target.llSweetHint = null;
        target.tvAnswer = null;
    }
}
