/*
 * Binds RenewOrderActivity's toolbar and five text views to layout views by id and casts each one
 * to its field type. bind fails with the quoted field name if a required id is absent from the
 * layout. unbind clears all six fields, so the activity no longer refers to its views.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class RenewOrderActivity$$ViewBinder<T extends RenewOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Runs after setContentView in onCreate, so each lookup searches the activity_renew_order
    // layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.txt_car_num, "field 'txtCarNum'");
    target.txtCarNum = finder.castView(view, R.id.txt_car_num, "field 'txtCarNum'");
    view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
    view = finder.findRequiredView(source, R.id.txt_content, "field 'txtContent'");
    target.txtContent = finder.castView(view, R.id.txt_content, "field 'txtContent'");
    view = finder.findRequiredView(source, R.id.txt_valid_time, "field 'txtValidTime'");
    target.txtValidTime = finder.castView(view, R.id.txt_valid_time, "field 'txtValidTime'");
    view = finder.findRequiredView(source, R.id.txt_total_money, "field 'txtTotalMoney'");
    target.txtTotalMoney = finder.castView(view, R.id.txt_total_money, "field 'txtTotalMoney'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.txtCarNum = null;
    target.txtMoney = null;
    target.txtContent = null;
    target.txtValidTime = null;
    target.txtTotalMoney = null;
  }
}
