/*
 * Connects the nine widget fields of CarListAdapter's row holder to the views of one inflated car
 * row, and clears them again. The holder's constructor starts bind through ButterKnife.bind, and
 * getView then reads the fields directly.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.WaveBezierView;

/**
 * The type parameter limits this binder to CarListAdapter's holder, whose fields it assigns by
 * name.
 */
public class CarListAdapter$ViewHolder$$ViewBinder<T extends CarListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in source and cast to the field's declared type. The quoted text
   * names the field in the exception ButterKnife raises when a view is absent or has the wrong
   * type. A row layout missing any of these ids therefore fails when the holder is built, not
   * later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_car_status, "field 'txtCarStatus'");
    target.txtCarStatus = finder.castView(view, R.id.txt_car_status, "field 'txtCarStatus'");
    view = finder.findRequiredView(source, R.id.txt_off_time, "field 'txtOffTime'");
    target.txtOffTime = finder.castView(view, R.id.txt_off_time, "field 'txtOffTime'");
    view = finder.findRequiredView(source, R.id.txt_address, "field 'address'");
    target.address = finder.castView(view, R.id.txt_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.layout_detail, "field 'layoutDetail'");
    target.layoutDetail = finder.castView(view, R.id.layout_detail, "field 'layoutDetail'");
    view = finder.findRequiredView(source, R.id.layout_location, "field 'layoutLocation'");
    target.layoutLocation = finder.castView(view, R.id.layout_location, "field 'layoutLocation'");
    view = finder.findRequiredView(source, R.id.carNum, "field 'carNum'");
    target.carNum = finder.castView(view, R.id.carNum, "field 'carNum'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.remarkImage, "field 'remarkImage'");
    target.remarkImage = finder.castView(view, R.id.remarkImage, "field 'remarkImage'");
    view = finder.findRequiredView(source, R.id.wave_oil, "field 'waveOil'");
    target.waveOil = finder.castView(view, R.id.wave_oil, "field 'waveOil'");
  }

  /**
   * Sets every bound field back to null so the holder no longer references the row's views; the
   * holder must be bound again before getView can use it.
   */
  @Override public void unbind(T target) {
    target.txtCarStatus = null;
    target.txtOffTime = null;
    target.address = null;
    target.layoutDetail = null;
    target.layoutLocation = null;
    target.carNum = null;
    target.remark = null;
    target.remarkImage = null;
    target.waveOil = null;
  }
}
