/*
 * Binds the pickup-code screen's six view fields and attaches click handling to two further views.
 * bind fetches each required id from source through the ButterKnife finder and casts field views
 * to their types. The call text and the location icon both get a DebouncingOnClickListener that
 * forwards the clicked view to the activity's onViewClicked. That listener drops a click arriving
 * right after another debounced click. unbind clears the six fields but leaves the two listeners
 * attached.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class KeTiHuoDetailActivity$$ViewBinder<T extends KeTiHuoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.txt_code = finder.castView((View) finder.findRequiredView(source, R.id.txt_code, "field 'txt_code'"), R.id.txt_code, "field 'txt_code'");
    target.img_code = finder.castView((View) finder.findRequiredView(source, R.id.img_code, "field 'img_code'"), R.id.img_code, "field 'img_code'");
    target.img_qr_code = finder.castView((View) finder.findRequiredView(source, R.id.img_qr_code, "field 'img_qr_code'"), R.id.img_qr_code, "field 'img_qr_code'");
    target.txt_address = finder.castView((View) finder.findRequiredView(source, R.id.txt_address, "field 'txt_address'"), R.id.txt_address, "field 'txt_address'");
    target.ll_ketihuo = finder.castView((View) finder.findRequiredView(source, R.id.ll_ketihuo, "field 'll_ketihuo'"), R.id.ll_ketihuo, "field 'll_ketihuo'");
    target.txt_ready = finder.castView((View) finder.findRequiredView(source, R.id.txt_ready, "field 'txt_ready'"), R.id.txt_ready, "field 'txt_ready'");
    // The two click targets are only looked up and given listeners; they are not stored in fields.
    View view;
    view = finder.findRequiredView(source, R.id.txt_call, "method 'onViewClicked'");
    // Both listeners forward to the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.img_location, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only fields are cleared. The listeners still reference target until the views themselves are
   * released.
   */
  @Override public void unbind(T target) {
    target.txt_code = null;
    target.img_code = null;
    target.img_qr_code = null;
    target.txt_address = null;
    target.ll_ketihuo = null;
    target.txt_ready = null;
  }
}
