/*
 * Declares searchHasAuctionProductPre, taking one vt string and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface SearchHasAuctionProductPre {
    void searchHasAuctionProductPre(String vt);
}
