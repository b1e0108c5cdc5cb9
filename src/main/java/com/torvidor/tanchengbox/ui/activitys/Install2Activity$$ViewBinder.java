/*
 * Copies view references from an inflated layout into the fields of an Install2Activity and
 * attaches the next-button click handler. bind looks up each id through the Finder, casts the
 * found view to the field's declared type and stores it on the target. unbind later sets each
 * stored field back to null. A click on txt_next is routed to the activity's onViewClicked through
 * a debouncing listener.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

/**
 * The type parameter lets this binder serve Install2Activity or any subclass of it, since it only
 * touches fields declared there.
 */
public class Install2Activity$$ViewBinder<T extends Install2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each view is stored on the target right after it
    // is found.
    View view;
    // findRequiredView throws an exception naming the quoted field if the id is not found, so
    // every id bound here must exist in the layout the activity inflated.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edt_che_jia, "field 'edt_che_jia'");
    target.edt_che_jia = finder.castView(view, R.id.edt_che_jia, "field 'edt_che_jia'");
    view = finder.findRequiredView(source, R.id.edt_fa_dong_ji, "field 'edt_fa_dong_ji'");
    target.edt_fa_dong_ji = finder.castView(view, R.id.edt_fa_dong_ji, "field 'edt_fa_dong_ji'");
    view = finder.findRequiredView(source, R.id.edt_car_type, "field 'edt_car_type'");
    target.edt_car_type = finder.castView(view, R.id.edt_car_type, "field 'edt_car_type'");
    // castView infers the result type from the field, so edt_car_band becomes a TextView while its
    // neighbours become EditText.
    view = finder.findRequiredView(source, R.id.edt_car_band, "field 'edt_car_band'");
    target.edt_car_band = finder.castView(view, R.id.edt_car_band, "field 'edt_car_band'");
    view = finder.findRequiredView(source, R.id.edt_car_model, "field 'edt_car_model'");
    target.edt_car_model = finder.castView(view, R.id.edt_car_model, "field 'edt_car_model'");
    view = finder.findRequiredView(source, R.id.edt_weight, "field 'edt_weight'");
    target.edt_weight = finder.castView(view, R.id.edt_weight, "field 'edt_weight'");
    view = finder.findRequiredView(source, R.id.edt_load_weight, "field 'edt_load_weight'");
    target.edt_load_weight = finder.castView(view, R.id.edt_load_weight, "field 'edt_load_weight'");
    view = finder.findRequiredView(source, R.id.edt_drag_weight, "field 'edt_drag_weight'");
    target.edt_drag_weight = finder.castView(view, R.id.edt_drag_weight, "field 'edt_drag_weight'");
    view = finder.findRequiredView(source, R.id.edt_outline_length, "field 'edt_outline_length'");
    target.edt_outline_length = finder.castView(view, R.id.edt_outline_length, "field 'edt_outline_length'");
    view = finder.findRequiredView(source, R.id.edt_outline_width, "field 'edt_outline_width'");
    target.edt_outline_width = finder.castView(view, R.id.edt_outline_width, "field 'edt_outline_width'");
    view = finder.findRequiredView(source, R.id.edt_outline_height, "field 'edt_outline_height'");
    target.edt_outline_height = finder.castView(view, R.id.edt_outline_height, "field 'edt_outline_height'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.edt_owner, "field 'edt_owner'");
    target.edt_owner = finder.castView(view, R.id.edt_owner, "field 'edt_owner'");
    view = finder.findRequiredView(source, R.id.edt_sign_time, "field 'edt_sign_time'");
    target.edt_sign_time = finder.castView(view, R.id.edt_sign_time, "field 'edt_sign_time'");
    // The next button is looked up only to attach its listener; no field holds it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.txt_next, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a second click that arrives before the main thread posts
    // its reset, so a quick double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls every field set in bind so the activity stops holding those views; the listener on the
   * next button is left in place.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.edt_che_jia = null;
    target.edt_fa_dong_ji = null;
    target.edt_car_type = null;
    target.edt_car_band = null;
    target.edt_car_model = null;
    target.edt_weight = null;
    target.edt_load_weight = null;
    target.edt_drag_weight = null;
    target.edt_outline_length = null;
    target.edt_outline_width = null;
    target.edt_outline_height = null;
    target.toolbarTitle = null;
    target.edt_owner = null;
    target.edt_sign_time = null;
  }
}
