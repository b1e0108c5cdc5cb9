/*
 * Fills the source, amount and time text fields of a score record row holder from the inflated row
 * by id, and nulls all three on unbind. A missing id, or a view that is not a TextView, makes the
 * lookup or cast fail, and the quoted field name identifies which one.
 */
package com.torvidor.tanchengbox.ui.adapters.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ScoreChangeAdapter$ViewHolder$$ViewBinder<T extends ScoreChangeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_source, "field 'txtSource'");
    target.txtSource = finder.castView(view, R.id.txt_source, "field 'txtSource'");
    view = finder.findRequiredView(source, R.id.txt_bill, "field 'txtBill'");
    target.txtBill = finder.castView(view, R.id.txt_bill, "field 'txtBill'");
    view = finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'");
    target.txtTime = finder.castView(view, R.id.txt_time, "field 'txtTime'");
  }

  @Override public void unbind(T target) {
    target.txtSource = null;
    target.txtBill = null;
    target.txtTime = null;
  }
}
