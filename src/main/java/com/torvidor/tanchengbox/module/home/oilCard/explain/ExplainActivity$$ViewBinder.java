/*
 * Wires an ExplainActivity to its layout: bind finds the cancel button, OK button and agreement
 * checkbox by id and stores them in the target's fields. Clicks on both buttons go to the target's
 * onViewClicked through debouncing listeners, and unbind clears the three fields again. bind needs
 * the layout to be set first, because findRequiredView expects every view to exist.
 */
package com.torvidor.tanchengbox.module.home.oilCard.explain;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class ExplainActivity$$ViewBinder<T extends ExplainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view reference gets the listener, so onViewClicked receives the button itself and
    // can switch on its id.
    view = finder.findRequiredView(source, R.id.cancelButton, "field 'cancelButton' and method 'onViewClicked'");
    target.cancelButton = finder.castView(view, R.id.cancelButton, "field 'cancelButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.okButton, "field 'okButton' and method 'onViewClicked'");
    target.okButton = finder.castView(view, R.id.okButton, "field 'okButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.chk_agree = finder.castView(finder.findRequiredView(source, R.id.chk_agree, "field 'chk_agree'"), R.id.chk_agree, "field 'chk_agree'");
  }

  @Override public void unbind(T target) {
    target.cancelButton = null;
    target.okButton = null;
    target.chk_agree = null;
  }
}
