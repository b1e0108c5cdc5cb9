/*
 * Declares oilCardChange with seven strings, among them cardno, reissueMsg and areaMsg.
 */
package com.torvidor.tanchengbox.presenter;

public interface OilCardChangePresenter {
    void oilCardChange(String name, String idCard,  String phone, String address,
                       String cardno,String reissueMsg,String areaMsg);
}
