/*
 * Wires the two views of an AddCarPopupAdapter row holder through ButterKnife: bind fills the icon
 * and title fields from the row view, and unbind clears them.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class AddCarPopupAdapter$ViewHolder$$ViewBinder<T extends AddCarPopupAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in the row layout, or findRequiredView fails and quotes the field name
    // given as the last argument.
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
  }

  @Override public void unbind(T target) {
    target.imgIcon = null;
    target.txtTitle = null;
  }
}
