/*
 * Fills the three view fields of a HomePageWarnAdapter row holder from an inflated row, and nulls
 * them on unbind. Each lookup is required and its message names the field.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class HomePageWarnAdapter$ViewHolder$$ViewBinder<T extends HomePageWarnAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        // tv_msg is bound to tvMsg, but the adapter never writes to it.
        view = finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'");
        target.tvMsg = finder.castView(view, R.id.tv_msg, "field 'tvMsg'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    }

    @Override
    public void unbind(T target) {
        target.img = null;
        target.tvMsg = null;
        target.tvName = null;
    }
}
