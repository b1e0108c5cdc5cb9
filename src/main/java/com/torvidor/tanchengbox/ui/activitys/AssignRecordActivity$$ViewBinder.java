/*
 * Connects an AssignRecordActivity's layout to its view fields and routes one click back to it.
 * bind finds each required view by resource ID in the source, casts it to the field's type and
 * stores it on the target. It then hangs a debounced listener on the year chooser row that
 * forwards to onViewClicked. unbind clears the same fields, so the activity must not touch them
 * before bind or after unbind.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class AssignRecordActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.AssignRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with a message naming the quoted field when the layout has no view
    // with that ID. A renamed or missing view therefore shows up at bind time, not as a null
    // later.
    target.txtCardNo = finder.castView((TextView)finder.findRequiredView(source, R.id.txt_card_no, "field 'txtCardNo'"), R.id.txt_card_no, "field 'txtCardNo'");
    target.txtTime = finder.castView((TextView)finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'"), R.id.txt_time, "field 'txtTime'");
    target.swipeRefresh = finder.castView((SwipeRefresh)finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'");
    target.listRecord = finder.castView((ListView)finder.findRequiredView(source, R.id.list_record, "field 'listRecord'"), R.id.list_record, "field 'listRecord'");
    target.txtMoney = finder.castView((TextView)finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'"), R.id.txt_money, "field 'txtMoney'");
    target.imgNoData = finder.castView((ImageView)finder.findRequiredView(source, R.id.no_data, "field 'imgNoData'"), R.id.no_data, "field 'imgNoData'");
    target.toolbar = finder.castView((Toolbar)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.toolbarMenu = finder.castView((ImageView)finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'"), R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu2 = finder.castView((ImageView)finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'"), R.id.toolbar_menu2, "field 'toolbarMenu2'");
    target.toolbarTitle = finder.castView((TextView)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.llSearch = finder.castView((LinearLayout)finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'");
    target.edtNum = finder.castView((EditText)finder.findRequiredView(source, R.id.edt_num, "field 'edtNum'"), R.id.edt_num, "field 'edtNum'");
    ((View)finder.findRequiredView(source, R.id.ll_choose_year, "method 'onViewClicked'")).setOnClickListener(
      new DebouncingOnClickListener() {
        // The year chooser row is not kept in any field; only its click is wired. The debouncing
        // listener ignores clicks that arrive before the previous one has been handled, so a quick
        // double tap does not build two popups.
        @Override
        public void doClick(View view
        ) {
          // The clicked view is passed on so onViewClicked can switch on its ID.
          target.onViewClicked(view
          );
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the twelve fields assigned in bind are cleared here; the click listener stays attached
    // to the year chooser row.
    target.txtCardNo = null;
    target.txtTime = null;
    target.swipeRefresh = null;
    target.listRecord = null;
    target.txtMoney = null;
    target.imgNoData = null;
    target.toolbar = null;
    target.toolbarMenu = null;
    target.toolbarMenu2 = null;
    target.toolbarTitle = null;
    target.llSearch = null;
    target.edtNum = null;
  }
}
