/*
 * Attaches the group title text and its arrow image to GroupHolder fields, nulling both on unbind.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class MyElAdapter$GroupHolder$$ViewBinder<T extends MyElAdapter.GroupHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // imgJiantou is cast to ImageView; getGroupView swaps its background to show whether the
        // group is expanded.
        view = finder.findRequiredView(source, R.id.img_jiantou, "field 'imgJiantou'");
        target.imgJiantou = finder.castView(view, R.id.img_jiantou, "field 'imgJiantou'");
    }

    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.imgJiantou = null;
    }
}
