/*
 * Looks up the four views SolveProjectActivity needs in its inflated layout, stores them in the
 * activity's package-visible fields, and clears them again on unbind. Every lookup is required, so
 * bind must run after setContentView and fails if the layout lacks any of these ids. Nulling the
 * fields in unbind releases the view references once the target is done with them.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class SolveProjectActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.SolveProjectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.txt_content, "field 'txtContent'");
    target.txtContent = finder.castView(view, R.id.txt_content, "field 'txtContent'");
    view = finder.findRequiredView(source, R.id.rb_no_solve, "field 'rbNoSolve'");
    target.rbNoSolve = finder.castView(view, R.id.rb_no_solve, "field 'rbNoSolve'");
    view = finder.findRequiredView(source, R.id.rb_solve, "field 'rbSolve'");
    target.rbSolve = finder.castView(view, R.id.rb_solve, "field 'rbSolve'");
    view = finder.findRequiredView(source, R.id.rg_solve, "field 'rgSolve'");
    target.rgSolve = finder.castView(view, R.id.rg_solve, "field 'rgSolve'");
  }

  @Override public void unbind(T target) {
    target.txtContent = null;
    target.rbNoSolve = null;
    target.rbSolve = null;
    target.rgSolve = null;
  }
}
