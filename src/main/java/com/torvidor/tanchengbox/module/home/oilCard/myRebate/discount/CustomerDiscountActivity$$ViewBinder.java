/*
 * Binds CustomerDiscountActivity's discount list to its field and sends clicks on the policy text
 * view to onViewClicked. The policy view is not kept in a field, so unbind only clears
 * list_discount.
 */
package com.torvidor.tanchengbox.module.home.oilCard.myRebate.discount;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class CustomerDiscountActivity$$ViewBinder<T extends CustomerDiscountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.list_discount = finder.castView(finder.findRequiredView(source, R.id.list_discount, "field 'list_discount'"), R.id.list_discount, "field 'list_discount'");
    // The description names only the method, because no field receives this view.
    view = finder.findRequiredView(source, R.id.tv_discount_policy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.list_discount = null;
  }
}
