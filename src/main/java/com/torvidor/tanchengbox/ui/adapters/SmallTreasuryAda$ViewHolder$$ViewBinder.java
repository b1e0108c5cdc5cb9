/*
 * Stores the message text, the due-date text and the status icon of a repayment reminder row into
 * SmallTreasuryAda.ViewHolder. Any missing or mistyped id fails at bind with the quoted field
 * name, and unbind nulls the three fields.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class SmallTreasuryAda$ViewHolder$$ViewBinder<T extends SmallTreasuryAda.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
  }

  @Override
  public void unbind(T target) {
    target.tvContent = null;
    target.tvTime = null;
    target.ivStatus = null;
  }
}
