/*
 * Binds the top-up screen. bind stores the toolbar, its title, its menu image and four option text
 * views on a MyPaymentActivity, looking each one up by id and casting it to the field type. unbind
 * sets all seven fields back to null.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class MyPaymentActivity$$ViewBinder<T extends MyPaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),
        R.id.toolbar, "field 'toolbar'");
    target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title,
        "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarMenu = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_menu,
        "field 'toolbarMenu'"), R.id.toolbar_menu, "field 'toolbarMenu'");
    // The four option views found here later get click listeners from the activity. Each id must
    // therefore exist in activity_payment, or bind throws before those listeners are set.
    target.tvServiceCost = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_service_cost,
        "field 'tvServiceCost'"), R.id.tv_service_cost, "field 'tvServiceCost'");
    target.tvEquipmentCost = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_equipment_cost,
        "field 'tvEquipmentCost'"), R.id.tv_equipment_cost, "field 'tvEquipmentCost'");
    target.tvOilCard = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_oil_card,
        "field 'tvOilCard'"), R.id.tv_oil_card, "field 'tvOilCard'");
    target.tvLoan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_loan, "field 'tvLoan'"),
        R.id.tv_loan, "field 'tvLoan'");
  }

  /**
   * Clears the references only; the listeners the activity set on these views stay attached.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.tvServiceCost = null;
    target.tvEquipmentCost = null;
    target.tvOilCard = null;
    target.tvLoan = null;
  }
}
