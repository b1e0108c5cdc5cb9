/*
 * Connects four layout views of the points-discount screen to the activity's fields: bind finds
 * each one by resource id in the source, failing through the finder when a view is absent, and
 * casts it to the field's declared type. unbind nulls the same four fields so the activity stops
 * holding the views.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class PonitFavourActivity$$ViewBinder<T extends PonitFavourActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.txt_points, "field 'txtPoints'");
    target.txtPoints = finder.castView(view, R.id.txt_points, "field 'txtPoints'");
    view = finder.findRequiredView(source, R.id.edt_point, "field 'edtPoint'");
    target.edtPoint = finder.castView(view, R.id.edt_point, "field 'edtPoint'");
    view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind set; a field added to bind must also be cleared here.
    target.toolbar = null;
    target.txtPoints = null;
    target.edtPoint = null;
    target.txtMoney = null;
  }
}
