/*
 * Binds the oil-card management screen's list, refresh layout, no-data image, toolbar menu icon
 * and scroll view into the activity's fields with ButterKnife, and routes taps on the bottom
 * rebate bar to onViewClicked. Every lookup is required, so a missing id in the layout throws
 * during bind. unbind clears the stored fields.
 */
package com.torvidor.tanchengbox.module.home.oilCard.root;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class MainOilCardManageActivity$$ViewBinder<T extends MainOilCardManageActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
		target.lv = finder.castView(view, R.id.lv, "field 'lv'");
		view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
		target.srl = finder.castView(view, R.id.srl, "field 'srl'");
		view = finder.findRequiredView(source, R.id.img_no_data, "field 'imgNoData'");
		target.imgNoData = finder.castView(view, R.id.img_no_data, "field 'imgNoData'");
		view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
		target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
		view = finder.findRequiredView(source, R.id.sview, "field 'sView'");
		target.sView = finder.castView(view, R.id.sview, "field 'sView'");
		// The rebate bar is looked up only to attach a debounced click listener and is not kept in
		// a field.
		view = finder.findRequiredView(source, R.id.buttomlinearMyRebate, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
							View v
			) {
				target.onViewClicked(v);
			}
		});
	}

	/**
	 * Nulls the five stored views; the bar's listener is left in place.
	 */
	@Override
	public void unbind(T target) {
		target.lv = null;
		target.srl = null;
		target.imgNoData = null;
		target.toolbarMenu = null;
		target.sView = null;
	}
}
