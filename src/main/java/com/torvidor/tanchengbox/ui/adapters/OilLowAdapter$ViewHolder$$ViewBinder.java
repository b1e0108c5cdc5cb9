/*
 * Fills the seven view fields of an OilLowAdapter row holder from an inflated row and clears them
 * again. bind looks up each id in source through the Finder, which fails with the quoted field
 * name if the id is absent, then casts the view to the field's declared type. unbind sets the same
 * seven fields back to null so the holder no longer refers to the row.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.torvidor.tanchengbox.R;

public class OilLowAdapter$ViewHolder$$ViewBinder<T extends OilLowAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_oil_num, "field 'mTxtOilNum'");
    target.mTxtOilNum = finder.castView(view, R.id.txt_oil_num, "field 'mTxtOilNum'");
    view = finder.findRequiredView(source, R.id.detail, "field 'mDetail'");
    target.mDetail = finder.castView(view, R.id.detail, "field 'mDetail'");
    view = finder.findRequiredView(source, R.id.location, "field 'mLocation'");
    target.mLocation = finder.castView(view, R.id.location, "field 'mLocation'");
    view = finder.findRequiredView(source, R.id.carStyle, "field 'mCarStyle'");
    target.mCarStyle = finder.castView(view, R.id.carStyle, "field 'mCarStyle'");
    view = finder.findRequiredView(source, R.id.carNum, "field 'mCarNum'");
    target.mCarNum = finder.castView(view, R.id.carNum, "field 'mCarNum'");
    view = finder.findRequiredView(source, R.id.oilNum, "field 'mOilNum'");
    target.mOilNum = finder.castView(view, R.id.oilNum, "field 'mOilNum'");
    view = finder.findRequiredView(source, R.id.txt_address, "field 'mTxtAddress'");
    target.mTxtAddress = finder.castView(view, R.id.txt_address, "field 'mTxtAddress'");
  }

  @Override public void unbind(T target) {
    target.mTxtOilNum = null;
    target.mDetail = null;
    target.mLocation = null;
    target.mCarStyle = null;
    target.mCarNum = null;
    target.mOilNum = null;
    target.mTxtAddress = null;
  }
}
