/*
 * Wires MainCardRechargeActivity's view fields to the views in its inflated layout. bind looks up
 * each id through the ButterKnife finder, which throws if the view is missing. It then casts the
 * view to the field's declared type and stores it on the target, and unbind clears the same
 * fields. bind searches the source, so it must run after the layout is set; the activity calls it
 * right after setContentView. The quoted strings only name the field in the finder's error
 * message.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.NoScrollGridView;

public class MainCardRechargeActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.MainCardRechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch View is reused for every lookup; each result is cast and assigned before the
    // variable is overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.tv_card_no, "field 'tvCardNo'");
    target.tvCardNo = finder.castView(view, R.id.tv_card_no, "field 'tvCardNo'");
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'tvCarNumber'");
    target.tvCarNumber = finder.castView(view, R.id.tv_car_number, "field 'tvCarNumber'");
    view = finder.findRequiredView(source, R.id.tv_card_balance, "field 'tvCardBalance'");
    target.tvCardBalance = finder.castView(view, R.id.tv_card_balance, "field 'tvCardBalance'");
    view = finder.findRequiredView(source, R.id.etext_recharge_money, "field 'etextRechargeMoney'");
    target.etextRechargeMoney = finder.castView(view, R.id.etext_recharge_money, "field 'etextRechargeMoney'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view = finder.findRequiredView(source, R.id.tv_explain1, "field 'tvExplain1'");
    target.tvExplain1 = finder.castView(view, R.id.tv_explain1, "field 'tvExplain1'");
    view = finder.findRequiredView(source, R.id.layout_notice, "field 'layoutNotice'");
    target.layoutNotice = finder.castView(view, R.id.layout_notice, "field 'layoutNotice'");
    view = finder.findRequiredView(source, R.id.row1, "field 'row1'");
    target.row1 = finder.castView(view, R.id.row1, "field 'row1'");
    view = finder.findRequiredView(source, R.id.tb_kefenpei, "field 'tb_kefenpei'");
    target.tb_kefenpei = finder.castView(view, R.id.tb_kefenpei, "field 'tb_kefenpei'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // The field name gridAmounts differs from the id grid_nums, and the error text uses the field
    // name, so renaming either side means updating this pair.
    view = finder.findRequiredView(source, R.id.grid_nums, "field 'gridAmounts'");
    target.gridAmounts = finder.castView(view, R.id.grid_nums, "field 'gridAmounts'");
    view = finder.findRequiredView(source, R.id.layout_grid, "field 'layoutGrid'");
    target.layoutGrid = finder.castView(view, R.id.layout_grid, "field 'layoutGrid'");
    // viewGrid and viewNotice are declared as plain View, so the found view is stored without a
    // cast.
    view = finder.findRequiredView(source, R.id.view_grid, "field 'viewGrid'");
    target.viewGrid = view;
    view = finder.findRequiredView(source, R.id.view_notice, "field 'viewNotice'");
    target.viewNotice = view;
  }

  @Override
  public void unbind(T target) {
    // Nulls every field assigned in bind, so the activity stops holding its views; any field added
    // to bind must also be cleared here.
    target.tvCardNo = null;
    target.tvCarNumber = null;
    target.tvCardBalance = null;
    target.etextRechargeMoney = null;
    target.btnNext = null;
    target.tvExplain1 = null;
    target.layoutNotice = null;
    target.row1 = null;
    target.tb_kefenpei = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.gridAmounts = null;
    target.layoutGrid = null;
    target.viewGrid = null;
    target.viewNotice = null;
  }
}
