package com.torvidor.tanchengbox.presenter;

/**
 * Queries order status; the type is a string code such as "1" for fuel or "3" for supermarket.
 */
public interface TransactionStatusPresenter {



    /**
     *  加油订单或超市下单查询
     * @param type 1-油品，3-超市
     * @param orderCode 库卡平台订单号
     */

    void transactionStatus( String orderCode ,  String type);
}
