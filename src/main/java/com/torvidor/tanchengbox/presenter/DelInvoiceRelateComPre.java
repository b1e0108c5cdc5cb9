/*
 * Declares one void operation taking an int company id rather than a String id.
 */
package com.torvidor.tanchengbox.presenter;

public interface DelInvoiceRelateComPre {

    void delInvoiceRelateCom(int companyId);
}
