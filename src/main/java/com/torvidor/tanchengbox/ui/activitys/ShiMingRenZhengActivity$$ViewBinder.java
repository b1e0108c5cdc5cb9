/*
 * Generated ButterKnife binder for the real-name certification form. It assigns the toolbar, the
 * four input fields, the code field, the code button and the submit view by id, and clears them on
 * unbind.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ShiMingRenZhengActivity$$ViewBinder<T extends ShiMingRenZhengActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // No listeners are attached here; the activity sets its own in initView. Each id must exist in
    // the layout, or findRequiredView raises an error naming the field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_card, "field 'et_card'");
    target.et_card = finder.castView(view, R.id.et_card, "field 'et_card'");
    view = finder.findRequiredView(source, R.id.et_bank, "field 'et_bank'");
    target.et_bank = finder.castView(view, R.id.et_bank, "field 'et_bank'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.et_code, "field 'et_code'");
    view = finder.findRequiredView(source, R.id.btn_code, "field 'btn_code'");
    target.btn_code = finder.castView(view, R.id.btn_code, "field 'btn_code'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
  }

  /**
   * Nulling the fields lets the views be released once the activity is unbound.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.et_name = null;
    target.et_card = null;
    target.et_bank = null;
    target.et_phone = null;
    target.et_code = null;
    target.btn_code = null;
    target.tv_commit = null;
  }
}
