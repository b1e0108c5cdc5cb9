/*
 * Connects the pay-success screen's widgets to the fields of its activity. bind looks up each view
 * by resource id in the given source and casts it to the field's type, and unbind clears the same
 * five fields. bind must run after the layout is set, because every lookup is required.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.torvidor.tanchengbox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PaySuccessActivity$$ViewBinder<T extends PaySuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // inflated layout, so a renamed id shows up at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tv_ok'");
    target.tv_ok = finder.castView(view, R.id.tv_ok, "field 'tv_ok'");
    view = finder.findRequiredView(source, R.id.imv_head, "field 'imv_head'");
    target.imv_head = finder.castView(view, R.id.imv_head, "field 'imv_head'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
    view = finder.findRequiredView(source, R.id.tv_pay_way, "field 'tv_pay_way'");
    target.tv_pay_way = finder.castView(view, R.id.tv_pay_way, "field 'tv_pay_way'");
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views.
    target.tv_ok = null;
    target.imv_head = null;
    target.tv_money = null;
    target.tv_pay_way = null;
    target.convenientBanner = null;
  }
}
