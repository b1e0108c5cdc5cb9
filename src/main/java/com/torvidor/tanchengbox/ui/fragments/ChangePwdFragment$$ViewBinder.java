/*
 * Connects ChangePwdFragment's new and old password inputs and its apply button to their ids, and
 * nulls them again when ButterKnife.unbind runs from onDestroyView.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ChangePwdFragment$$ViewBinder<T extends ChangePwdFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of another type makes binding fail, and the error names the quoted
    // field.
    view = finder.findRequiredView(source, R.id.etext_change_pwd_last, "field 'etextChangePwdLast'");
    target.etextChangePwdLast = (EditText) finder.castView(view, R.id.etext_change_pwd_last, "field 'etextChangePwdLast'");
    view = finder.findRequiredView(source, R.id.etext_change_pwd_before, "field 'etextChangePwdBefore'");
    target.etextChangePwdBefore = (EditText) finder.castView(view, R.id.etext_change_pwd_before, "field 'etextChangePwdBefore'");
    view = finder.findRequiredView(source, R.id.btn_change_pwd_apply, "field 'btnApply'");
    target.btnApply = (Button) finder.castView(view, R.id.btn_change_pwd_apply, "field 'btnApply'");
  }

  @Override
  public void unbind(T target) {
    // All three fields stay null until the view is bound again, so the fragment keeps no reference
    // to its old views.
    target.etextChangePwdLast = null;
    target.etextChangePwdBefore = null;
    target.btnApply = null;
  }
}
