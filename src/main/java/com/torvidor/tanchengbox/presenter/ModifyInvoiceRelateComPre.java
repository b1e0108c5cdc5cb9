/*
 * Declares modifyInvoiceRelateCom: an int type, then the companyId, taxNo, companyName,
 * invoiceAddress and invoiceTelephone strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface ModifyInvoiceRelateComPre {
    void modifyInvoiceRelateCom(int type, String companyId, String taxNo, String companyName, String invoiceAddress, String invoiceTelephone);
}
