/*
 * Binds the treasury screen's toolbar, repayment list, root layout and repay text into the
 * activity's package-visible fields, and clears them again on unbind. bind must run after the
 * content view is set, because every lookup is required and fails when its id is missing from the
 * layout.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class TCSmallTreasuryActivity$$ViewBinder<T extends TCSmallTreasuryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
   * Drops all four view references so the activity stops holding the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.lvHuankuan = null;
    target.activityTcsmallTreasury = null;
    target.tvRepay = null;
  }
}
