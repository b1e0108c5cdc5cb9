/*
 * Binds the service-fee screen's layout views into the activity's package-visible fields with
 * ButterKnife, and routes taps on the confirm button to onViewClicked. bind must run before the
 * activity touches any of these fields. Each lookup uses findRequiredView, which throws if the id
 * is missing from the inflated layout, so the layout and these ids must stay in step.
 */
package com.torvidor.tanchengbox.module.home.oilCard.myRebate.serviceFee;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class ServiceFeeDistributeActivity$$ViewBinder<T extends ServiceFeeDistributeActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.txt_total_amount, "field 'txt_total_amount'");
		target.txt_total_amount = finder.castView(view, R.id.txt_total_amount, "field 'txt_total_amount'");
		view = finder.findRequiredView(source, R.id.txt_select_fee, "field 'txt_select_fee'");
		target.txt_select_fee = finder.castView(view, R.id.txt_select_fee, "field 'txt_select_fee'");
		view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
		target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
		view = finder.findRequiredView(source, R.id.img_no_data, "field 'imgNoData'");
		target.imgNoData = finder.castView(view, R.id.img_no_data, "field 'imgNoData'");
		view = finder.findRequiredView(source, R.id.list_item, "field 'listItem'");
		target.listItem = finder.castView(view, R.id.list_item, "field 'listItem'");
		// The confirm button is looked up only to attach its listener and is not stored in a
		// field; the debouncing listener suppresses rapid repeat taps before calling
		// onViewClicked.
		view = finder.findRequiredView(source, R.id.txt_confirm, "method 'onViewClicked'");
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
	 * Only the five stored fields are nulled; the click listener set in bind stays on the button.
	 */
	@Override
	public void unbind(T target) {
		target.txt_total_amount = null;
		target.txt_select_fee = null;
		target.swipeRefresh = null;
		target.imgNoData = null;
		target.listItem = null;
	}
}
