/*
 * Generated ButterKnife binder that wires the user-info settings screen's layout views into the
 * activity's fields and detaches them again. bind looks up each required view by id, casts it into
 * the matching field, and gives the head-image row and the account-security row a click listener
 * that forwards to the activity's single onViewClicked. unbind nulls the same ten fields.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingUserInfoActivity$$ViewBinder<T extends SettingUserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this description if the id is absent from the
    // inflated layout, so every listed id must exist in the layout.
    view = finder.findRequiredView(source, R.id.selectHeadImage, "field 'selectHeadImage' and method 'onViewClicked'");
    target.selectHeadImage = finder.castView(view, R.id.selectHeadImage, "field 'selectHeadImage'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        final View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups bind fields only and attach no listeners.
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    target.toolbarMenu2 = finder.castView(view, R.id.toolbar_menu2, "field 'toolbarMenu2'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_userPhone, "field 'tvUserPhone'");
    target.tvUserPhone = finder.castView(view, R.id.tv_userPhone, "field 'tvUserPhone'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // This listener forwards to the same onViewClicked, which tells the two rows apart by view id.
    view = finder.findRequiredView(source, R.id.ll_account_security, "field 'llAccountSecurity' and method 'onViewClicked'");
    target.llAccountSecurity = finder.castView(view, R.id.ll_account_security, "field 'llAccountSecurity'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        final View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.selectHeadImage = null;
    target.imgHead = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbarMenu2 = null;
    target.toolbar = null;
    target.tvUsername = null;
    target.tvUserPhone = null;
    target.tvName = null;
    target.llAccountSecurity = null;
  }
}
