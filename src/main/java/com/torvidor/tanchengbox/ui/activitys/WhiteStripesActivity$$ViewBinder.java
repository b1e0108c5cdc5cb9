/*
 * Binds WhiteStripesActivity's toolbar, repayment list, treasury container layout and repay text
 * to views looked up by id in the given source, and clears those fields on unbind.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class WhiteStripesActivity$$ViewBinder<T extends WhiteStripesActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched by id as a required view and then cast to its field's type, so a missing
   * id or a mismatched type fails in ButterKnife with the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lv_huankuan, "field 'lvHuankuan'");
    target.lvHuankuan = finder.castView(view, R.id.lv_huankuan, "field 'lvHuankuan'");
    view = finder.findRequiredView(source, R.id.activity_tcsmall_treasury, "field 'activityTcsmallTreasury'");
    target.activityTcsmallTreasury = finder.castView(view, R.id.activity_tcsmall_treasury, "field 'activityTcsmallTreasury'");
    view = finder.findRequiredView(source, R.id.tv_repay, "field 'tvRepay'");
    target.tvRepay = finder.castView(view, R.id.tv_repay, "field 'tvRepay'");
  }

  /**
   * Sets all four bound fields back to null, so the target no longer holds those views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.lvHuankuan = null;
    target.activityTcsmallTreasury = null;
    target.tvRepay = null;
  }
}
