/*
 * Groups bill entries under one month label. The same object also serves as the header item in the
 * flat lists the bill adapters render. It holds recharge entries and distribution entries in two
 * separate lists; the distribution screen fills only the second one.
 */
package com.torvidor.tanchengbox.module.home.oilCard.bill.bean;

import com.torvidor.tanchengbox.ui.bean.MainCardDistributeListBean;
import com.torvidor.tanchengbox.ui.bean.RechargeDetailBean;

import java.util.List;

/**
 *      充值详情月份类
 */

public class MonthBean {
    private String month;
    private List<RechargeDetailBean.InfoEntity> list;
    /**
     * Null until setAllotList is called. AllotFragment sets it whenever it creates a month and
     * then appends to it.
     */
    private List<MainCardDistributeListBean.InfoEntity> allotList;

    public List<MainCardDistributeListBean.InfoEntity> getAllotList() {
        return allotList;
    }

    public void setAllotList(List<MainCardDistributeListBean.InfoEntity> allotList) {
        this.allotList = allotList;
    }

    /**
     * Returns the recharge entry list held in the list field.
     */
    public List<RechargeDetailBean.InfoEntity> getOilCardList() {
        return list;
    }

    public void setOilCardList(List<RechargeDetailBean.InfoEntity> list) {
        this.list = list;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
