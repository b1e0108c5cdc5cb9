/*
 * Attaches the five text views of a violation child row (plate, count, time, status, amount) to
 * ChildHolder fields and nulls them on unbind. Every id must exist in the child layout, or binding
 * fails for that row.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class MyElAdapter$ChildHolder$$ViewBinder<T extends MyElAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The tv_lpn view goes into tvLpn, which MyElAdapter fills with the entity's getLpn value.
        view = finder.findRequiredView(source, R.id.tv_lpn, "field 'tvLpn'");
        target.tvLpn = finder.castView(view, R.id.tv_lpn, "field 'tvLpn'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        // tvMoney receives the formatted amount string built in getChildView.
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    }

    @Override public void unbind(T target) {
        target.tvLpn = null;
        target.tvNum = null;
        target.tvTime = null;
        target.tvStatus = null;
        target.tvMoney = null;
    }
}
