/*
 * Fills the four view fields of ConsumeRecordActivity from its layout and clears them again: bind
 * looks up each resource id in source through the Finder and casts the view to the field's
 * declared type, and unbind sets every one of those fields back to null so the activity no longer
 * holds its views.
 */
package com.torvidor.tanchengbox.ui.activitys;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ConsumeRecordActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.ConsumeRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The quoted description names the field, so a required view that is missing from the layout
    // is reported by field name.
    target.rgroupConsumeRecord = finder.castView(finder.findRequiredView(source, R.id.rgroup_consume_record, "field 'rgroupConsumeRecord'"), R.id.rgroup_consume_record, "field 'rgroupConsumeRecord'");
    target.flayoutConsumeRecord = finder.castView(finder.findRequiredView(source, R.id.flayout_consume_record, "field 'flayoutConsumeRecord'"), R.id.flayout_consume_record, "field 'flayoutConsumeRecord'");
    target.txtConsumeYueContent = finder.castView(finder.findRequiredView(source, R.id.txt_consume_yue_content, "field 'txtConsumeYueContent'"), R.id.txt_consume_yue_content, "field 'txtConsumeYueContent'");
    target.btnConsumeChongzhi = finder.castView(finder.findRequiredView(source, R.id.btn_consume_chongzhi, "field 'btnConsumeChongzhi'"), R.id.btn_consume_chongzhi, "field 'btnConsumeChongzhi'");
  }

  @Override public void unbind(T target) {
    target.rgroupConsumeRecord = null;
    target.flayoutConsumeRecord = null;
    target.txtConsumeYueContent = null;
    target.btnConsumeChongzhi = null;
  }
}
