/*
 * Fills IntegrationActivity's view fields by a required lookup of each resource id in the source,
 * cast to the field's type. The two tab containers, ll_add and ll_has, also get debounced click
 * listeners that pass the click to onViewClicked. bind must run before the activity touches any of
 * these fields. unbind sets every field it filled back to null so the activity keeps no view
 * references.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class IntegrationActivity$$ViewBinder<T extends IntegrationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.lvIntegration = finder.castView((View)finder.findRequiredView(source,R.id.lv_integration,"field 'lvIntegration'"),R.id.lv_integration,"field 'lvIntegration'");
        target.swipeRefresh=finder.castView((View)finder.findRequiredView(source,R.id.swipeRefresh,"field 'swipeRefresh'"),R.id.swipeRefresh,"field 'swipeRefresh'");
        target.noNet=finder.castView((View)finder.findRequiredView(source,R.id.no_net,"field 'noNet'"),R.id.no_net,"field 'noNet'");
        target.noData=finder.castView((View)finder.findRequiredView(source,R.id.no_data,"field 'noData'"),R.id.no_data,"field 'noData'");
        target.tvAdd=finder.castView((View)finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'"), R.id.tv_add,"field 'tvAdd'");
        // The same View is kept in a local variable because it both fills llAdd and receives the
        // click listener, and the description names both so a failed lookup reports each use.
        View view = (View)finder.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
        target.llAdd = finder.castView(view,R.id.ll_add,"field 'llAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The debouncing base class filters rapid repeat taps before the click reaches the
                // activity's tab handler.
                target.onViewClicked(view);
            }
        });
        // tvHas is declared as a plain View, so the found view is assigned without castView.
        target.tvHas =  (View)finder.findRequiredView(source, R.id.tv_has, "field 'tvHas'");
        // The local variable is reused for the second tab container, which gets the same
        // lookup-then-listener treatment as ll_add.
        view = (View)finder.findRequiredView(source, R.id.ll_has, "field 'llHas' and method 'onViewClicked'");
        target.llHas=finder.castView(view,R.id.ll_has,"field 'llHas'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvPoint=finder.castView((View)finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'"), R.id.tv_point,"field 'tvPoint'");
        target.llTitle=finder.castView((View)finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'"), R.id.ll_title,"field 'llTitle'");
    }
    @Override
    public void unbind(T Activity) {
        // Clearing each field lets the destroyed activity drop its view hierarchy.
        Activity.lvIntegration = null;
        Activity.swipeRefresh=null;
        Activity.noNet=null;
        Activity.noData=null;
        Activity.tvAdd=null;
        Activity.llAdd=null;
        Activity.tvHas=null;
        Activity.llHas=null;
        Activity.tvPoint=null;
        Activity.llTitle=null;
    }
}
