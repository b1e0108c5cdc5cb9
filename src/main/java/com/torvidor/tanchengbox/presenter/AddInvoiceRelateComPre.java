/*
 * Declares one void operation taking five String company fields; it returns nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface AddInvoiceRelateComPre {

    /**
     *  添加关联公司
     */
    void addInvoiceRelateCom(String companyName, String taxpayerIdentifyCode, String address, String telNumber, String bankAccount);
}
