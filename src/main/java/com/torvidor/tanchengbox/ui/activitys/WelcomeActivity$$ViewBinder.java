/*
 * Binds WelcomeActivity's account-name text, head image and welcome text to views looked up by id
 * in the given source, and nulls those fields again in unbind.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView looks the id up in source, and the quoted field description is used in
    // ButterKnife's error if the view is absent; castView then converts the result to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.txt_accountName, "field 'txtAccountName'");
    target.txtAccountName = finder.castView(view, R.id.txt_accountName, "field 'txtAccountName'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.txt_welcome, "field 'txtWelcome'");
    target.txtWelcome = finder.castView(view, R.id.txt_welcome, "field 'txtWelcome'");
  }

  @Override public void unbind(T target) {
    target.txtAccountName = null;
    target.imgHead = null;
    target.txtWelcome = null;
  }
}
