/*
 * Fills the account and name TextView fields of a BankListAdapter.ViewHolder from a row view, and
 * clears them in unbind. Both lookups are required by id, so a layout missing either id fails
 * during bind.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class BankListAdapter$ViewHolder$$ViewBinder<T extends BankListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.txt_bank_account, "field 'txtBankAccount'");
        // castView checks the found view against the field's type and reports the description if
        // it does not match.
        target.txtBankAccount = finder.castView(view, R.id.txt_bank_account, "field 'txtBankAccount'");
        view = (View) finder.findRequiredView(source, R.id.txt_bank_name, "field 'txtBankName'");
        target.txtBankName = finder.castView(view, R.id.txt_bank_name, "field 'txtBankName'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the row's views held by the holder.
        target.txtBankAccount = null;
        target.txtBankName = null;
    }
}
