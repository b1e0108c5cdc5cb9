/*
 * Declares one void operation taking a single int page number, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetAllOilCardInfoPresenter {
    void getAllOilCardInfo(int pageNo);
}
