/*
 * Binds the no-sign treasury screen's toolbar and three text views into the activity. Clicks on
 * the instructions and apply views are routed to the activity's onClick, which tells them apart by
 * view id. Those listeners are ButterKnife DebouncingOnClickListener instances, which suppress
 * rapid repeat clicks. tvShuoming is bound as a field only, with no listener.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class TCSmallTreasuryNoSignActivity$$ViewBinder<T extends TCSmallTreasuryNoSignActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_use_instructions, "field 'tvUseInstructions' and method 'onClick'");
    target.tvUseInstructions = finder.castView(view, R.id.tv_use_instructions, "field 'tvUseInstructions'");
    // One listener per view, each forwarding the clicked view itself so onClick can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onClick'");
    target.tvApply = finder.castView(view, R.id.tv_apply, "field 'tvApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shuoming, "field 'tvShuoming'");
    target.tvShuoming = finder.castView(view, R.id.tv_shuoming, "field 'tvShuoming'");
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvUseInstructions = null;
    target.tvApply = null;
    target.tvShuoming = null;
  }
}
