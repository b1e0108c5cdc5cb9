/*
 * Fills InvoiceApplyActivity's toolbar, add button and three amount labels by a required lookup of
 * each resource id in the source, cast to the field types. bind must run before the activity uses
 * any of these fields. unbind sets the same six fields back to null.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class InvoiceApplyActivity$$ViewBinder<T extends InvoiceApplyActivity> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.toolbarTitle=finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title,"field 'toolbarTitle'");
        target.toolbarMenu=finder.castView((View)finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'"), R.id.toolbar_menu,"field 'toolbarMenu'");
        target.btnInvoiceApplyAdd=finder.castView((View)finder.findRequiredView(source,R.id.btn_invoice_apply_add,"field 'btnInvoiceApplyAdd'"),R.id.btn_invoice_apply_add,"field 'btnInvoiceApplyAdd'");
        target.maxAmount=finder.castView((View)finder.findRequiredView(source, R.id.maxAmount, "field 'maxAmount'"), R.id.maxAmount,"field 'maxAmount'");
        target.amountAlreadyInvoice=finder.castView((View)finder.findRequiredView(source, R.id.amountAlreadyInvoice, "field 'amountAlreadyInvoice'"), R.id.amountAlreadyInvoice,"field 'amountAlreadyInvoice'");
        target.consumeAmountLastMonth=finder.castView((View)finder.findRequiredView(source, R.id.consumeAmountLastMonth, "field 'consumeAmountLastMonth'"), R.id.consumeAmountLastMonth,"field 'consumeAmountLastMonth'");
    }

    @Override
    public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbarMenu=null;
        target.btnInvoiceApplyAdd=null;
        target.maxAmount=null;
        target.amountAlreadyInvoice=null;
        target.consumeAmountLastMonth=null;
    }

}
