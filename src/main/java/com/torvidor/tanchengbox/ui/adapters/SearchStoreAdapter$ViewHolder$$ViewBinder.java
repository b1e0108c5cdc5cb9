/*
 * Fills SearchStoreAdapter.ViewHolder with a store row's name and address text views and its
 * location icon, and clears all three on unbind.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class SearchStoreAdapter$ViewHolder$$ViewBinder<T extends SearchStoreAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with the quoted field name if the row lacks the id. castView
    // fails if the view is not the TextView or ImageView the field expects.
    view = finder.findRequiredView(source, R.id.txt_store_name, "field 'txt_store_name'");
    target.txt_store_name = finder.castView(view, R.id.txt_store_name, "field 'txt_store_name'");
    view = finder.findRequiredView(source, R.id.txt_store_address, "field 'txt_store_address'");
    target.txt_store_address = finder.castView(view, R.id.txt_store_address, "field 'txt_store_address'");
    view = finder.findRequiredView(source, R.id.img_location, "field 'imgLocation'");
    target.imgLocation = finder.castView(view, R.id.img_location, "field 'imgLocation'");
  }

  @Override
  public void unbind(T target) {
    target.txt_store_name = null;
    target.txt_store_address = null;
    target.imgLocation = null;
  }
}
