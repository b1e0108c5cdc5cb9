/*
 * Looks up seven views in the source by resource id and assigns each one, cast to its field's
 * type, to the matching field of the sub-card management activity. unbind clears those same fields
 * so the activity no longer holds the views.
 */
package com.torvidor.tanchengbox.module.home.oilCard.subcardManage;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class SubCardManageActivity$$ViewBinder<T extends com.torvidor.tanchengbox.module.home.oilCard.subcardManage.SubCardManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. findRequiredView throws if the id is
    // missing, and the quoted field text names the field in that error. castView then narrows the
    // view to the field's declared type.
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = (ImageView) finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    target.toolbarMenu2 = (ImageView) finder.castView(view, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    // The id swipeRefresh is bound to the field refreshLayout, so the id and the field name differ
    // here.
    view = (View) finder.findRequiredView(source, R.id.swipeRefresh, "field 'refreshLayout'");
    target.refreshLayout = (SwipeRefresh) finder.castView(view, R.id.swipeRefresh, "field 'refreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.list_sub_card, "field 'listSubCard'");
    target.listSubCard = (ListView) finder.castView(view, R.id.list_sub_card, "field 'listSubCard'");
    view = (View) finder.findRequiredView(source, R.id.img_no_data, "field 'imgNoData'");
    target.imgNoData = (ImageView) finder.castView(view, R.id.img_no_data, "field 'imgNoData'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind set them. Until bind runs again, any code that
    // reads these fields on the target gets null.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbarMenu2 = null;
    target.refreshLayout = null;
    target.listSubCard = null;
    target.imgNoData = null;
  }
}
