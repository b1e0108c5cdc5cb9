/*
 * Declares four asynchronous oil-card queries, each reporting its String result through a Retrofit
 * Callback. It is an interface even though it sits in the imp package.
 */
package com.torvidor.tanchengbox.model.imp;

import retrofit2.Callback;

/**
 * getSubCardRecentFastDistributeList is the only one of the four that takes no params string.
 */
public interface OilCardListModel {
    /**
     * 查询所有主油卡余额
     */
    void getMainCardRemain(String params,Callback<String> callback);
    /**
     * 获取子油卡列表
     */
    void getSubCardList(String params,Callback<String> callback);

    /**
     * 查询子油卡最近快速分配列表
     */
    void getSubCardRecentFastDistributeList(Callback<String> callback);
    /**
     * 查询子油卡快速分配记录
     */
    void getSubCardFastDistributeRecord(String params, Callback<String> callback);
}
