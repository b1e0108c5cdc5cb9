/*
 * Binds the distribution page's views from its inflated layout onto the fragment's fields, and
 * clears them. bind fetches the empty-state image, the swipe-refresh container, the list and the
 * scroll view by id as required views and casts each to its field type. unbind nulls all four so
 * the fragment stops holding the views once its view is torn down.
 */
package com.torvidor.tanchengbox.module.home.oilCard.bill.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class AllotFragment$$ViewBinder<T extends AllotFragment> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.noData = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.no_data, "field 'noData'"), R.id.no_data, "field 'noData'");
        target.swipeRefresh = (SwipeRefresh) finder.castView((View) finder.findRequiredView(source, R.id.srl, "field 'swipeRefresh'"), R.id.srl, "field 'swipeRefresh'");
        target.listView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv, "field 'listView'"), R.id.lv, "field 'listView'");
        target.sView = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.sview, "field 'sView'"), R.id.sview, "field 'sView'");
    }

    /**
     * After this call, any code that touches these fields must first bind again.
     */
    @Override
    public void unbind(T target) {
        target.noData = null;
        target.swipeRefresh = null;
        target.listView = null;
        target.sView = null;
    }
}
