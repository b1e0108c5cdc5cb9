/*
 * Looks up the seven views of one sub-card row by resource id, assigns them to the holder's fields
 * and nulls them on unbind. ButterKnife supplies a Finder that searches the source view;
 * findRequiredView fails if the row layout lacks an id, and castView converts each view to its
 * field type, ImageView for img_show and TextView for the rest.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class SubCardAdapter$ViewHolder$$ViewBinder<T extends SubCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup and then the cast are done for each id; the quoted field name is used only in
    // error messages when a view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.txt_sub_card_num, "field 'txtSubCardNum'");
    target.txtSubCardNum = finder.castView(view, R.id.txt_sub_card_num, "field 'txtSubCardNum'");
    view = finder.findRequiredView(source, R.id.txt_remain_money, "field 'txt_remain_money'");
    target.txt_remain_money = finder.castView(view, R.id.txt_remain_money, "field 'txt_remain_money'");
    view = finder.findRequiredView(source, R.id.txt_transfer_money, "field 'txt_transfer_money'");
    target.txt_transfer_money = finder.castView(view, R.id.txt_transfer_money, "field 'txt_transfer_money'");
    view = finder.findRequiredView(source, R.id.txt_charge_authorize, "field 'txt_charge_authorize'");
    target.txt_charge_authorize = finder.castView(view, R.id.txt_charge_authorize, "field 'txt_charge_authorize'");
    view = finder.findRequiredView(source, R.id.txt_assign_record, "field 'txt_assign_record'");
    target.txt_assign_record = finder.castView(view, R.id.txt_assign_record, "field 'txt_assign_record'");
    view = finder.findRequiredView(source, R.id.txt_delete_sub, "field 'txt_delete_sub'");
    target.txt_delete_sub = finder.castView(view, R.id.txt_delete_sub, "field 'txt_delete_sub'");
    view = finder.findRequiredView(source, R.id.img_show, "field 'img_show'");
    target.img_show = finder.castView(view, R.id.img_show, "field 'img_show'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all seven references lets the row views be released while the holder object lives
    // on.
    target.txtSubCardNum = null;
    target.txt_remain_money = null;
    target.txt_transfer_money = null;
    target.txt_charge_authorize = null;
    target.txt_assign_record = null;
    target.txt_delete_sub = null;
    target.img_show = null;
  }
}
