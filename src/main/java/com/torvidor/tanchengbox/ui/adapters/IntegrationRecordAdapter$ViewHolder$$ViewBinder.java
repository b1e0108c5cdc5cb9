/*
 * Fills the three text fields of an IntegrationRecordAdapter row holder from an inflated record
 * row, and nulls them again on unbind. Each lookup is required and reports the named field if its
 * id is missing.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class IntegrationRecordAdapter$ViewHolder$$ViewBinder<T extends IntegrationRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is found by id, cast to the field's TextView type and assigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.times, "field 'times'");
        target.times = finder.castView(view, R.id.times, "field 'times'");
        view = finder.findRequiredView(source, R.id.style, "field 'style'");
        target.style = finder.castView(view, R.id.style, "field 'style'");
        view = finder.findRequiredView(source, R.id.money, "field 'money'");
        target.money = finder.castView(view, R.id.money, "field 'money'");
    }

    @Override
    public void unbind(T target) {
        target.times = null;
        target.style = null;
        target.money = null;
    }
}
