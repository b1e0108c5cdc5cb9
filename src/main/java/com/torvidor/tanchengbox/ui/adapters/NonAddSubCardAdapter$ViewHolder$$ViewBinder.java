/*
 * Binds a sub-card row's checkbox and number text to the holder by id, requiring both views, and
 * clears both fields on unbind.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class NonAddSubCardAdapter$ViewHolder$$ViewBinder<T extends NonAddSubCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view with id chk_item must be a CheckBox for castView to assign it to chkItem.
    view = finder.findRequiredView(source, R.id.chk_item, "field 'chkItem'");
    target.chkItem = finder.castView(view, R.id.chk_item, "field 'chkItem'");
    view = finder.findRequiredView(source, R.id.txt_sub_card_num, "field 'txtSubCardNum'");
    target.txtSubCardNum = finder.castView(view, R.id.txt_sub_card_num, "field 'txtSubCardNum'");
  }

  @Override public void unbind(T target) {
    target.chkItem = null;
    target.txtSubCardNum = null;
  }
}
