/*
 * Holds one fuel card's details: plate number, card number, holder, phone, balance, last fueling
 * time, status and main card. The info object is Serializable so it can be passed in an Intent.
 * Some of its fields have setters so screens can fill in or change an entry; telephone,
 * lastFuelingOilTime and status are read-only, while mainOilCard can be set but not read back.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.io.Serializable;

/**
 * 加油卡详情
 */
public class OilCardDetailBean {

    private int result;
    private InfoEntity info;

    public int getResult() {
        return result;
    }

    public InfoEntity getInfo() {
        return info;
    }

    /**
     * Serializable because the card screens pass it in an Intent ("bean").
     */
    public static class InfoEntity implements Serializable {

        private String lpn;
        private String oilCardNumber;
        private String holder;
        private String telephone;
        private double remainAmount;
        /**
         * The text "null" when the card has never been used.
         */
        private String lastFuelingOilTime;
        /**
         * "正常使用" when the card is in normal use.
         */
        private String status;
        private String mainOilCard;

        public String getLpn() {
            return lpn;
        }

        public void setLpn(String lpn) {
            this.lpn = lpn;
        }

        public String getOilCardNumber() {
            return oilCardNumber;
        }

        public void setOilCardNumber(String oilCardNumber) {
            this.oilCardNumber = oilCardNumber;
        }

        public String getHolder() {
            return holder;
        }

        public void setHolder(String holder) {
            this.holder = holder;
        }

        public String getTelephone() {
            return telephone;
        }

        public double getRemainAmount() {
            return remainAmount;
        }

        public void setRemainAmount(double remainAmount) {
            this.remainAmount = remainAmount;
        }

        public String getLastFuelingOilTime() {
            // Null and the text "null" are different values, so a check for a missing time has to
            // test for both.
            return lastFuelingOilTime;
        }

        public String getStatus() {
            // Compare with "正常使用".equals(getStatus()), so a null status from a missing key gives
            // false instead of throwing.
            return status;
        }

        public void setMainOilCard(String mainOilCard) {
            this.mainOilCard = mainOilCard;
        }
    }
}
