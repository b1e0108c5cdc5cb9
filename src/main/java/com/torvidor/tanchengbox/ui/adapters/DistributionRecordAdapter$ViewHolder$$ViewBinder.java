/*
 * Binds the four text views of a DistributionRecordAdapter row holder by looking each id up in the
 * source view and casting it into the matching holder field, and nulls those fields again in
 * unbind. bind has to run before the holder's fields are read, and it fails at once if the row
 * layout lacks any of the ids.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class DistributionRecordAdapter$ViewHolder$$ViewBinder<T extends DistributionRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is what appears in the error raised when this id is not found in the
    // inflated row.
    view = finder.findRequiredView(source, R.id.txt_sub_card_num, "field 'txtSubCardNum'");
    target.txtSubCardNum = finder.castView(view, R.id.txt_sub_card_num, "field 'txtSubCardNum'");
    view = finder.findRequiredView(source, R.id.txt_status, "field 'txtStatus'");
    target.txtStatus = finder.castView(view, R.id.txt_status, "field 'txtStatus'");
    view = finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'");
    target.txtTime = finder.castView(view, R.id.txt_time, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.txt_amount, "field 'txtAmount'");
    target.txtAmount = finder.castView(view, R.id.txt_amount, "field 'txtAmount'");
  }

  @Override public void unbind(T target) {
    target.txtSubCardNum = null;
    target.txtStatus = null;
    target.txtTime = null;
    target.txtAmount = null;
  }
}
