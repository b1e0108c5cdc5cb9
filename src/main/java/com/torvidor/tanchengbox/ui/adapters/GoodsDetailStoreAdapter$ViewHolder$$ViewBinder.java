/*
 * Fills the five view fields of a GoodsDetailStoreAdapter row holder from an inflated row, and
 * clears them again later. When ButterKnife.bind runs on the holder, it reaches bind here. bind
 * looks up each id in the source view, casts the view to the field's type and stores it. unbind
 * sets all five fields back to null.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class GoodsDetailStoreAdapter$ViewHolder$$ViewBinder<T extends GoodsDetailStoreAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so a layout without one of these ids fails during binding. The
     * quoted text names the holder field in that failure message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txt_store_name, "field 'txt_store_name'");
        target.txt_store_name = finder.castView(view, R.id.txt_store_name, "field 'txt_store_name'");
        view = finder.findRequiredView(source, R.id.txt_store_address, "field 'txt_store_address'");
        target.txt_store_address = finder.castView(view, R.id.txt_store_address, "field 'txt_store_address'");
        view = finder.findRequiredView(source, R.id.txt_store_distance, "field 'txt_store_distance'");
        target.txt_store_distance = finder.castView(view, R.id.txt_store_distance, "field 'txt_store_distance'");
        view = finder.findRequiredView(source, R.id.img_location, "field 'img_location'");
        target.img_location = finder.castView(view, R.id.img_location, "field 'img_location'");
        // The id is in snake case while the field is in camel case, and the message quotes the
        // field name, not the id.
        view = finder.findRequiredView(source, R.id.txt_store_amount, "field 'txtStoreAmount'");
        target.txtStoreAmount = finder.castView(view, R.id.txt_store_amount, "field 'txtStoreAmount'");
    }

    @Override
    public void unbind(T target) {
        target.txt_store_name = null;
        target.txt_store_address = null;
        target.txt_store_distance = null;
        target.img_location = null;
        target.txtStoreAmount = null;
    }
}
