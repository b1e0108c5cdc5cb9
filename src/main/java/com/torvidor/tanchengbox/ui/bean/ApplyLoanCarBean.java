/*
 * Holds a car-loan application response: an int result code and an InfoBean describing one
 * application, with its type, car name, estimated price, applicant details, status, salesman,
 * operator and linked management ids. All values in InfoBean are Strings except loanCarManage,
 * typed Object, and businessOrderImages, typed List<?>, so numbers such as id 5 and estimatedPrice
 * 33000 in the sample come through as text. Setters store values and getters return them
 * unchanged.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class ApplyLoanCarBean {

    /**
     * result : 0
     * info : {"id":5,"businessType":"0","carName":"比亚迪A3","oilAmount":null,"estimatedPrice":33000,"applicant":"超级管理员","applicantStatus":"1","operator":null,"applicantCode":"44000000","customer_name":null,"loanCarManageId":"54148ddf-1b40-4394-bc5d-0b2dfb1af154","carBusinessManageId":"dd8c2bf2-8da5-431a-8854-02ae65deee62","loanCarManage":null,"businessOrderImages":[]}
     * message : null
     */

    private int result;
    /**
     * Stays null when never set; a caller reading getInfo().getCarName() without a check would
     * throw NullPointerException.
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
         * id : 5
         * businessType : 0
         * carName : 比亚迪A3
         * oilAmount : null
         * estimatedPrice : 33000
         * applicant : 超级管理员
         * applicantStatus : 1
         * operator : null
         * applicantCode : 44000000
         * customer_name : null
         * loanCarManageId : 54148ddf-1b40-4394-bc5d-0b2dfb1af154
         * carBusinessManageId : dd8c2bf2-8da5-431a-8854-02ae65deee62
         * loanCarManage : null
         * businessOrderImages : []
         */

        private String id;
        private String businessType;
        private String carName;
        /**
         * estimatedPrice is text, so a caller comparing prices must parse it first; as strings
         * "33000" sorts below "4000" because '3' comes before '4'.
         */
        private String estimatedPrice;
        private String applicant;
        /**
         * applicantTime, salesman and applicantTelephone are not in the sample, so a response
         * without them leaves them null.
         */
        private String applicantTime;
        /**
         * applicantStatus and businessType are single-character codes in the sample ("1" and "0");
         * nothing here maps them to meanings.
         */
        private String applicantStatus;
        private String salesman;
        private String operator;
        private String applicantTelephone;
        private String applicantCode;
        /**
         * customer_name and operator are null in the sample, so these getters can return null even
         * when info itself is present.
         */
        private String customer_name;
        /**
         * loanCarManageId and carBusinessManageId are plain identifier strings; this class only
         * stores them and does no lookup.
         */
        private String loanCarManageId;
        private String carBusinessManageId;
        /**
         * Typed Object, so its runtime type depends on whatever set it; callers must check with
         * instanceof before casting.
         */
        private Object loanCarManage;
        /**
         * A list of unknown element type; the sample sends an empty array, and items read from it
         * are Objects that need a cast.
         */
        private List<?> businessOrderImages;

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

        public String getApplicantStatus() {
            return applicantStatus;
        }

        public void setApplicantStatus(String applicantStatus) {
            this.applicantStatus = applicantStatus;
        }

        public String getApplicantTelephone() {
            return applicantTelephone;
        }

        public void setApplicantTelephone(String applicantTelephone) {
            this.applicantTelephone = applicantTelephone;
        }

        public String getApplicantTime() {
            return applicantTime;
        }

        public void setApplicantTime(String applicantTime) {
            this.applicantTime = applicantTime;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getCarBusinessManageId() {
            return carBusinessManageId;
        }

        public void setCarBusinessManageId(String carBusinessManageId) {
            this.carBusinessManageId = carBusinessManageId;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getEstimatedPrice() {
            return estimatedPrice;
        }

        public void setEstimatedPrice(String estimatedPrice) {
            this.estimatedPrice = estimatedPrice;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getLoanCarManage() {
            return loanCarManage;
        }

        public void setLoanCarManage(Object loanCarManage) {
            this.loanCarManage = loanCarManage;
        }

        public String getLoanCarManageId() {
            return loanCarManageId;
        }

        public void setLoanCarManageId(String loanCarManageId) {
            this.loanCarManageId = loanCarManageId;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getSalesman() {
            return salesman;
        }

        public void setSalesman(String salesman) {
            this.salesman = salesman;
        }

        public List<?> getBusinessOrderImages() {
            return businessOrderImages;
        }

        public void setBusinessOrderImages(List<?> businessOrderImages) {
            this.businessOrderImages = businessOrderImages;
        }


    }
}
