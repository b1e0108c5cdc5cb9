/*
 * Declares one void operation taking an int page and a String mRechargeList.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetAllMainCardPre {
    void getAllMainCard(int page, String mRechargeList);
}
