/*
 * Connects the three TextView fields of QuestionAdapter.ViewHolder to views in a row. bind looks
 * up each id as a required view and casts it into the matching field, and unbind clears the same
 * fields so the holder stops referencing the views.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class QuestionAdapter$ViewHolder$$ViewBinder<T extends QuestionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is used only in the error raised when the id is absent from the
    // row.
    view = finder.findRequiredView(source, R.id.txt_content, "field 'txtContent'");
    target.txtContent = finder.castView(view, R.id.txt_content, "field 'txtContent'");
    view = finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'");
    target.txtTime = finder.castView(view, R.id.txt_time, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.txt_car_num, "field 'txtCarNum'");
    target.txtCarNum = finder.castView(view, R.id.txt_car_num, "field 'txtCarNum'");
  }

  @Override public void unbind(T target) {
    target.txtContent = null;
    target.txtTime = null;
    target.txtCarNum = null;
  }
}
