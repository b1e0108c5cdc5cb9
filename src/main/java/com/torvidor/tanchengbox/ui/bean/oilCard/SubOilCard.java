package com.torvidor.tanchengbox.ui.bean.oilCard;

/**
 * A sub card row of the fast distribution list.
 */
public class SubOilCard {

    private String oilCardNumber;
    /**
     * Balance formatted for display, empty until the balance was asked for.
     */
    private String strAmount;
    private String strPreBalance;
    /**
     * Whether the balance row is open.
     */
    private boolean show;
    private boolean checked;

    public String getOilCardNumber() {
        return oilCardNumber;
    }

    public void setOilCardNumber(String oilCardNumber) {
        this.oilCardNumber = oilCardNumber;
    }

    public String getStrAmount() {
        return strAmount;
    }

    public void setStrAmount(String strAmount) {
        this.strAmount = strAmount;
    }

    public String getStrPreBalance() {
        return strPreBalance;
    }

    public void setStrPreBalance(String strPreBalance) {
        this.strPreBalance = strPreBalance;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
