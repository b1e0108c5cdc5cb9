/*
 * Fills the sixteen view fields that ConsumeStatisticsActivity uses from its layout, and clears
 * them afterwards. bind resolves each resource id in source through the Finder and casts the view
 * to the field's declared type. The Finder reports the quoted field description if a required id
 * is absent. unbind sets every one of those fields back to null. The activity calls methods on
 * these fields right after binding, so bind has to run after the layout is set.
 */
package com.torvidor.tanchengbox.ui.activitys;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ConsumeStatisticsActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.ConsumeStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in; when an activity is bound with
   * ButterKnife.bind(this), it is the activity itself.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.rbtnWeek = finder.castView(finder.findRequiredView(source, R.id.rbtn_week, "field 'rbtnWeek'"), R.id.rbtn_week, "field 'rbtnWeek'");
    target.rbtnOneMonth = finder.castView(finder.findRequiredView(source, R.id.rbtn_one_month, "field 'rbtnOneMonth'"), R.id.rbtn_one_month, "field 'rbtnOneMonth'");
    target.rbtnThreeMonth = finder.castView(finder.findRequiredView(source, R.id.rbtn_three_month, "field 'rbtnThreeMonth'"), R.id.rbtn_three_month, "field 'rbtnThreeMonth'");
    target.rgroupConsumeRecord = finder.castView(finder.findRequiredView(source, R.id.rgroup_consume_record, "field 'rgroupConsumeRecord'"), R.id.rgroup_consume_record, "field 'rgroupConsumeRecord'");
    // lv, swipeRefresh and noData make up the result area: the record list, its pull-to-refresh
    // wrapper and the text shown when a result is empty.
    target.lv = finder.castView(finder.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
    target.tvStartTime = finder.castView(finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'");
    target.tvEndTime = finder.castView(finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time, "field 'tvEndTime'");
    target.tvMoney = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
    // tvMoney, tvComboType, tvLpn and tvMoneyType are the header fields, which receive the Intent
    // values once in onCreate.
    target.tvComboType = finder.castView(finder.findRequiredView(source, R.id.tv_combo_type, "field 'tvComboType'"), R.id.tv_combo_type, "field 'tvComboType'");
    target.tvLpn = finder.castView(finder.findRequiredView(source, R.id.tv_lpn, "field 'tvLpn'"), R.id.tv_lpn, "field 'tvLpn'");
    target.tvConsumeStatistics = finder.castView(finder.findRequiredView(source, R.id.tv_consume_statistics, "field 'tvConsumeStatistics'"), R.id.tv_consume_statistics, "field 'tvConsumeStatistics'");
    target.tvMoneyType = finder.castView(finder.findRequiredView(source, R.id.tv_money_type, "field 'tvMoneyType'"), R.id.tv_money_type, "field 'tvMoneyType'");
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'");
    target.noData = finder.castView(finder.findRequiredView(source, R.id.no_data, "field 'noData'"), R.id.no_data, "field 'noData'");
  }

  /**
   * The fields are cleared in the same order they are bound; a field left out here would keep its
   * view reference after unbind.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.rbtnWeek = null;
    target.rbtnOneMonth = null;
    target.rbtnThreeMonth = null;
    target.rgroupConsumeRecord = null;
    target.lv = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvMoney = null;
    target.tvComboType = null;
    target.tvLpn = null;
    target.tvConsumeStatistics = null;
    target.tvMoneyType = null;
    target.toolbarTitle = null;
    target.swipeRefresh = null;
    target.noData = null;
  }
}
