/*
 * Binds the views of the goods-detail screen onto the fields of a PointGoodDetailActivity and
 * routes clicks from three of them into its onViewClicked. ButterKnife.bind on the activity finds
 * this class by its name and calls bind once after setContentView, so every id looked up here must
 * exist in the inflated layout. unbind nulls the same nine fields so the activity no longer holds
 * its views.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class PointGoodDetailActivity$$ViewBinder<T extends PointGoodDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is missing. A
    // layout change that drops any of these ids therefore breaks binding when the screen opens,
    // not later.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.tv_point, "field 'tvPoint'");
    view = finder.findRequiredView(source, R.id.btn_duihuan, "field 'btnDuihuan' and method 'onViewClicked'");
    target.btnDuihuan = finder.castView(view, R.id.btn_duihuan, "field 'btnDuihuan'");
    // The exchange button, the plus row and the minus row share one handler, and onViewClicked
    // tells them apart by view id. The debouncing listener drops a second click that arrives
    // before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.btn_no_duihuan, "field 'btnNoDuihuan'");
    target.btnNoDuihuan = finder.castView(view, R.id.btn_no_duihuan, "field 'btnNoDuihuan'");
    view = finder.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = finder.castView(view, R.id.ll_add, "field 'llAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.ll_jian, "field 'llJian' and method 'onViewClicked'");
    target.llJian = finder.castView(view, R.id.ll_jian, "field 'llJian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvPoint = null;
    target.btnDuihuan = null;
    target.tvInfo = null;
    target.btnNoDuihuan = null;
    target.llAdd = null;
    target.tvCount = null;
    target.llJian = null;
  }
}
