/*
 * Binds the five text views of a violation row to a CheckBreakRulesAdapter.ViewHolder by resource
 * ID: plate, count, time, status and money. unbind clears them again.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class CheckBreakRulesAdapter$ViewHolder$$ViewBinder<T extends CheckBreakRulesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with the quoted field name in its message if the layout lacks the ID.
        // castView then gives the view the field's TextView type.
        view = finder.findRequiredView(source, R.id.tv_lpn, "field 'tvLpn'");
        target.tvLpn = finder.castView(view, R.id.tv_lpn, "field 'tvLpn'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the row's views.
        target.tvLpn = null;
        target.tvNum = null;
        target.tvTime = null;
        target.tvStatus = null;
        target.tvMoney = null;
    }
}
