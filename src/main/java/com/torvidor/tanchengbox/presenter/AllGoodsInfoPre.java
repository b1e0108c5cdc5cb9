/*
 * Declares one parameterless void operation; callers receive no return value from it.
 */
package com.torvidor.tanchengbox.presenter;

public interface AllGoodsInfoPre {
    void getAllGoods();
}
