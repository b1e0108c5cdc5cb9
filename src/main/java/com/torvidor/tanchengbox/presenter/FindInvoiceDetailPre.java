/*
 * Declares one void operation taking a single int invoice order id, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface FindInvoiceDetailPre {

    void findInvoiceDetail(int invoiceOrderId);
}
