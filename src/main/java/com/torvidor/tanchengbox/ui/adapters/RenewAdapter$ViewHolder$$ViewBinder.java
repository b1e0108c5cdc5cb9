/*
 * Copies four row views of a renewal list item into RenewAdapter.ViewHolder's fields and clears
 * them again. ButterKnife.bind in the holder's constructor finds this binder by the holder's class
 * name and calls bind once for each inflated row.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class RenewAdapter$ViewHolder$$ViewBinder<T extends RenewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup goes through findRequiredView, which fails with the quoted field description if
    // the row lacks the id. castView fails the same way if the view's type does not match the
    // field.
    View view;
    view = finder.findRequiredView(source, R.id.txt_car_num, "field 'txtCarNum'");
    target.txtCarNum = finder.castView(view, R.id.txt_car_num, "field 'txtCarNum'");
    view = finder.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime'");
    target.txtEndTime = finder.castView(view, R.id.txt_end_time, "field 'txtEndTime'");
    view = finder.findRequiredView(source, R.id.txt_go_renew, "field 'txtGoRenew'");
    target.txtGoRenew = finder.castView(view, R.id.txt_go_renew, "field 'txtGoRenew'");
    view = finder.findRequiredView(source, R.id.txt_remain, "field 'txtRemain'");
    target.txtRemain = finder.castView(view, R.id.txt_remain, "field 'txtRemain'");
  }

  @Override
  public void unbind(T target) {
    target.txtCarNum = null;
    target.txtEndTime = null;
    target.txtGoRenew = null;
    target.txtRemain = null;
  }
}
