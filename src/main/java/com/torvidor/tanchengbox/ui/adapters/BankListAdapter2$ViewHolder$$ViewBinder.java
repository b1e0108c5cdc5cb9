/*
 * Fills the account, name and unbind TextView fields of a BankListAdapter2.ViewHolder from a row
 * view, and clears all three in unbind. Every lookup is required by id, so bank_list_item_layout2
 * must contain each of these ids.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class BankListAdapter2$ViewHolder$$ViewBinder<T extends BankListAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.txt_bank_account, "field 'txtBankAccount'");
        target.txtBankAccount = finder.castView(view, R.id.txt_bank_account, "field 'txtBankAccount'");
        view = (View) finder.findRequiredView(source, R.id.txt_bank_name, "field 'txtBankName'");
        target.txtBankName = finder.castView(view, R.id.txt_bank_name, "field 'txtBankName'");
        // The unbind view is bound like the text fields so the adapter can attach a click handler
        // to it.
        view = (View) finder.findRequiredView(source, R.id.txt_unbind_card, "field 'txtUnbindCard'");
        target.txtUnbindCard = finder.castView(view, R.id.txt_unbind_card, "field 'txtUnbindCard'");
    }

    @Override
    public void unbind(T target) {
        // The fields are cleared in the same order they were bound.
        target.txtBankAccount = null;
        target.txtBankName = null;
        target.txtUnbindCard = null;
    }
}
