/*
 * Connects Install3Activity's views and clicks. bind looks up each required view id in source,
 * casts it into the matching field of target, and attaches ButterKnife debouncing listeners that
 * all forward to target.onViewClicked. unbind clears the fields again.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

/**
 * Binds the view fields and click handling of an Install3Activity (or a subclass, through T). It
 * is run when the activity calls ButterKnife.bind(this).
 */
public class Install3Activity$$ViewBinder<T extends Install3Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife uses the quoted description in the error it raises when the id is absent from
    // the layout, so the text should name the field or method that needed the view.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.img_face, "field 'imgFace'");
    target.imgFace = finder.castView(view, R.id.img_face, "field 'imgFace'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'img_car_head'");
    target.img_car_head = finder.castView(view, R.id.img_head, "field 'img_car_head'");
    view = finder.findRequiredView(source, R.id.layout_face, "field 'layoutFace'");
    target.layoutFace = finder.castView(view, R.id.layout_face, "field 'layoutFace'");
    view = finder.findRequiredView(source, R.id.layout_back, "field 'layoutBack'");
    target.layoutBack = finder.castView(view, R.id.layout_back, "field 'layoutBack'");
    view = finder.findRequiredView(source, R.id.layout_head, "field 'layoutHead'");
    target.layoutHead = finder.castView(view, R.id.layout_head, "field 'layoutHead'");
    // txt_confirm is both stored in a field and given a click listener, so its lookup description
    // names both the field and onViewClicked.
    view = finder.findRequiredView(source, R.id.txt_confirm, "field 'txt_confirm' and method 'onViewClicked'");
    target.txt_confirm = finder.castView(view, R.id.txt_confirm, "field 'txt_confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    // The three frame views get no field, only a listener. onViewClicked tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.frame_register_face, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frame_register_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frame_head_img, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears only the nine fields assigned in bind. The listeners attached there stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.imgFace = null;
    target.imgBack = null;
    target.img_car_head = null;
    target.layoutFace = null;
    target.layoutBack = null;
    target.layoutHead = null;
    target.txt_confirm = null;
    target.toolbarTitle = null;
  }
}
