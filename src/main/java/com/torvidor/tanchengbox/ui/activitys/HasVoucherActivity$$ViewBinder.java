/*
 * Connects HasVoucherActivity to its layout: bind looks up six views by id in the given source and
 * stores each, cast to the field's type, into the activity's fields, and unbind clears those same
 * fields. ButterKnife.bind on the activity reaches this class by its name, so bind has to run
 * after the layout has been set.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class HasVoucherActivity$$ViewBinder<T extends HasVoucherActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup requires the id to exist in the inflated layout; the quoted field name only
    // serves to describe a missing or mismatched view in the error.
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_price1, "field 'tvPrice1'");
    target.tvPrice1 = finder.castView(view, R.id.tv_price1, "field 'tvPrice1'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode'");
    target.ivCode = finder.castView(view, R.id.iv_code, "field 'ivCode'");
    view = finder.findRequiredView(source, R.id.iv_xiaoyan_code, "field 'ivXiaoyanCode'");
    target.ivXiaoyanCode = finder.castView(view, R.id.iv_xiaoyan_code, "field 'ivXiaoyanCode'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
  }

  @Override public void unbind(T target) {
    target.tvPrice = null;
    target.tvPrice1 = null;
    target.tvDate = null;
    target.ivCode = null;
    target.ivXiaoyanCode = null;
    target.tvInfo = null;
  }
}
