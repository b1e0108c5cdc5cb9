/*
 * Lists top-up distributions between a main card and sub cards. info is a list itself, not wrapped
 * in an object, and each entry has an amount, an apply time, a status text and a sub card number.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 主卡/副卡分配记录
 */
public class MainCardDistributeListBean {

    private int result;
    private List<InfoEntity> info;

    public int getResult() {
        return result;
    }

    public List<InfoEntity> getInfo() {
        return info;
    }

    public static class InfoEntity {

        private double topupAmount;
        /**
         * yyyy-MM-dd HH:mm:ss; the month is its first 7 characters.
         */
        private String achieveApplyTime;
        /**
         * Status is free text; this class defines no set of values for it.
         */
        private String status;
        private String subOilCard;

        public double getTopupAmount() {
            return topupAmount;
        }

        public String getAchieveApplyTime() {
            return achieveApplyTime;
        }

        public String getStatus() {
            return status;
        }

        public String getSubOilCard() {
            return subOilCard;
        }
    }
}
