/*
 * Connects each of the eleven views in a discount list row to the matching field of
 * DiscountListAdapter.ViewHolder, and later clears them. bind looks up every id through the finder
 * in the order the fields are declared, requires each view to be present, and casts it to the
 * field's declared type. unbind sets the same fields back to null so the holder no longer points
 * at the row's views. The holder's constructor starts the binding by passing itself and the
 * inflated row to ButterKnife.bind.
 */
package com.torvidor.tanchengbox.ui.adapters.myRebate;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class DiscountListAdapter$ViewHolder$$ViewBinder<T extends DiscountListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
      // One local is reused for each lookup. The quoted text names the field in the error the
      // finder raises when an id is missing from the row or the cast fails.
      View view;
      view = finder.findRequiredView(source, R.id.tv_card1, "field 'tv_card1'");
      target.tv_card1 = finder.castView(view, R.id.tv_card1, "field 'tv_card1'");
      view = finder.findRequiredView(source, R.id.tv_company_name1, "field 'tv_company_name1'");
      target.tv_company_name1 = finder.castView(view, R.id.tv_company_name1, "field 'tv_company_name1'");
      view = finder.findRequiredView(source, R.id.lv_fix_station, "field 'lv_fix_station'");
      // The cast target comes from the field's type, so lv_fix_station becomes a ListView,
      // ll_fix_station a ShadowLayout, and tv_fix_relate an ImageView despite its prefix.
      target.lv_fix_station = finder.castView(view, R.id.lv_fix_station, "field 'lv_fix_station'");
      view = finder.findRequiredView(source, R.id.ll_discount_fix, "field 'll_discount_fix'");
      target.ll_discount_fix = finder.castView(view, R.id.ll_discount_fix, "field 'll_discount_fix'");
      view = finder.findRequiredView(source, R.id.ll_fix_station, "field 'll_fix_station'");
      target.ll_fix_station = finder.castView(view, R.id.ll_fix_station, "field 'll_fix_station'");
      view = finder.findRequiredView(source, R.id.tv_fix_relate, "field 'tv_fix_relate'");
      target.tv_fix_relate = finder.castView(view, R.id.tv_fix_relate, "field 'tv_fix_relate'");
      view = finder.findRequiredView(source, R.id.tv_company, "field 'tv_company'");
      target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
      view = finder.findRequiredView(source, R.id.ll_discount_incre, "field 'll_discount_incre'");
      target.ll_discount_incre = finder.castView(view, R.id.ll_discount_incre, "field 'll_discount_incre'");
      view = finder.findRequiredView(source, R.id.tv_card2, "field 'tv_card2'");
      target.tv_card2 = finder.castView(view, R.id.tv_card2, "field 'tv_card2'");
      view = finder.findRequiredView(source, R.id.tv_company_name2, "field 'tv_company_name2'");
      target.tv_company_name2 = finder.castView(view, R.id.tv_company_name2, "field 'tv_company_name2'");
      view = finder.findRequiredView(source, R.id.ll_discount_reach, "field 'll_discount_reach'");
      target.ll_discount_reach = finder.castView(view, R.id.ll_discount_reach, "field 'll_discount_reach'");
    }

    @Override
    public void unbind(T target) {
      // Every field assigned in bind is nulled here, so a field added to bind must also be added
      // to this list.
      target.tv_card1 = null;
      target.tv_company_name1 = null;
      target.lv_fix_station = null;
      target.ll_discount_fix = null;
      target.ll_fix_station = null;
      target.tv_fix_relate = null;
      target.tv_company = null;
      target.ll_discount_incre = null;
      target.tv_card2 = null;
      target.tv_company_name2 = null;
      target.ll_discount_reach = null;
    }
}
