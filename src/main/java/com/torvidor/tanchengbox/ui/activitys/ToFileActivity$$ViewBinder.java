/*
 * Wires the views of ToFileActivity's layout into its fields and its click handling. bind looks up
 * each view by id in source and casts it into the matching field of target. For the four tappable
 * views it also attaches a listener that forwards to target.OnViewClicked, which tells them apart
 * by view id. unbind clears the same eight fields, so the activity no longer holds the views.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class ToFileActivity$$ViewBinder<T extends ToFileActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field when the id is not in the layout,
    // so the layout must contain every id used here.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.txt_company_name, "field 'txtCompanyName'");
    target.txtCompanyName = finder.castView(view, R.id.txt_company_name, "field 'txtCompanyName'");
    view = finder.findRequiredView(source, R.id.txt_status, "field 'txtStatus'");
    target.txtStatus = finder.castView(view, R.id.txt_status, "field 'txtStatus'");
    view = finder.findRequiredView(source, R.id.txt_sign_status, "field 'txtSignStatus'");
    target.txtSignStatus = finder.castView(view, R.id.txt_sign_status, "field 'txtSignStatus'");
    view = finder.findRequiredView(source, R.id.txt_go_sign, "field 'txtGoSign' and method 'OnViewClicked'");
    target.txtGoSign = finder.castView(view, R.id.txt_go_sign, "field 'txtGoSign'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on the sign
    // button does not run OnViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    // Each image view gets its own listener, but all of them call the same OnViewClicked, which
    // picks the picture kind from the clicked view's id.
    view = finder.findRequiredView(source, R.id.img_id_front, "field 'imgIdFront' and method 'OnViewClicked'");
    target.imgIdFront = finder.castView(view, R.id.img_id_front, "field 'imgIdFront'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_id_reverse, "field 'imgIdReverse' and method 'OnViewClicked'");
    target.imgIdReverse = finder.castView(view, R.id.img_id_reverse, "field 'imgIdReverse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_oil_reverse, "field 'imgOilReverse' and method 'OnViewClicked'");
    target.imgOilReverse = finder.castView(view, R.id.img_oil_reverse, "field 'imgOilReverse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields that bind set, so after unbinding the activity no longer references
    // the view tree.
    target.toolbar = null;
    target.txtCompanyName = null;
    target.txtStatus = null;
    target.txtSignStatus = null;
    target.txtGoSign = null;
    target.imgIdFront = null;
    target.imgIdReverse = null;
    target.imgOilReverse = null;
  }
}
