/*
 * Loads the authorize-info screen's views into the activity's fields and sends its clicks to the
 * activity. bind looks up each required view by id in the source, casts it and stores it in the
 * matching field of the target. It then attaches debouncing click listeners to the remove and
 * reauthorize views, and both forward to target.onViewClicked. unbind clears the seven view fields
 * but leaves the click listeners in place. bind must run before the activity reads any of those
 * fields.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class AuthorizeInfoActivity$$ViewBinder<T extends AuthorizeInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the layout has no view with
    // this id, so a missing view shows up at bind time rather than as a later null field.
    target.txt_sub_card_num = finder.castView((View) finder.findRequiredView(source, R.id.txt_sub_card_num, "field 'txt_sub_card_num'"), R.id.txt_sub_card_num, "field 'txt_sub_card_num'");
    target.txt_holder_phone = finder.castView((View) finder.findRequiredView(source, R.id.txt_holder_phone, "field 'txt_holder_phone'"), R.id.txt_holder_phone, "field 'txt_holder_phone'");
    target.txt_owner_name = finder.castView((View) finder.findRequiredView(source, R.id.txt_owner_name, "field 'txt_owner_name'"), R.id.txt_owner_name, "field 'txt_owner_name'");
    target.txt_discount = finder.castView((View) finder.findRequiredView(source, R.id.txt_discount, "field 'txt_discount'"), R.id.txt_discount, "field 'txt_discount'");
    target.txt_charge_notice = finder.castView((View) finder.findRequiredView(source, R.id.txt_charge_notice, "field 'txt_charge_notice'"), R.id.txt_charge_notice, "field 'txt_charge_notice'");
    target.txt_limit_money = finder.castView((View) finder.findRequiredView(source, R.id.txt_limit_money, "field 'txt_limit_money'"), R.id.txt_limit_money, "field 'txt_limit_money'");
    target.txt_sub_card_agreement = finder.castView((View) finder.findRequiredView(source, R.id.txt_sub_card_agreement, "field 'txt_sub_card_agreement'"), R.id.txt_sub_card_agreement, "field 'txt_sub_card_agreement'");
    // One local is reused for both click targets, and neither view is kept in a field, so unbind
    // has nothing of theirs to clear.
    View view;
    view = (View) finder.findRequiredView(source, R.id.txt_remove_authorize, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further clicks until its reset has run on the main thread,
    // so a double tap cannot open two popups or start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.txt_reauthorize, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only these view fields are nulled, which drops the activity's references to the views after
    // unbinding.
    target.txt_sub_card_num = null;
    target.txt_holder_phone = null;
    target.txt_owner_name = null;
    target.txt_discount = null;
    target.txt_charge_notice = null;
    target.txt_limit_money = null;
    target.txt_sub_card_agreement = null;
  }
}
