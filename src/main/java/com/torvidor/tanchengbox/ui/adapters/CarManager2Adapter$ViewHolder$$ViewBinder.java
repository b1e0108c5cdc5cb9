/*
 * Connects the nine widget fields of CarManager2Adapter's row holder to the views of one inflated
 * row, and clears them again. The holder's constructor starts bind, and unbind undoes it.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.torvidor.tanchengbox.R;

public class CarManager2Adapter$ViewHolder$$ViewBinder<T extends CarManager2Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up in source and cast to the field's type. The quoted field name appears in
   * the exception ButterKnife raises when the row lacks that id or the view has a different type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.carImg, "field 'carImg'");
    target.carImg = finder.castView(view, R.id.carImg, "field 'carImg'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    view = finder.findRequiredView(source, R.id.carStyle, "field 'carStyle'");
    target.carStyle = finder.castView(view, R.id.carStyle, "field 'carStyle'");
    view = finder.findRequiredView(source, R.id.carNum, "field 'carNum'");
    target.carNum = finder.castView(view, R.id.carNum, "field 'carNum'");
    view = finder.findRequiredView(source, R.id.txt_address, "field 'address'");
    target.address = finder.castView(view, R.id.txt_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.oilNum, "field 'oilNum'");
    target.oilNum = finder.castView(view, R.id.oilNum, "field 'oilNum'");
    view = finder.findRequiredView(source, R.id.rl_info, "field 'rlInfo'");
    target.rlInfo = finder.castView(view, R.id.rl_info, "field 'rlInfo'");
    view = finder.findRequiredView(source, R.id.txt_repair, "field 'txtRepair'");
    target.txtRepair = finder.castView(view, R.id.txt_repair, "field 'txtRepair'");
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    target.imgStatus = finder.castView(view, R.id.img_status, "field 'imgStatus'");
  }

  /**
   * Drops every view reference the holder holds; the holder must be bound again before reuse.
   */
  @Override public void unbind(T target) {
    target.carImg = null;
    target.location = null;
    target.carStyle = null;
    target.carNum = null;
    target.address = null;
    target.oilNum = null;
    target.rlInfo = null;
    target.txtRepair = null;
    target.imgStatus = null;
  }
}
