/*
 * Declares modifyCarList, taking seven strings that run from car_le through cardnumber to tail.
 */
package com.torvidor.tanchengbox.presenter;

public interface ModifyCarInfoPresenter {
    void modifyCarList(String car_le, String chaspecialid, String carplate, String carplatecolor, String tailnumber, String cardnumber, String tail);
}
