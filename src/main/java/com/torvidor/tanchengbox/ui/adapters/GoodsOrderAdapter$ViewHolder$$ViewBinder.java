/*
 * Fills the six view fields of a GoodsOrderAdapter row holder from an inflated order row, and
 * clears them again. ButterKnife.bind in the holder's constructor leads to bind, which finds each
 * id in the source view, casts the view to the field's type and assigns it. unbind nulls the same
 * six fields.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class GoodsOrderAdapter$ViewHolder$$ViewBinder<T extends GoodsOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required, so a missing id stops binding with an error that quotes the field
     * name given here.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_order, "field 'img_order'");
        target.img_order = finder.castView(view, R.id.img_order, "field 'img_order'");
        view = finder.findRequiredView(source, R.id.txt_goods_name, "field 'txt_goods_name'");
        target.txt_goods_name = finder.castView(view, R.id.txt_goods_name, "field 'txt_goods_name'");
        view = finder.findRequiredView(source, R.id.txt_goods_count, "field 'txt_goods_count'");
        target.txt_goods_count = finder.castView(view, R.id.txt_goods_count, "field 'txt_goods_count'");
        view = finder.findRequiredView(source, R.id.txt_store_name, "field 'txt_store_name'");
        target.txt_store_name = finder.castView(view, R.id.txt_store_name, "field 'txt_store_name'");
        view = finder.findRequiredView(source, R.id.txt_time, "field 'txt_time'");
        target.txt_time = finder.castView(view, R.id.txt_time, "field 'txt_time'");
        // img_detail is bound even though the adapter only hides it for one order type, so the id
        // must exist in every variant of the layout.
        view = finder.findRequiredView(source, R.id.img_detail, "field 'img_detail'");
        target.img_detail = finder.castView(view, R.id.img_detail, "field 'img_detail'");
    }

    @Override
    public void unbind(T target) {
        target.img_order = null;
        target.txt_goods_name = null;
        target.txt_goods_count = null;
        target.txt_store_name = null;
        target.txt_time = null;
        target.img_detail = null;
    }
}
