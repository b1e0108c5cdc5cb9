/*
 * Binds the rating screen's seven view fields to the views in its layout and clears them again.
 * bind fetches each id from source through the ButterKnife finder, which raises an exception
 * naming the field when a required view is absent. It then casts the view to the field's type. The
 * title field txtToolbarTitle is read from the toolbar_title id.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class JudgeActivity$$ViewBinder<T extends JudgeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * All lookups are required, so the rating layout must define every listed id. The first absent
   * one aborts binding before the later fields are set.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.edtContent = finder.castView((View) finder.findRequiredView(source, R.id.edt_content, "field 'edtContent'"), R.id.edt_content, "field 'edtContent'");
    target.ratingBar = finder.castView((View) finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'"), R.id.ratingBar, "field 'ratingBar'");
    target.txtRatingContent = finder.castView((View) finder.findRequiredView(source, R.id.txt_rating_content, "field 'txtRatingContent'"), R.id.txt_rating_content, "field 'txtRatingContent'");
    target.txtCarNum = finder.castView((View) finder.findRequiredView(source, R.id.txt_car_num, "field 'txtCarNum'"), R.id.txt_car_num, "field 'txtCarNum'");
    target.txtContent = finder.castView((View) finder.findRequiredView(source, R.id.txt_content, "field 'txtContent'"), R.id.txt_content, "field 'txtContent'");
    target.txtToolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'txtToolbarTitle'"), R.id.toolbar_title, "field 'txtToolbarTitle'");
  }

  /**
   * Nulls the same seven fields that bind assigned, releasing the activity's references to the
   * views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.edtContent = null;
    target.ratingBar = null;
    target.txtRatingContent = null;
    target.txtCarNum = null;
    target.txtContent = null;
    target.txtToolbarTitle = null;
  }
}
