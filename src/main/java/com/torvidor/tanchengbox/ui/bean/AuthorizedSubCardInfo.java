/*
 * Holds the sub-card summary for a main card: an int result code and a list of
 * AuthorizedSubCardBean entries, each with the main card number, remaining amount, recharge
 * discount, recharge limit, main company name and sub-card count. Only the entries implement
 * Serializable, not the outer class.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 主卡绑定的副卡信息
 */
public class AuthorizedSubCardInfo {
    /**
     * result : 0
     * info : [{"mainCardNo":"12345","remainAmount":300,"rechargeDiscount":0.4,"rechargeLimit":200,"subCardNum":15}]
     */

    private int result;
    /**
     * A list rather than a single object, matching the array in the sample; it stays null when
     * unset.
     */
    private List<AuthorizedSubCardBean> info;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setInfo(List<AuthorizedSubCardBean> info) {
        this.info = info;
    }

    public List<AuthorizedSubCardBean> getInfo() {
        return info;
    }

    public static class AuthorizedSubCardBean implements Serializable{
        private String mainCardNo;
        private double remainAmount;
        /**
         * rechargeDiscount and rechargeLimit are plain doubles; nothing here applies the discount
         * or enforces the limit, so the sample's 0.4 and 200 are only stored.
         */
        private double rechargeDiscount;
        private double rechargeLimit;
        private String mainCompanyName;
        /**
         * subCardNum is a String although the sample sends 15 as a number, so counting or
         * comparing needs a parse.
         */
        private String subCardNum;

        public String getMainCardNo() {
            return mainCardNo;
        }

        public void setMainCardNo(String mainCardNo) {
            this.mainCardNo = mainCardNo;
        }

        public void setRemainAmount(double remainAmount) {
            this.remainAmount = remainAmount;
        }

        public double getRemainAmount() {
            return remainAmount;
        }

        public double getRechargeDiscount() {
            return rechargeDiscount;
        }

        public double getRechargeLimit() {
            return rechargeLimit;
        }

        public String getMainCompanyName() {
            return mainCompanyName;
        }

        public String getSubCardNum() {
            return subCardNum;
        }

        public void setMainCompanyName(String mainCompanyName) {
            this.mainCompanyName = mainCompanyName;
        }

        public void setRechargeDiscount(double rechargeDiscount) {
            this.rechargeDiscount = rechargeDiscount;
        }

        public void setRechargeLimit(double rechargeLimit) {
            this.rechargeLimit = rechargeLimit;
        }

        public void setSubCardNum(String subCardNum) {
            this.subCardNum = subCardNum;
        }
    }
}
