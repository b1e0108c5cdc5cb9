/*
 * Binds a city row's name text and chosen-marker image to a ChooseLpnPopAdapter.ViewHolder by ID,
 * failing with the quoted field name if either is missing. unbind nulls both fields.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ChooseLpnPopAdapter$ViewHolder$$ViewBinder<T extends ChooseLpnPopAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.img_is_choose, "field 'imgIsChoose'");
        target.imgIsChoose = finder.castView(view, R.id.img_is_choose, "field 'imgIsChoose'");
    }

    @Override
    public void unbind(T target) {
        // After this the holder no longer holds the row's views.
        target.tvName = null;
        target.imgIsChoose = null;
    }
}
