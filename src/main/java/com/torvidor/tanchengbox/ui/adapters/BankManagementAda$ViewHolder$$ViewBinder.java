/*
 * Fills the icon, name and delete fields of a BankManagementAda.ViewHolder from a row view, and
 * clears them in unbind. Each view is a required lookup by id, cast to the field's type, so
 * item_bank_manage must provide all three ids.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class BankManagementAda$ViewHolder$$ViewBinder<T extends BankManagementAda.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The icon field is an ImageView, so castView checks the found view against that type.
        view = (View) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
        target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
        target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the holder be kept without holding the row's views.
        target.ivPhoto = null;
        target.tvName = null;
        target.tvDelete = null;
    }
}
