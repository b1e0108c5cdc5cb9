/*
 * Holds one month's group of fast distribution records, made up of a month key and the records
 * that fall under it, for display as a dated section.
 */
package com.torvidor.tanchengbox.module.home.oilCard.bill.bean;

import com.torvidor.tanchengbox.ui.bean.oilCard.SubCardFastDistributeRecord;

import java.util.List;

/**
 * One month of fast distribution records.
 */
public class MonthSubCardFastDistribute {

    /**
     * yyyy-MM; the header of a month group.
     */
    private String month;
    /**
     * Stays null until setList is called, so readers should not assume an empty list.
     */
    private List<SubCardFastDistributeRecord.FastDistributeRecord> list;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<SubCardFastDistributeRecord.FastDistributeRecord> getList() {
        return list;
    }

    public void setList(List<SubCardFastDistributeRecord.FastDistributeRecord> list) {
        this.list = list;
    }
}
