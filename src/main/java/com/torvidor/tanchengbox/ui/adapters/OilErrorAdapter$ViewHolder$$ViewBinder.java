/*
 * Connects the fields of OilErrorAdapter.ViewHolder to their views through ButterKnife. bind
 * requires each of six IDs to exist in the row and casts each view to its field's type. unbind
 * sets the same six fields back to null.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class OilErrorAdapter$ViewHolder$$ViewBinder<T extends OilErrorAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string appears in the error raised when the row has no view with this ID.
    view = finder.findRequiredView(source, R.id.txt_oil_num, "field 'mTxtOilNum'");
    target.mTxtOilNum = finder.castView(view, R.id.txt_oil_num, "field 'mTxtOilNum'");
    view = finder.findRequiredView(source, R.id.detail, "field 'mDetail'");
    target.mDetail = finder.castView(view, R.id.detail, "field 'mDetail'");
    view = finder.findRequiredView(source, R.id.location, "field 'mLocation'");
    target.mLocation = finder.castView(view, R.id.location, "field 'mLocation'");
    view = finder.findRequiredView(source, R.id.txt_car_num, "field 'mTxtCarNum'");
    target.mTxtCarNum = finder.castView(view, R.id.txt_car_num, "field 'mTxtCarNum'");
    view = finder.findRequiredView(source, R.id.txt_time, "field 'mTxtTime'");
    target.mTxtTime = finder.castView(view, R.id.txt_time, "field 'mTxtTime'");
    view = finder.findRequiredView(source, R.id.txt_address, "field 'mTxtAddress'");
    target.mTxtAddress = finder.castView(view, R.id.txt_address, "field 'mTxtAddress'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the same order bind assigned them, releasing every view the holder
    // held.
    target.mTxtOilNum = null;
    target.mDetail = null;
    target.mLocation = null;
    target.mTxtCarNum = null;
    target.mTxtTime = null;
    target.mTxtAddress = null;
  }
}
