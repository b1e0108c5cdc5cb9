/*
 * Holds a reply made of an integer result code and a list of recharge entries. Each entry stores a
 * plate, an amount, a card number, apply and finish times, a status, a month and a remark, plus a
 * boolean expand flag. The classes have plain accessors and no logic. Every field keeps its Java
 * default until set.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class RechargeDetailBean {

    private int result;
    /**
     * Null until set; check for null before iterating.
     */
    private List<InfoEntity> info;

    public void setResult(int result) {
        this.result = result;
    }

    public void setInfo(List<InfoEntity> info) {
        this.info = info;
    }

    public int getResult() {
        return result;
    }

    public List<InfoEntity> getInfo() {
        return info;
    }

    public static class InfoEntity {

        private String lpn;
        /**
         * A double, so amounts may show binary rounding error unless they are formatted.
         */
        private double topupAmount;
        private String oilCardNumber;
        private String achieveFinishTime;
        private String achieveApplyTime;
        /**
         * A string status; compare it by text, and null means it was never set.
         */
        private String status;
        /**
         * Stored as text on each entry; nothing groups entries by it.
         */
        private String month;

        /**
         * Starts false and changes only through setIsExpand. No shown code ties it to the other
         * fields, so it is state for whoever holds the entry.
         */
        private boolean isExpand;

        private String info;    //备注

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public boolean isExpand() {
            return isExpand;
        }

        /**
         * The setter name includes Is while the getter is isExpand, so tools that pair accessors
         * by name may not treat them as one property.
         */
        public void setIsExpand(boolean isExpand) {
            this.isExpand = isExpand;
        }

        public String getLpn() {
            return lpn;
        }

        public void setLpn(String lpn) {
            this.lpn = lpn;
        }

        public double getTopupAmount() {
            return topupAmount;
        }

        public void setTopupAmount(double topupAmount) {
            this.topupAmount = topupAmount;
        }

        public String getOilCardNumber() {
            return oilCardNumber;
        }

        public void setOilCardNumber(String oilCardNumber) {
            this.oilCardNumber = oilCardNumber;
        }

        public String getAchieveFinishTime() {
            return achieveFinishTime;
        }

        public void setAchieveFinishTime(String achieveFinishTime) {
            this.achieveFinishTime = achieveFinishTime;
        }

        public String getAchieveApplyTime() {
            return achieveApplyTime;
        }

        public void setAchieveApplyTime(String achieveApplyTime) {
            this.achieveApplyTime = achieveApplyTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }
    }
}
