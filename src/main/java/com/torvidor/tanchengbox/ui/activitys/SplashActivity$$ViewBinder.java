/*
 * Finds the required mainss layout in the splash view tree and assigns it to SplashActivity's
 * field, where it takes the tap that skips the wait. unbind nulls the field again.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class SplashActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.mainss, "field 'mainss'");
    target.mainss = finder.castView(view, R.id.mainss, "field 'mainss'");
  }

  @Override public void unbind(T target) {
    target.mainss = null;
  }
}
