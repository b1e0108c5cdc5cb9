/*
 * Declares one void operation taking int pageNumber and int pageSize for paging.
 */
package com.torvidor.tanchengbox.presenter;

public interface FindCompleteInvoicesPre {

    void findCompleteInvoices(int pageNumber, int pageSize);
}
