/*
 * Connects ChangeCarFragment's previous-plate text, new-plate container, apply button and
 * new-plate input to their layout ids, and nulls them again on unbind. bind runs from
 * ButterKnife.bind in onCreateView, and unbind runs from ButterKnife.unbind in onDestroyView.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ChangeCarFragment$$ViewBinder<T extends ChangeCarFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in the source and match its cast type, or binding fails with the quoted
    // field name in the message.
    view = finder.findRequiredView(source, R.id.txt_change_car_before, "field 'txtChangeCarBefore'");
    target.txtChangeCarBefore = (TextView) finder.castView(view, R.id.txt_change_car_before, "field 'txtChangeCarBefore'");
    view = finder.findRequiredView(source, R.id.llayout_change_car_last, "field 'llayoutChangeCarLast'");
    target.llayoutChangeCarLast = (LinearLayout) finder.castView(view, R.id.llayout_change_car_last, "field 'llayoutChangeCarLast'");
    view = finder.findRequiredView(source, R.id.btn_change_car_apply, "field 'btnApply'");
    target.btnApply = (Button) finder.castView(view, R.id.btn_change_car_apply, "field 'btnApply'");
    view = finder.findRequiredView(source, R.id.etext_change_car_last, "field 'etextChangeCarLast'");
    target.etextChangeCarLast = (EditText) finder.castView(view, R.id.etext_change_car_last, "field 'etextChangeCarLast'");
  }

  @Override
  public void unbind(T target) {
    // The four fields then stay null until the view is bound again.
    target.txtChangeCarBefore = null;
    target.llayoutChangeCarLast = null;
    target.btnApply = null;
    target.etextChangeCarLast = null;
  }
}
