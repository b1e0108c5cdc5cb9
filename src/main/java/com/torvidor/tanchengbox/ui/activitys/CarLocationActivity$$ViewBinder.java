/*
 * Binds CarLocationActivity's map view, search box and multi-select label to their layout views by
 * id, and clears those fields again on unbind.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.torvidor.tanchengbox.R;

public class CarLocationActivity$$ViewBinder<T extends CarLocationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, if the id is absent from the layout; castView
    // then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.bmapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.searchContent, "field 'searchContent'");
    target.searchContent = finder.castView(view, R.id.searchContent, "field 'searchContent'");
    view = finder.findRequiredView(source, R.id.manyChoose, "field 'manyChoose'");
    target.manyChoose = finder.castView(view, R.id.manyChoose, "field 'manyChoose'");
  }

  /**
   * Nulling the fields stops the activity holding the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mMapView = null;
    target.searchContent = null;
    target.manyChoose = null;
  }
}
