/*
 * Fills the five view fields of a sub-card list row holder from an inflated row, and clears them
 * again on unbind. bind looks up each view by its id in the source, then casts it to the field's
 * declared widget type; the quoted field name only serves to describe a failed lookup or cast.
 */
package com.torvidor.tanchengbox.ui.adapters.oilcard;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class SubCardListAdapter$ViewHolder$$ViewBinder<T extends SubCardListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, so the row layout
    // must contain every id used here.
    view = finder.findRequiredView(source, R.id.chk_item, "field 'chk_item'");
    target.chk_item = finder.castView(view, R.id.chk_item, "field 'chk_item'");
    view = finder.findRequiredView(source, R.id.txt_card_num, "field 'txt_card_num'");
    target.txt_card_num = finder.castView(view, R.id.txt_card_num, "field 'txt_card_num'");
    view = finder.findRequiredView(source, R.id.txt_remain, "field 'txt_remain'");
    target.txt_remain = finder.castView(view, R.id.txt_remain, "field 'txt_remain'");
    view = finder.findRequiredView(source, R.id.txt_wait_transfer, "field 'txt_wait_transfer'");
    target.txt_wait_transfer = finder.castView(view, R.id.txt_wait_transfer, "field 'txt_wait_transfer'");
    view = finder.findRequiredView(source, R.id.img_see_remain, "field 'img_see_remain'");
    target.img_see_remain = finder.castView(view, R.id.img_see_remain, "field 'img_see_remain'");
  }

  @Override public void unbind(T target) {
    target.chk_item = null;
    target.txt_card_num = null;
    target.txt_remain = null;
    target.txt_wait_transfer = null;
    target.img_see_remain = null;
  }
}
