/*
 * Binds the eight views of the card list screen (search box, search icon, list, refresh layout,
 * empty-state text and three summary texts) to the fragment's fields by id, and unbind sets all
 * eight back to null. Every view is required, so the layout must contain each id with a matching
 * widget type.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class ComboAAllFragment$$ViewBinder<T extends ComboAAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and castView fails on a type
    // mismatch; the quoted description names the field in either error.
    view = finder.findRequiredView(source, R.id.ed_search, "field 'edSearch'");
    target.edSearch = (EditText) finder.castView(view, R.id.ed_search, "field 'edSearch'");
    view = finder.findRequiredView(source, R.id.img_search, "field 'imgSearch'");
    target.imgSearch = (ImageView) finder.castView(view, R.id.img_search, "field 'imgSearch'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = (ListView) finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = (SwipeRefresh) finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = (TextView) finder.castView(view, R.id.no_data, "field 'noData'");
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = (TextView) finder.castView(view, R.id.tv_total_money, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.tv_card_number, "field 'tvCardNumber'");
    target.tvCardNumber = (TextView) finder.castView(view, R.id.tv_card_number, "field 'tvCardNumber'");
    view = finder.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge'");
    target.tvRecharge = (TextView) finder.castView(view, R.id.tv_recharge, "field 'tvRecharge'");
  }

  @Override
  public void unbind(T target) {
    // Called from ButterKnife.unbind in onDestroyView; clearing these fields lets the destroyed
    // view hierarchy be released while the fragment object lives on.
    target.edSearch = null;
    target.imgSearch = null;
    target.lv = null;
    target.swipeRefresh = null;
    target.noData = null;
    target.tvTotalMoney = null;
    target.tvCardNumber = null;
    target.tvRecharge = null;
  }
}
