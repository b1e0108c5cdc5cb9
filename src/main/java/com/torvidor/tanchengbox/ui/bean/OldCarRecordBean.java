/*
 * Holds a result code and an InfoBean with a list of business order records. Each record keeps its
 * ids, applicant and staff names, status, code, phone, time, car name, price and customer name as
 * Strings. Two fields are loosely typed: loanCarManage as Object and businessOrderImages as
 * List<?>. Nothing here converts or validates any of them. Getters return whatever the setters
 * stored, and null when never set.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class OldCarRecordBean {

    /**
     * Defaults to 0 when never set.
     */
    private int result;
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
         * Null until set, so a list view must check it before iterating. An empty list means no
         * orders.
         */
        private List<BusinessOrderListBean> businessOrderList;

        public List<BusinessOrderListBean> getBusinessOrderList() {
            return businessOrderList;
        }

        public void setBusinessOrderList(List<BusinessOrderListBean> businessOrderList) {
            this.businessOrderList = businessOrderList;
        }

        public static class BusinessOrderListBean {

            /**
             * id and the other id fields are Strings, so matching records means equals on text
             * rather than ==.
             */
            private String id;
            private String carBusinessManageId;
            private String businessType;
            private String applicant;
            private String salesman;
            private String operator;
            /**
             * Status and code are kept as raw text, and no mapping of their values happens here.
             */
            private String applicantStatus;
            private String applicantCode;
            /**
             * The phone is stored as text, so any leading zero or plus sign is kept.
             */
            private String applicantTelephone;
            private String applicantTime;
            private String carName;
            /**
             * A String, so totals or sorting by price need parsing, and the caller must handle
             * null or non-numeric text.
             */
            private String estimatedPrice;
            private String loanCarManageId;
            /**
             * Declared as Object, so it holds whatever runtime type was stored. Callers must check
             * with instanceof before casting.
             */
            private Object loanCarManage;
            private String customer_name;
            /**
             * A wildcard list: elements can be read only as Object, and the compiler rejects
             * adding anything but null through this type.
             */
            private List<?> businessOrderImages;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCarBusinessManageId() {
                return carBusinessManageId;
            }

            public void setCarBusinessManageId(String carBusinessManageId) {
                this.carBusinessManageId = carBusinessManageId;
            }

            public String getBusinessType() {
                return businessType;
            }

            public void setBusinessType(String businessType) {
                this.businessType = businessType;
            }

            public String getApplicant() {
                return applicant;
            }

            public void setApplicant(String applicant) {
                this.applicant = applicant;
            }

            public String getSalesman() {
                return salesman;
            }

            public void setSalesman(String salesman) {
                this.salesman = salesman;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getApplicantStatus() {
                return applicantStatus;
            }

            public void setApplicantStatus(String applicantStatus) {
                this.applicantStatus = applicantStatus;
            }

            public String getApplicantCode() {
                return applicantCode;
            }

            public void setApplicantCode(String applicantCode) {
                this.applicantCode = applicantCode;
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

            public String getCarName() {
                return carName;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            public String getEstimatedPrice() {
                return estimatedPrice;
            }

            public void setEstimatedPrice(String estimatedPrice) {
                this.estimatedPrice = estimatedPrice;
            }

            public String getLoanCarManageId() {
                return loanCarManageId;
            }

            public void setLoanCarManageId(String loanCarManageId) {
                this.loanCarManageId = loanCarManageId;
            }

            /**
             * Returns the Object exactly as stored, without any cast.
             */
            public Object getLoanCarManage() {
                return loanCarManage;
            }

            public void setLoanCarManage(Object loanCarManage) {
                this.loanCarManage = loanCarManage;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            /**
             * Returns the same wildcard list that was stored, so its element type is unknown to
             * callers.
             */
            public List<?> getBusinessOrderImages() {
                return businessOrderImages;
            }

            public void setBusinessOrderImages(List<?> businessOrderImages) {
                this.businessOrderImages = businessOrderImages;
            }
        }
    }
}
