/*
 * Connects the A-combo detail activity's ten view fields to the views of its inflated layout, and
 * later clears them. bind looks up each view by resource id through the Finder, casts it to the
 * field's type and stores it on the target. unbind sets the same ten fields back to null. The
 * activity calls ButterKnife.bind right after setContentView, so every field is filled before
 * onCreate uses any of them.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

/**
 * Binder for ComboASingleInfoActivity or a subclass. Fields are assigned directly, so each bound
 * field must stay non-private in the activity.
 */
public class ComboASingleInfoActivity$$ViewBinder<T extends ComboASingleInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines follows the same pattern: findRequiredView fails with the quoted field name
   * if the id is not in the layout, then castView converts the view to the type of the field it is
   * assigned to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.rbtn_recharge, "field 'rbtnRecharge'");
    target.rbtnRecharge = finder.castView(view, R.id.rbtn_recharge, "field 'rbtnRecharge'");
    view = finder.findRequiredView(source, R.id.rbtn_consume, "field 'rbtnConsume'");
    target.rbtnConsume = finder.castView(view, R.id.rbtn_consume, "field 'rbtnConsume'");
    view = finder.findRequiredView(source, R.id.rgroup_consume_record, "field 'rgroupConsumeRecord'");
    target.rgroupConsumeRecord = finder.castView(view, R.id.rgroup_consume_record, "field 'rgroupConsumeRecord'");
    // The pager and the radio group bound here are later linked by the activity's listeners, which
    // translate between page index and checked button.
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.tv_card_no, "field 'tvCardNo'");
    target.tvCardNo = finder.castView(view, R.id.tv_card_no, "field 'tvCardNo'");
    view = finder.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge'");
    target.btnRecharge = finder.castView(view, R.id.btn_recharge, "field 'btnRecharge'");
  }

  /**
   * Clears every field that bind set, so the target no longer holds the views. This list must stay
   * in step with bind whenever a field is added or removed.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.rbtnRecharge = null;
    target.rbtnConsume = null;
    target.rgroupConsumeRecord = null;
    target.vp = null;
    target.tvBalance = null;
    target.tvCardNo = null;
    target.btnRecharge = null;
  }
}
