/*
 * Connects the AuthorizeSubCardActivity fields and its click handler to the views of the inflated
 * layout, in ButterKnife's binder form. bind looks up each required view by id in source and casts
 * it into the matching target field. It also routes taps on the authorize and introduce views
 * through debouncing listeners to target.onViewClicked, which tells them apart by view id. unbind
 * nulls the eight fields again. bind has to run before the activity reads any field, which is why
 * onCreate calls ButterKnife.bind right after setContentView.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class AuthorizeSubCardActivity$$ViewBinder<T extends AuthorizeSubCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is missing from the layout.
    // The quoted description names the member in that error.
    view = finder.findRequiredView(source, R.id.txt_sub_card_num, "field 'txt_sub_card_num'");
    target.txt_sub_card_num = finder.castView(view, R.id.txt_sub_card_num, "field 'txt_sub_card_num'");
    view = finder.findRequiredView(source, R.id.txt_discount, "field 'txt_discount'");
    target.txt_discount = finder.castView(view, R.id.txt_discount, "field 'txt_discount'");
    view = finder.findRequiredView(source, R.id.txt_sub_card_agreement, "field 'txt_sub_card_agreement'");
    target.txt_sub_card_agreement = finder.castView(view, R.id.txt_sub_card_agreement, "field 'txt_sub_card_agreement'");
    view = finder.findRequiredView(source, R.id.edt_owner_phone, "field 'edt_owner_phone'");
    target.edt_owner_phone = finder.castView(view, R.id.edt_owner_phone, "field 'edt_owner_phone'");
    view = finder.findRequiredView(source, R.id.edt_money, "field 'edt_money'");
    target.edt_money = finder.castView(view, R.id.edt_money, "field 'edt_money'");
    view = finder.findRequiredView(source, R.id.chk_agree, "field 'chk_agree'");
    target.chk_agree = finder.castView(view, R.id.chk_agree, "field 'chk_agree'");
    view = finder.findRequiredView(source, R.id.txt_owner_account, "field 'txt_owner_account'");
    target.txt_owner_account = finder.castView(view, R.id.txt_owner_account, "field 'txt_owner_account'");
    view = finder.findRequiredView(source, R.id.edt_limit_money, "field 'edt_limit_money'");
    target.edt_limit_money = finder.castView(view, R.id.edt_limit_money, "field 'edt_limit_money'");
    view = finder.findRequiredView(source, R.id.txt_authorize, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a repeat click that arrives too soon after the one it
    // handled, so a quick double tap on authorize sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both listeners call the same target method, so onViewClicked must switch on the clicked
    // view's id to tell authorize from introduce.
    view = finder.findRequiredView(source, R.id.txt_introduce, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; the two click listeners stay attached to their views.
    target.txt_sub_card_num = null;
    target.txt_discount = null;
    target.txt_sub_card_agreement = null;
    target.edt_owner_phone = null;
    target.edt_money = null;
    target.chk_agree = null;
    target.txt_owner_account = null;
    target.edt_limit_money = null;
  }
}
