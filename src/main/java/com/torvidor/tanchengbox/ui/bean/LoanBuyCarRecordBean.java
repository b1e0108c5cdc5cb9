/*
 * Models a reply listing business order records: an int result and an info block whose
 * businessOrderList holds one entry per record. Each entry carries applicant and status data as
 * strings, plus an id for a loan car entry and, optionally, that entry itself as a nested
 * LoanCarManageBean. Values that look numeric or boolean, such as prices, counts, status and
 * validity, are all held as strings, so callers parse them where needed. No method computes or
 * checks anything; every accessor is a direct get or set.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class LoanBuyCarRecordBean {

    /**
     * Reply code kept as received; nothing here tests it before info is read.
     */
    private int result;
    /**
     * Null until set, so getInfo().getBusinessOrderList() needs a null check at each step.
     */
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        /**
         * Returned by reference, so edits through the getter change this bean; it may be null or
         * empty.
         */
        private List<BusinessOrderListBean> businessOrderList;

        public List<BusinessOrderListBean> getBusinessOrderList() {
            return businessOrderList;
        }

        public void setBusinessOrderList(List<BusinessOrderListBean> businessOrderList) {
            this.businessOrderList = businessOrderList;
        }

        /**
         * One record. Its loanCarManageId string and its loanCarManage object are set separately.
         * An entry can therefore carry an id with a null object, or an object whose own id
         * differs, so code that needs the nested entry should check loanCarManage for null first.
         */
        public static class BusinessOrderListBean {
            /**
             * carBusinessManageId : 1
             * estimatedPrice : 11.23
             * customer_name : 名字
             * applicant : 申请人
             * applicantCode : 1
             * applicantTime : 2017-08-08
             * salesman : 销售员
             * businessType : 1
             * id : abc1
             * applicantStatus : 1
             * carName : 两头猪
             * loanCarManageId : 1
             * loanCarManage : {"shouPrice":"9888","carPrice":"ABC","carMacketPrice":"1.2","carName":"ABC","joinCount":1,"endTime":"2017-08-09","remainingTime":"1","isValid":"1","addTime":"2017-08-08","id":"4082dbdd5d8e402da115a67a9bddd17b","operator":"操作人"}
             * operator : 操作人
             * businessOrderImages : []
             */
            private String carBusinessManageId;
            /**
             * Price held as text. For a value of 11.23, new BigDecimal(estimatedPrice) keeps the
             * exact decimal, while Double.parseDouble gives the nearest binary value; both throw
             * if the field is null.
             */
            private String estimatedPrice;
            private String customer_name;
            private String applicant;
            private String applicantCode;
            private String applicantTime;
            /**
             * Absent from the sample above; like every field here, it stays null unless
             * setApplicantTelephone is called.
             */
            private String applicantTelephone;
            private String salesman;
            /**
             * businessType and applicantStatus are codes stored as strings. Compare them with
             * equals, not ==, because == tests reference identity.
             */
            private String businessType;
            /**
             * Id of this record, separate from LoanCarManageBean.id.
             */
            private String id;
            private String applicantStatus;
            private String carName;
            private String loanCarManageId;
            private LoanCarManageBean loanCarManage;
            private String operator;
            /**
             * The element type is unknown, so readers can only take items as Object and must check
             * and cast them; only null can be added through this List<?> reference.
             */
            private List<?> businessOrderImages;

            public String getCarBusinessManageId() {
                return carBusinessManageId;
            }

            public void setCarBusinessManageId(String carBusinessManageId) {
                this.carBusinessManageId = carBusinessManageId;
            }

            public String getEstimatedPrice() {
                return estimatedPrice;
            }

            public void setEstimatedPrice(String estimatedPrice) {
                this.estimatedPrice = estimatedPrice;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public String getApplicant() {
                return applicant;
            }

            public void setApplicant(String applicant) {
                this.applicant = applicant;
            }

            public String getApplicantCode() {
                return applicantCode;
            }

            public void setApplicantCode(String applicantCode) {
                this.applicantCode = applicantCode;
            }

            public String getApplicantTime() {
                return applicantTime;
            }

            public void setApplicantTime(String applicantTime) {
                this.applicantTime = applicantTime;
            }

            public String getApplicantTelephone() {
                return applicantTelephone;
            }

            public void setApplicantTelephone(String applicantTelephone) {
                this.applicantTelephone = applicantTelephone;
            }

            public String getSalesman() {
                return salesman;
            }

            public void setSalesman(String salesman) {
                this.salesman = salesman;
            }

            public String getBusinessType() {
                return businessType;
            }

            public void setBusinessType(String businessType) {
                this.businessType = businessType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getApplicantStatus() {
                return applicantStatus;
            }

            public void setApplicantStatus(String applicantStatus) {
                this.applicantStatus = applicantStatus;
            }

            public String getCarName() {
                return carName;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            public String getLoanCarManageId() {
                return loanCarManageId;
            }

            public void setLoanCarManageId(String loanCarManageId) {
                this.loanCarManageId = loanCarManageId;
            }

            public LoanCarManageBean getLoanCarManage() {
                return loanCarManage;
            }

            public void setLoanCarManage(LoanCarManageBean loanCarManage) {
                this.loanCarManage = loanCarManage;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public List<?> getBusinessOrderImages() {
                return businessOrderImages;
            }

            public void setBusinessOrderImages(List<?> businessOrderImages) {
                this.businessOrderImages = businessOrderImages;
            }

            /**
             * Loan car entry attached to a record. Every field, including counts and prices, is a
             * string kept exactly as set.
             */
            public static class LoanCarManageBean {
                /**
                 * shouPrice : 9888
                 * carPrice : ABC
                 * carMacketPrice : 1.2
                 * carName : ABC
                 * joinCount : 1
                 * endTime : 2017-08-09
                 * remainingTime : 1
                 * isValid : 1
                 * addTime : 2017-08-08
                 * id : 4082dbdd5d8e402da115a67a9bddd17b
                 * operator : 操作人
                 */

                private String carMacketPrice;
                private String carName;
                private String carPrice;
                /**
                 * joinCount is text: Integer.parseInt("1") gives 1, but a null or non-numeric
                 * value throws NumberFormatException.
                 */
                private String joinCount;
                private String endTime;
                /**
                 * remainingTime is stored as set and is not recomputed from endTime, so the two
                 * drift apart if only one is updated.
                 */
                private String remainingTime;
                /**
                 * isValid is a string flag. Boolean.parseBoolean would read "1" as false, so
                 * compare it against the expected text instead.
                 */
                private String isValid;
                private String addTime;
                /**
                 * Id of the loan car entry, independent of the outer record's loanCarManageId;
                 * neither setter updates the other.
                 */
                private String id;
                private String operator;

                public String getCarMacketPrice() {
                    return carMacketPrice;
                }

                public void setCarMacketPrice(String carMacketPrice) {
                    this.carMacketPrice = carMacketPrice;
                }

                public String getCarName() {
                    return carName;
                }

                public void setCarName(String carName) {
                    this.carName = carName;
                }

                public String getCarPrice() {
                    return carPrice;
                }

                public void setCarPrice(String carPrice) {
                    this.carPrice = carPrice;
                }

                public String getJoinCount() {
                    return joinCount;
                }

                public void setJoinCount(String joinCount) {
                    this.joinCount = joinCount;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public String getRemainingTime() {
                    return remainingTime;
                }

                public void setRemainingTime(String remainingTime) {
                    this.remainingTime = remainingTime;
                }

                public String getIsValid() {
                    return isValid;
                }

                public void setIsValid(String isValid) {
                    this.isValid = isValid;
                }

                public String getAddTime() {
                    return addTime;
                }

                public void setAddTime(String addTime) {
                    this.addTime = addTime;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getOperator() {
                    return operator;
                }

                public void setOperator(String operator) {
                    this.operator = operator;
                }
            }
        }
    }
}
