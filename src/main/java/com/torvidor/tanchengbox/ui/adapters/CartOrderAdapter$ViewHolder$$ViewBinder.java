/*
 * Binds the six row views of a cart order item to the matching fields of a
 * CartOrderAdapter.ViewHolder, and clears them again. bind looks up each view by its resource ID
 * in the source and casts it to the field's type. unbind sets every field back to null so the
 * holder no longer references the row's views.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class CartOrderAdapter$ViewHolder$$ViewBinder<T extends CartOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the ID is missing from the layout, and the quoted field name
        // is the text used in that failure message. castView then returns the plain View as the
        // declared field type.
        view = finder.findRequiredView(source, R.id.chk_item, "field 'chkItem'");
        target.chkItem = finder.castView(view, R.id.chk_item, "field 'chkItem'");
        view = finder.findRequiredView(source, R.id.txt_car_no, "field 'txtCarNo'");
        target.txtCarNo = finder.castView(view, R.id.txt_car_no, "field 'txtCarNo'");
        view = finder.findRequiredView(source, R.id.txt_content, "field 'txtContent'");
        target.txtContent = finder.castView(view, R.id.txt_content, "field 'txtContent'");
        view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
        target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
        view = finder.findRequiredView(source, R.id.img_order_tag, "field 'imgOrderTag'");
        target.imgOrderTag = finder.castView(view, R.id.img_order_tag, "field 'imgOrderTag'");
        view = finder.findRequiredView(source, R.id.txt_delete, "field 'txtDelete'");
        target.txtDelete = finder.castView(view, R.id.txt_delete, "field 'txtDelete'");
    }

    @Override
    public void unbind(T target) {
        target.chkItem = null;
        target.txtCarNo = null;
        target.txtContent = null;
        target.txtMoney = null;
        target.imgOrderTag = null;
        target.txtDelete = null;
    }
}
