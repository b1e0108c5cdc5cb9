/*
 * Declares one void operation taking three Strings: show, auctionId and numberPlateNo.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetGoodsAndMarketPresenter {
    void getGoodsAndMarket(String show, String auctionId, String numberPlateNo);
}
