/*
 * Wires LoadListActivity to its layout for ButterKnife. The banner and both option layouts are
 * found by id and assigned. Each layout also gets a click listener that passes the clicked view to
 * onViewClicked, which tells the two apart by id. unbind clears all three fields.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.torvidor.tanchengbox.R;

public class LoadListActivity$$ViewBinder<T extends LoadListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.layout_licheng, "field 'layoutLiCheng' and method 'onViewClicked'");
    target.layoutLiCheng = finder.castView(view, R.id.layout_licheng, "field 'layoutLiCheng'");
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_jinxin, "field 'layoutJinXin' and method 'onViewClicked'");
    target.layoutJinXin = finder.castView(view, R.id.layout_jinxin, "field 'layoutJinXin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.convenientBanner = null;
    target.layoutLiCheng = null;
    target.layoutJinXin = null;
  }
}
