/*
 * Binds the activity's view fields to its layout and releases them again. bind looks up each of
 * twelve required views by resource id in the given source, casts it to the field's declared type
 * and stores it on the target. unbind sets the same twelve fields back to null so the activity no
 * longer holds its views. bind must run after the layout is set, or the lookups find nothing.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

/**
 * The type bound T lets bind write the target's non-private fields directly without reflection.
 */
public class OilWearChartActivity$$ViewBinder<T extends OilWearChartActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required, so a missing id makes bind fail and name the quoted field; it never
     * leaves a field silently null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The same local is reused for every lookup; castView then converts it to whatever type
        // the target field declares, for example TableRow for dates.
        View view;
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.oilAnalyzeList, "field 'oilAnalyzeList'");
        target.oilAnalyzeList = finder.castView(view, R.id.oilAnalyzeList, "field 'oilAnalyzeList'");
        view = (View) finder.findRequiredView(source, R.id.datedetail, "field 'datedetail'");
        target.datedetail = finder.castView(view, R.id.datedetail, "field 'datedetail'");
        view = (View) finder.findRequiredView(source, R.id.dates, "field 'dates'");
        target.dates = finder.castView(view, R.id.dates, "field 'dates'");
        view = (View) finder.findRequiredView(source, R.id.lpndetail, "field 'lpndetail'");
        target.lpndetail = finder.castView(view, R.id.lpndetail, "field 'lpndetail'");
        view = (View) finder.findRequiredView(source, R.id.lpns, "field 'lpns'");
        target.lpns = finder.castView(view, R.id.lpns, "field 'lpns'");
        view = (View) finder.findRequiredView(source, R.id.analyze, "field 'analyze'");
        target.analyze = finder.castView(view, R.id.analyze, "field 'analyze'");
        view = (View) finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
        target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
        view = (View) finder.findRequiredView(source, R.id.id_swipe_ly, "field 'idSwipeLy'");
        target.idSwipeLy = finder.castView(view, R.id.id_swipe_ly, "field 'idSwipeLy'");
        view = (View) finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
        view = (View) finder.findRequiredView(source, R.id.load, "field 'load'");
        target.load = finder.castView(view, R.id.load, "field 'load'");
        view = (View) finder.findRequiredView(source, R.id.txt_date, "field 'txtDate'");
        target.txtDate = finder.castView(view, R.id.txt_date, "field 'txtDate'");
    }

    /**
     * Clears exactly the fields bind assigned, in the same order; after this any access to them on
     * the target gives null.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.oilAnalyzeList = null;
        target.datedetail = null;
        target.dates = null;
        target.lpndetail = null;
        target.lpns = null;
        target.analyze = null;
        target.scroll = null;
        target.idSwipeLy = null;
        target.mWebView = null;
        target.load = null;
        target.txtDate = null;
    }
}
