/*
 * Attaches each CarManagerAdapter.ViewHolder field to its view in a car list row through
 * ButterKnife, which finds this class by its name when the holder constructor calls
 * ButterKnife.bind. bind looks up ten view ids on the source row and casts each one to the field's
 * declared type. unbind sets the same ten fields back to null.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.torvidor.tanchengbox.R;

@SuppressWarnings("unchecked")
public class CarManagerAdapter$ViewHolder$$ViewBinder<T extends CarManagerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Runs once for each newly inflated row, because only the holder constructor calls
   * ButterKnife.bind. findRequiredView throws if an id is absent from the row layout, and the
   * quoted field name goes into that error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.carImg, "field 'carImg'");
    target.carImg = finder.castView(view, R.id.carImg, "field 'carImg'");
    view = finder.findRequiredView(source, R.id.detail, "field 'detail'");
    target.detail = finder.castView(view, R.id.detail, "field 'detail'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    view = finder.findRequiredView(source, R.id.carStyle, "field 'carStyle'");
    target.carStyle = finder.castView(view, R.id.carStyle, "field 'carStyle'");
    view = finder.findRequiredView(source, R.id.carNum, "field 'carNum'");
    target.carNum = finder.castView(view, R.id.carNum, "field 'carNum'");
    // The txt_address id fills the field called address, so the id and the field name differ here.
    // The description string names the field.
    view = finder.findRequiredView(source, R.id.txt_address, "field 'address'");
    target.address = finder.castView(view, R.id.txt_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.oilNum, "field 'oilNum'");
    target.oilNum = finder.castView(view, R.id.oilNum, "field 'oilNum'");
    view = finder.findRequiredView(source, R.id.rl_location, "field 'rlLocation'");
    target.rlLocation = finder.castView(view, R.id.rl_location, "field 'rlLocation'");
    view = finder.findRequiredView(source, R.id.rl_info, "field 'rlInfo'");
    target.rlInfo = finder.castView(view, R.id.rl_info, "field 'rlInfo'");
    view = finder.findRequiredView(source, R.id.txt_off_time, "field 'txtOffTime'");
    target.txtOffTime = finder.castView(view, R.id.txt_off_time, "field 'txtOffTime'");
  }

  /**
   * Dropping every reference means the holder no longer points at the row's views after unbinding.
   * Any later use of these fields would hit null.
   */
  @Override
  public void unbind(T target) {
    target.carImg = null;
    target.detail = null;
    target.location = null;
    target.carStyle = null;
    target.carNum = null;
    target.address = null;
    target.oilNum = null;
    target.rlLocation = null;
    target.rlInfo = null;
    target.txtOffTime = null;
  }
}
