/*
 * Declares passCardDetail, taking one sn string and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface PassCardDetailPre {
    void passCardDetail(String sn);
}
