/*
 * Binds the five text views of a sub-card row to a ChooseSubCardAdapter.ViewHolder by resource ID:
 * card number, company name, remaining money, discount and limit. unbind clears them again.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ChooseSubCardAdapter$ViewHolder$$ViewBinder<T extends ChooseSubCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, naming the quoted field, if the layout lacks the ID. castView
        // returns the view typed as the field's TextView.
        view = finder.findRequiredView(source, R.id.txt_card_num, "field 'txt_card_num'");
        target.txt_card_num = finder.castView(view, R.id.txt_card_num, "field 'txt_card_num'");
        view = finder.findRequiredView(source, R.id.txt_company_name, "field 'txt_company_name'");
        target.txt_company_name = finder.castView(view, R.id.txt_company_name, "field 'txt_company_name'");
        view = finder.findRequiredView(source, R.id.txt_remain_money, "field 'txt_remain_money'");
        target.txt_remain_money = finder.castView(view, R.id.txt_remain_money, "field 'txt_remain_money'");
        view = finder.findRequiredView(source, R.id.txt_discount, "field 'txt_discount'");
        target.txt_discount = finder.castView(view, R.id.txt_discount, "field 'txt_discount'");
        view = finder.findRequiredView(source, R.id.txt_limit_money, "field 'txt_limit_money'");
        target.txt_limit_money = finder.castView(view, R.id.txt_limit_money, "field 'txt_limit_money'");
    }

    @Override
    public void unbind(T target) {
        // Nulling all five fields leaves the holder holding none of the row's views.
        target.txt_card_num = null;
        target.txt_company_name = null;
        target.txt_remain_money = null;
        target.txt_discount = null;
        target.txt_limit_money = null;
    }
}
