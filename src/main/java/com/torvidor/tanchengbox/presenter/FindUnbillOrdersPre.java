/*
 * Declares one void operation taking int page number, page size and business type.
 */
package com.torvidor.tanchengbox.presenter;

public interface FindUnbillOrdersPre {

    void findUnbillOrders(int pageNumber, int pageSize, int businessType);
}
