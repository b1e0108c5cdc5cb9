/*
 * Carries the data for the car loan screen: the business introduction and flow, an optionalStatus
 * that decides where the customer goes next, and the list of cars on offer. Each car entry holds
 * its prices, join count, remaining time and image address as text, plus an int flag telling
 * whether the customer has already applied. All fields have getters only, so missing keys read as
 * null or 0.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 贷款买车：业务介绍和可选车辆
 */
public class LoanBuyCarBean {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        /**
         * "1" sends the customer to the application records instead of the apply form.
         */
        private String optionalStatus;
        private CarBusinessManageInfoBean carBusinessManageInfo;
        /**
         * Null rather than empty when the key is missing, so a list adapter must guard before
         * reading its size.
         */
        private List<LoanCarManageListBean> loanCarManageList;

        /**
         * The value is text, so checks need "1".equals(getOptionalStatus()) rather than an int
         * comparison; written that way, a null status counts as not "1".
         */
        public String getOptionalStatus() {
            return optionalStatus;
        }

        public CarBusinessManageInfoBean getCarBusinessManageInfo() {
            return carBusinessManageInfo;
        }

        public List<LoanCarManageListBean> getLoanCarManageList() {
            return loanCarManageList;
        }

        public static class CarBusinessManageInfoBean {

            private String id;
            private String businessFlow;
            private String businessIntroduce;

            public String getId() {
                return id;
            }

            public String getBusinessFlow() {
                return businessFlow;
            }

            public String getBusinessIntroduce() {
                return businessIntroduce;
            }
        }

        public static class LoanCarManageListBean {

            private String id;
            private String carName;
            /**
             * Both prices come as text, so comparing them or computing a discount needs parsing
             * first.
             */
            private String carPrice;
            private String carMacketPrice;
            /**
             * joinCount and remainingTime are text as well; this class sets no format for them.
             */
            private String joinCount;
            private String remainingTime;
            private String descripeInfo;
            private String carImageAddr;
            /**
             * 1 when the customer has already applied for this car.
             */
            private int isExistApply;

            public String getId() {
                return id;
            }

            public String getCarName() {
                return carName;
            }

            public String getCarPrice() {
                return carPrice;
            }

            public String getCarMacketPrice() {
                return carMacketPrice;
            }

            public String getJoinCount() {
                return joinCount;
            }

            public String getRemainingTime() {
                return remainingTime;
            }

            public String getDescripeInfo() {
                return descripeInfo;
            }

            public String getCarImageAddr() {
                return carImageAddr;
            }

            /**
             * 0 when the key is absent, which reads the same as not yet applied.
             */
            public int getIsExistApply() {
                return isExistApply;
            }
        }
    }
}
