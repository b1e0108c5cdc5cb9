/*
 * Declares one parameterless void operation whose caller receives no return value.
 */
package com.torvidor.tanchengbox.presenter;

public interface FindInvoiceRelateComPre {

    void findInvoiceRelateCom();
}
