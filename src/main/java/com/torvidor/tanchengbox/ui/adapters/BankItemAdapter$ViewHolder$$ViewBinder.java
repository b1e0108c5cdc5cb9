/*
 * Fills the three widget fields of a BankItemAdapter.ViewHolder from a row view, and clears them
 * again. bind looks up each view by id through the finder and casts it to the field's type. Each
 * lookup is required, so a row layout that lacks any of these ids fails in bind instead of leaving
 * a null field.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class BankItemAdapter$ViewHolder$$ViewBinder<T extends BankItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name is only used in the finder's error message when the id is missing.
        view = (View) finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'");
        target.txtTime = finder.castView(view, R.id.txt_time, "field 'txtTime'");
        view = (View) finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
        target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
        view = (View) finder.findRequiredView(source, R.id.chk_item, "field 'chkItem'");
        target.chkItem = finder.castView(view, R.id.chk_item, "field 'chkItem'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the holder outlive its row without keeping the views alive.
        target.txtTime = null;
        target.txtMoney = null;
        target.chkItem = null;
    }
}
