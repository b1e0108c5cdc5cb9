/*
 * Declares one void operation getInventoryInfoFromZSH taking goods id and goods number Strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetInventoryInfoPre {
    void getInventoryInfoFromZSH(String goodsId, String goodsNo);
}
