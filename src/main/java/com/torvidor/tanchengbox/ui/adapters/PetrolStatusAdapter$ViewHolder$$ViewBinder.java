/*
 * Fills the five view fields of a PetrolStatusAdapter.ViewHolder from a station row, and clears
 * them again, for ButterKnife to use when a holder binds.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class PetrolStatusAdapter$ViewHolder$$ViewBinder<T extends PetrolStatusAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id goes through findRequiredView, which fails with the quoted field name if the row lacks
   * it. castView then checks the type. The txtZSH field is bound to R.id.txt_zhongshihua even
   * though their names differ.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_petrol_name, "field 'txtPetrolName'");
    target.txtPetrolName = (TextView) finder.castView(view, R.id.txt_petrol_name, "field 'txtPetrolName'");
    view = finder.findRequiredView(source, R.id.txt_address, "field 'txtAddress'");
    target.txtAddress = (TextView) finder.castView(view, R.id.txt_address, "field 'txtAddress'");
    view = finder.findRequiredView(source, R.id.txt_status, "field 'txtStatus'");
    target.txtStatus = (TextView) finder.castView(view, R.id.txt_status, "field 'txtStatus'");
    view = finder.findRequiredView(source, R.id.layout_location, "field 'layoutLocation'");
    target.layoutLocation = (LinearLayout) finder.castView(view, R.id.layout_location, "field 'layoutLocation'");
    view = finder.findRequiredView(source, R.id.txt_zhongshihua, "field 'txtZSH'");
    target.txtZSH = (TextView) finder.castView(view, R.id.txt_zhongshihua, "field 'txtZSH'");
  }

  /**
   * Nulls every bound field, including the location container, so the holder keeps no views of an
   * old row.
   */
  @Override public void unbind(T target) {
    target.txtPetrolName = null;
    target.txtAddress = null;
    target.txtStatus = null;
    target.layoutLocation = null;
    target.txtZSH = null;
  }
}
