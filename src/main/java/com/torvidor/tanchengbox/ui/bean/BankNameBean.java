package com.torvidor.tanchengbox.ui.bean;

/**
 * A bank offered in the add-bank-card chooser: its display name and its code.
 */
public class BankNameBean {

    private String bankName;
    private String bankCode;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
