/*
 * Binds the views of an OilAnalyzeActivity to its package-visible fields and releases them again.
 * bind looks up each layout id in the source through the ButterKnife Finder, casts the view to the
 * field's declared type, and assigns it to the target. unbind sets the same twenty fields back to
 * null. bind must run before the activity reads any of these fields, which is why the activity
 * calls ButterKnife.bind before initData and initEvent.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class OilAnalyzeActivity$$ViewBinder<T extends OilAnalyzeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first requires the view (ButterKnife's findRequiredView throws when the id
   * is absent from the source), then castView converts it to the target field's type. The quoted
   * text only names the field in error messages. A layout missing any one of these ids therefore
   * stops the bind at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.look, "field 'look'");
    target.look = finder.castView(view, R.id.look, "field 'look'");
    view = finder.findRequiredView(source, R.id.oilAnalyzeList, "field 'oilAnalyzeList'");
    target.oilAnalyzeList = finder.castView(view, R.id.oilAnalyzeList, "field 'oilAnalyzeList'");
    view = finder.findRequiredView(source, R.id.addOilCard, "field 'addOilCard'");
    target.addOilCard = finder.castView(view, R.id.addOilCard, "field 'addOilCard'");
    view = finder.findRequiredView(source, R.id.addOilFeel, "field 'addOilFeel'");
    target.addOilFeel = finder.castView(view, R.id.addOilFeel, "field 'addOilFeel'");
    view = finder.findRequiredView(source, R.id.analyze, "field 'analyze'");
    target.analyze = finder.castView(view, R.id.analyze, "field 'analyze'");
    view = finder.findRequiredView(source, R.id.oilCard, "field 'oilCard'");
    target.oilCard = finder.castView(view, R.id.oilCard, "field 'oilCard'");
    view = finder.findRequiredView(source, R.id.Car, "field 'Car'");
    target.Car = finder.castView(view, R.id.Car, "field 'Car'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.steal, "field 'steal'");
    target.steal = finder.castView(view, R.id.steal, "field 'steal'");
    view = finder.findRequiredView(source, R.id.dates, "field 'dates'");
    target.dates = finder.castView(view, R.id.dates, "field 'dates'");
    view = finder.findRequiredView(source, R.id.lpns, "field 'lpns'");
    target.lpns = finder.castView(view, R.id.lpns, "field 'lpns'");
    view = finder.findRequiredView(source, R.id.datedetail, "field 'datedetail'");
    target.datedetail = finder.castView(view, R.id.datedetail, "field 'datedetail'");
    view = finder.findRequiredView(source, R.id.lpndetail, "field 'lpndetail'");
    target.lpndetail = finder.castView(view, R.id.lpndetail, "field 'lpndetail'");
    // Layout ids and field names can differ. Here sview_oil_analyze fills sviewOilAnalyze, and
    // further down id_swipe_ly, ll_oil_card and ll_oil_gan map the same way. Renaming an id in the
    // layout means changing both arguments of the pair.
    view = finder.findRequiredView(source, R.id.sview_oil_analyze, "field 'sviewOilAnalyze'");
    target.sviewOilAnalyze = finder.castView(view, R.id.sview_oil_analyze, "field 'sviewOilAnalyze'");
    view = finder.findRequiredView(source, R.id.id_swipe_ly, "field 'idSwipeLy'");
    target.idSwipeLy = finder.castView(view, R.id.id_swipe_ly, "field 'idSwipeLy'");
    view = finder.findRequiredView(source, R.id.locatons, "field 'locatons'");
    target.locatons = finder.castView(view, R.id.locatons, "field 'locatons'");
    view = finder.findRequiredView(source, R.id.ll_oil_card, "field 'llOilCard'");
    target.llOilCard = finder.castView(view, R.id.ll_oil_card, "field 'llOilCard'");
    view = finder.findRequiredView(source, R.id.ll_oil_gan, "field 'llOilGan'");
    target.llOilGan = finder.castView(view, R.id.ll_oil_gan, "field 'llOilGan'");
  }

  /**
   * Clears every field that bind set, in the same order, so the target keeps no views after
   * unbinding. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.look = null;
    target.oilAnalyzeList = null;
    target.addOilCard = null;
    target.addOilFeel = null;
    target.analyze = null;
    target.oilCard = null;
    target.Car = null;
    target.time = null;
    target.location = null;
    target.title = null;
    target.steal = null;
    target.dates = null;
    target.lpns = null;
    target.datedetail = null;
    target.lpndetail = null;
    target.sviewOilAnalyze = null;
    target.idSwipeLy = null;
    target.locatons = null;
    target.llOilCard = null;
    target.llOilGan = null;
  }
}
