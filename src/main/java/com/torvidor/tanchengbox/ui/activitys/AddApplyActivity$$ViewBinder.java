/*
 * Connects each view in the inflated layout to the matching field of an AddApplyActivity, and
 * releases those views again later. bind looks up every view by its resource id through the
 * ButterKnife finder, casts it to the field's declared type and stores it. unbind sets the same
 * twenty-two fields back to null. bind must run after the layout has been inflated, because every
 * lookup is required.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

/**
 * The binder is generic over T, so it also serves subclasses of AddApplyActivity. The fields it
 * writes have no access modifier in the activity, which is why the binder must sit in the same
 * package.
 */
public class AddApplyActivity$$ViewBinder<T extends AddApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is cast and stored in its field before the
    // next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    // castView converts the view to the field's declared type. A type mismatch fails here, and the
    // error message carries the same field description.
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
    target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.trow_invoice_kind, "field 'trowInvoiceKind'");
    target.trowInvoiceKind = finder.castView(view, R.id.trow_invoice_kind, "field 'trowInvoiceKind'");
    view = finder.findRequiredView(source, R.id.trow_invoice_money_kind, "field 'trowInvoiceMoneyKind'");
    target.trowInvoiceMoneyKind = finder.castView(view, R.id.trow_invoice_money_kind, "field 'trowInvoiceMoneyKind'");
    view = finder.findRequiredView(source, R.id.trow_invoice_name, "field 'trowInvoiceName'");
    target.trowInvoiceName = finder.castView(view, R.id.trow_invoice_name, "field 'trowInvoiceName'");
    view = finder.findRequiredView(source, R.id.trow_guige, "field 'trowGuige'");
    target.trowGuige = finder.castView(view, R.id.trow_guige, "field 'trowGuige'");
    view = finder.findRequiredView(source, R.id.trow_money, "field 'trowMoney'");
    target.trowMoney = finder.castView(view, R.id.trow_money, "field 'trowMoney'");
    view = finder.findRequiredView(source, R.id.maxAmount, "field 'maxAmount'");
    target.maxAmount = finder.castView(view, R.id.maxAmount, "field 'maxAmount'");
    view = finder.findRequiredView(source, R.id.clientName, "field 'clientName'");
    target.clientName = finder.castView(view, R.id.clientName, "field 'clientName'");
    view = finder.findRequiredView(source, R.id.ticketStyle, "field 'ticketStyle'");
    target.ticketStyle = finder.castView(view, R.id.ticketStyle, "field 'ticketStyle'");
    view = finder.findRequiredView(source, R.id.moneyStyle, "field 'moneyStyle'");
    target.moneyStyle = finder.castView(view, R.id.moneyStyle, "field 'moneyStyle'");
    view = finder.findRequiredView(source, R.id.taitou, "field 'taitou'");
    target.taitou = finder.castView(view, R.id.taitou, "field 'taitou'");
    view = finder.findRequiredView(source, R.id.shuihao, "field 'shuihao'");
    target.shuihao = finder.castView(view, R.id.shuihao, "field 'shuihao'");
    view = finder.findRequiredView(source, R.id.bank, "field 'bank'");
    target.bank = finder.castView(view, R.id.bank, "field 'bank'");
    view = finder.findRequiredView(source, R.id.account, "field 'account'");
    target.account = finder.castView(view, R.id.account, "field 'account'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    view = finder.findRequiredView(source, R.id.ticketName, "field 'ticketName'");
    target.ticketName = finder.castView(view, R.id.ticketName, "field 'ticketName'");
    view = finder.findRequiredView(source, R.id.style, "field 'style'");
    target.style = finder.castView(view, R.id.style, "field 'style'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    // The apply button is bound last. The activity attaches its click listener only after binding,
    // in initEvent.
    view = finder.findRequiredView(source, R.id.apply, "field 'apply'");
    target.apply = finder.castView(view, R.id.apply, "field 'apply'");
  }

  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.trowInvoiceKind = null;
    target.trowInvoiceMoneyKind = null;
    target.trowInvoiceName = null;
    target.trowGuige = null;
    target.trowMoney = null;
    target.maxAmount = null;
    target.clientName = null;
    target.ticketStyle = null;
    target.moneyStyle = null;
    target.taitou = null;
    target.shuihao = null;
    target.bank = null;
    target.account = null;
    target.phone = null;
    target.location = null;
    target.ticketName = null;
    target.style = null;
    target.money = null;
    target.apply = null;
  }
}
