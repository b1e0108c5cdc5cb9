/*
 * Attaches the two CardNoChooseAdapter.ViewHolder fields, the choice marker image and the card
 * number text, to their views through ButterKnife. bind looks each id up on the source row and
 * casts it to the field's declared type. unbind clears both fields.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

@SuppressWarnings("unchecked")
public class CardNoChooseAdapter$ViewHolder$$ViewBinder<T extends CardNoChooseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_choose, "field 'ivChoose'");
    target.ivChoose = finder.castView(view, R.id.iv_choose, "field 'ivChoose'");
    view = finder.findRequiredView(source, R.id.tv_brand_name, "field 'tvBrandName'");
    target.tvBrandName = finder.castView(view, R.id.tv_brand_name, "field 'tvBrandName'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields drops the holder's references to the row's views.
    target.ivChoose = null;
    target.tvBrandName = null;
  }
}
