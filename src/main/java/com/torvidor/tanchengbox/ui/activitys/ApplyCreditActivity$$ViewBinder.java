/*
 * Binds each of the thirteen views that ApplyCreditActivity reads from its layout to the matching
 * field, and sends taps on tv_commit and tv_ziliao to the activity's onClick. ButterKnife.bind in
 * the activity runs bind once the layout has been set, and unbind clears the same fields so the
 * views can be released with the activity.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class ApplyCreditActivity$$ViewBinder<T extends ApplyCreditActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, which throws with the quoted field description if the id
     * is missing from the layout, so the layout must contain all thirteen ids. castView then casts
     * the found view to the type of the target field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
        // The debouncing listener drops rapid repeat clicks, so a quick double tap on commit does
        // not start two verification requests one after the other.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.et_company, "field 'etCompany'");
        target.etCompany = finder.castView(view, R.id.et_company, "field 'etCompany'");
        view = finder.findRequiredView(source, R.id.et_car_num, "field 'etCarNum'");
        target.etCarNum = finder.castView(view, R.id.et_car_num, "field 'etCarNum'");
        view = finder.findRequiredView(source, R.id.et_apply_amount, "field 'etApplyAmount'");
        target.etApplyAmount = finder.castView(view, R.id.et_apply_amount, "field 'etApplyAmount'");
        view = finder.findRequiredView(source, R.id.et_purpose, "field 'etPurpose'");
        target.etPurpose = finder.castView(view, R.id.et_purpose, "field 'etPurpose'");
        view = finder.findRequiredView(source, R.id.tv_ziliao, "field 'tvZiliao' and method 'onClick'");
        target.tvZiliao = finder.castView(view, R.id.tv_ziliao, "field 'tvZiliao'");
        // Goes to the same onClick as tv_commit; the activity tells the two apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.et_year, "field 'et_year'");
        target.et_year = finder.castView(view, R.id.et_year, "field 'et_year'");
        view = finder.findRequiredView(source, R.id.et_money, "field 'et_money'");
        target.et_money = finder.castView(view, R.id.et_money, "field 'et_money'");
        view = finder.findRequiredView(source, R.id.et_yuguedu, "field 'et_yuguedu'");
        target.et_yuguedu = finder.castView(view, R.id.et_yuguedu, "field 'et_yuguedu'");
        view = finder.findRequiredView(source, R.id.tv_yugu, "field 'tv_yugu'");
        target.tv_yugu = finder.castView(view, R.id.tv_yugu, "field 'tv_yugu'");
    }

    /**
     * Nulls exactly the fields that bind assigned; the click listeners stay attached to the views
     * themselves.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.tvCommit = null;
        target.etName = null;
        target.etPhone = null;
        target.etCompany = null;
        target.etCarNum = null;
        target.etApplyAmount = null;
        target.etPurpose = null;
        target.tvZiliao = null;
        target.et_year = null;
        target.et_money = null;
        target.et_yuguedu = null;
        target.tv_yugu = null;
    }
}
