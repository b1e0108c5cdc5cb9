/*
 * Holds a server response listing recharge records: result is a status code and info wraps a list
 * of records, each with a trade time, an amount and several text status fields. Nothing in the
 * class assigns a field, so every value comes from whatever fills the object, and an absent key
 * leaves 0 or null.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 苏通卡充值记录
 */
public class GetStCardRechargeBean {

    private int result;
    private InfoEntity info;

    public int getResult() {
        return result;
    }

    public InfoEntity getInfo() {
        return info;
    }

    public static class InfoEntity {

        private List<StcRechargeListEntity> stcRechargeList;

        /**
         * Returns null, not an empty list, when the key was absent, so callers must check before
         * iterating.
         */
        public List<StcRechargeListEntity> getStcRechargeList() {
            return stcRechargeList;
        }

        public static class StcRechargeListEntity {

            private String tradeTime;
            private double raiseValue;
            private String status;
            private String rechargeStatus;
            private String info;

            public String getTradeTime() {
                return tradeTime;
            }

            public double getRaiseValue() {
                return raiseValue;
            }

            public String getStatus() {
                return status;
            }

            public String getRechargeStatus() {
                return rechargeStatus;
            }

            public String getInfo() {
                return info;
            }
        }
    }
}
