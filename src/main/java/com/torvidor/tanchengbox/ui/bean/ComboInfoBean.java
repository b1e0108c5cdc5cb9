/*
 * Describes one pass card: the remaining balance, the card number, consumption rows (entry time,
 * fee) and top-up rows (time, amount, status). Every money value is a string; only status is an
 * int.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 通行卡（套餐）详情：余额、消费和充值明细
 */
public class ComboInfoBean {

    private int result;
    private InfoEntity info;

    public int getResult() {
        return result;
    }

    public InfoEntity getInfo() {
        return info;
    }

    public static class InfoEntity {

        /**
         * remain, fee and addMoney are text, so any arithmetic needs parsing and must handle null.
         */
        private String remain;
        private String passCardNo;
        private List<ComsumeListEntity> comsumeList;
        private List<AddMoneyListEntity> addMoneyList;

        public String getRemain() {
            return remain;
        }

        public String getPassCardNo() {
            return passCardNo;
        }

        public List<ComsumeListEntity> getComsumeList() {
            return comsumeList;
        }

        public List<AddMoneyListEntity> getAddMoneyList() {
            return addMoneyList;
        }

        public static class ComsumeListEntity {

            private String inTime;
            private String fee;

            public String getInTime() {
                return inTime;
            }

            public String getFee() {
                return fee;
            }
        }

        /**
         * status is a primitive, so a missing value reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        public static class AddMoneyListEntity {

            private String time;
            private String addMoney;
            /**
             * 0 or 1; the recharge list shows a different state for each.
             */
            private int status;

            public String getTime() {
                return time;
            }

            public String getAddMoney() {
                return addMoney;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
