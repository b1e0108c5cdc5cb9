/*
 * Declares oilCardApply with eight string fields, from name through areaMsg.
 */
package com.torvidor.tanchengbox.presenter;

public interface OilCardApplyPresenter {
    void oilCardApply(String name, String idCard, String cardType, String phone, String address, String province, String city, String areaMsg);
}
