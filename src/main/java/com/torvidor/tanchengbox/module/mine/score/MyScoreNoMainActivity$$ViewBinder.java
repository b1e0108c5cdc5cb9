/*
 * Connects MyScoreNoMainActivity's layout to its fields. bind finds each required view by id and
 * casts it into the matching field. For shopImageView and score_type_choice, it also installs a
 * listener that passes clicks to onViewClicked. unbind clears the same eight fields that bind set.
 */
package com.torvidor.tanchengbox.module.mine.score;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class MyScoreNoMainActivity$$ViewBinder<T extends MyScoreNoMainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // This lookup is required: if the layout lacks accountName, binding fails with an error
        // that quotes this description.
        target.accountName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accountName, "field 'accountName'"), R.id.accountName, "field 'accountName'");
        view = (View) finder.findRequiredView(source, R.id.shopImageView, "field 'shopImageView' and method 'onViewClicked'");
        target.shopImageView = (ImageView) finder.castView(view, R.id.shopImageView, "field 'shopImageView'");
        // A second click that arrives before the debouncing listener re-enables itself is ignored,
        // so one quick double tap opens the mall once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.listBill = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.list_bill, "field 'listBill'"), R.id.list_bill, "field 'listBill'");
        target.swipeRefresh = (SwipeRefresh) finder.castView((View) finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'");
        target.noData = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.no_data, "field 'noData'"), R.id.no_data, "field 'noData'");
        target.sView = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.sview, "field 'sView'"), R.id.sview, "field 'sView'");
        // The clicked container is passed on as the popup anchor, so its width becomes the popup's
        // width.
        view = (View) finder.findRequiredView(source, R.id.score_type_choice, "field 'scoreTypeChoice' and method 'onViewClicked'");
        target.scoreTypeChoice = (LinearLayout) finder.castView(view, R.id.score_type_choice, "field 'scoreTypeChoice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvScoreTypeChoice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_score_type_choice, "field 'tvScoreTypeChoice'"), R.id.tv_score_type_choice, "field 'tvScoreTypeChoice'");
    }

    @Override
    public void unbind(T target) {
        target.accountName = null;
        target.shopImageView = null;
        target.listBill = null;
        target.swipeRefresh = null;
        target.noData = null;
        target.sView = null;
        target.scoreTypeChoice = null;
        target.tvScoreTypeChoice = null;
    }
}
