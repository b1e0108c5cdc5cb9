/*
 * Declares one presenter call, getMainCardRemain, taking a main oil card string.
 */
package com.torvidor.tanchengbox.presenter.imp;

public interface MainCardRemainPre {
    void getMainCardRemain(String mainOilCard);
}
