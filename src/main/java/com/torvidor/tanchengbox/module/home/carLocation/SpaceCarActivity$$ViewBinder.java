/*
 * Wires SpaceCarActivity's button and add-car label to their layout views. Taps on either go to
 * the shared onViewClicked, which tells them apart by view id. bind throws with the quoted
 * description if a view is missing, and unbind nulls both fields.
 */
package com.torvidor.tanchengbox.module.home.carLocation;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class SpaceCarActivity$$ViewBinder<T extends SpaceCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.newsetupbutton, "field 'newsetupbutton' and method 'onViewClicked'");
    target.newsetupbutton = finder.castView(view, R.id.newsetupbutton, "field 'newsetupbutton'");
    // Each view gets its own debouncing listener, so a quick double tap on one of them opens its
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.addCarLabel, "field 'addCarLabel' and method 'onViewClicked'");
    target.addCarLabel = finder.castView(view, R.id.addCarLabel, "field 'addCarLabel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.newsetupbutton = null;
    target.addCarLabel = null;
  }
}
