/*
 * Connects MyScoreActivity's layout to its fields. bind looks up each required view by id and
 * casts it into the matching activity field. For the four clickable views, it also installs a
 * listener that passes the click to onViewClicked, which tells them apart by view id. unbind
 * clears every field that bind set. Each lookup is required, so bind needs the activity's content
 * view to be in place first.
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

/**
 * T is bounded by MyScoreActivity, so bind and unbind can write the activity's package-visible
 * view fields directly.
 */
public class MyScoreActivity$$ViewBinder<T extends MyScoreActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error that quotes this description if the id is absent,
        // so a layout without scoreHelp stops binding here instead of leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.scoreHelp, "field 'scoreHelp' and method 'onViewClicked'");
        target.scoreHelp = (TextView) finder.castView(view, R.id.scoreHelp, "field 'scoreHelp'");
        // DebouncingOnClickListener ignores a second click that arrives before it re-enables
        // itself on the main thread, so a double tap opens the help screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The walletButton id fills the walletTextView field; the id and the field name differ, so
        // search by id when tracing this view.
        view = (View) finder.findRequiredView(source, R.id.walletButton, "field 'walletTextView' and method 'onViewClicked'");
        target.walletTextView = (TextView) finder.castView(view, R.id.walletButton, "field 'walletTextView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.accountNameTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accountName, "field 'accountNameTextView'"), R.id.accountName, "field 'accountNameTextView'");
        target.listBill = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.list_bill, "field 'listBill'"), R.id.list_bill, "field 'listBill'");
        target.swipeRefresh = (SwipeRefresh) finder.castView((View) finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'");
        target.noData = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.no_data, "field 'noData'"), R.id.no_data, "field 'noData'");
        target.sView = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.sview, "field 'sView'"), R.id.sview, "field 'sView'");
        // The whole container takes the click, not its inner label. onViewClicked hands this
        // container to the popup as the anchor whose width the popup copies.
        view = (View) finder.findRequiredView(source, R.id.score_type_choice, "field 'scoreTypeChoice' and method 'onViewClicked'");
        target.scoreTypeChoice = (LinearLayout) finder.castView(view, R.id.score_type_choice, "field 'scoreTypeChoice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvScoreTypeChoice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_score_type_choice, "field 'tvScoreTypeChoice'"), R.id.tv_score_type_choice, "field 'tvScoreTypeChoice'");
        view = (View) finder.findRequiredView(source, R.id.shopButton, "field 'shopButton' and method 'onViewClicked'");
        target.shopButton = (TextView) finder.castView(view, R.id.shopButton, "field 'shopButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners set in bind stay attached to
        // the views.
        target.scoreHelp = null;
        target.walletTextView = null;
        target.accountNameTextView = null;
        target.listBill = null;
        target.swipeRefresh = null;
        target.noData = null;
        target.sView = null;
        target.scoreTypeChoice = null;
        target.tvScoreTypeChoice = null;
        target.shopButton = null;
    }
}
