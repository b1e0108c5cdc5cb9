/*
 * Contract for submitting an invoice application, where applyTicket receives every form field as a
 * string.
 */
package com.torvidor.tanchengbox.presenter;

public interface TicketApplyPresenter {
    /**
     * 提交开票申请
     */
    void applyTicket(String clientName, String invoiceType, String invoiceHead, String taxNum, String openAccountBank,
                     String accountNumber, String phone, String address, String invoiceCatalog, String type, String invoiceAmount);
}
