/*
 * Holds one rebate record's detail as a result code plus a RebateInfo with payment, status,
 * contact and company fields, and references to the three module objects shared with MyRebateInfo.
 * Every accessor only reads or writes its field. Any link between a raw value and its text twin,
 * such as payStatus and payStatusStr or preferentialType and preferentialTypeStr, is whatever the
 * caller stores. Money uses a mix of types: actuallyPaidAmount is BigDecimal, while rebateAmount
 * and serviceCharge are primitive double.
 */
package com.torvidor.tanchengbox.ui.bean.myRebate;

import java.math.BigDecimal;

public class RebateDetail {

    /**
     * An int, so it reads 0 when never set; no value is checked or interpreted in this class.
     */
    private int result;
    /**
     * Null until setInfo runs, so callers reading detail fields must check it first.
     */
    private RebateInfo info;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public RebateInfo getInfo() {
        return info;
    }

    public void setInfo(RebateInfo info) {
        this.info = info;
    }

    /**
     * Distinct from MyRebateInfo.InfoBean.RebateInfo despite the same simple name. The two differ
     * in field types: payStatus and preferentialType are Integer here but String there.
     */
    public static class RebateInfo {

        private String payWayAndType;
        private String payTimeStr;
        /**
         * payWay, offLinePayWay and payWayType are independent boxed Integers, each null until
         * set. payWayAndType is a separate String that no setter derives from them.
         */
        private Integer payWay;
        private Integer offLinePayWay;
        private String payStatusStr;
        /**
         * BigDecimal keeps exact decimal digits, while rebateAmount and serviceCharge are double.
         * Comparing or summing across them needs a conversion such as BigDecimal.valueOf(double).
         */
        private BigDecimal actuallyPaidAmount;
        /**
         * The three module references are each null until their setter runs, and nothing here
         * requires exactly one of them to be present.
         */
        private RebateInfoIncrementalDiscounts incrementalDiscounts;
        /**
         * Primitive double, so it reads 0.0 when never set and cannot be null; an absent value and
         * a real zero look the same.
         */
        private double serviceCharge;
        /**
         * Typed as BigDecimal despite its name. toPlainString prints it without an exponent, which
         * toString can add for some scales.
         */
        private BigDecimal receivePaymentNo;
        /**
         * salesmanName and salesmanId are stored separately, so nothing keeps the name matching
         * the id.
         */
        private String salesmanName;
        private Integer salesmanId;
        /**
         * customerContact and customerContactInformation are two separate Strings, with no check
         * linking them.
         */
        private String customerContact;
        private String customerContactInformation;
        private String remark;
        private RebateInfoReachStandard reachStandard;
        private double rebateAmount;
        /**
         * Integer here, so it can be null when unset, unlike the int result on the outer class.
         */
        private Integer payStatus;
        /**
         * Boxed Integer, null until set; unboxing it into an int without a check throws
         * NullPointerException.
         */
        private Integer ingegralRebateCount;
        private RebateInfoSetStation setStation;
        /**
         * rebateStatus and rebateStatusStr are both Strings set separately; neither setter updates
         * the other.
         */
        private String rebateStatus;
        private String rebateStatusStr;
        /**
         * Held as a free-form String; no format is checked when it is set.
         */
        private String yearAndMonth;
        private String compNo;
        private String companyName;
        /**
         * An Integer code, with preferentialTypeStr as its text; the class keeps no mapping
         * between them.
         */
        private Integer preferentialType;
        private Integer id;
        private String preferentialTypeStr;
        private String cardNo;
        private Integer payWayType;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompNo() {
            return compNo;
        }

        public void setCompNo(String compNo) {
            this.compNo = compNo;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getYearAndMonth() {
            return yearAndMonth;
        }

        public void setYearAndMonth(String yearAndMonth) {
            this.yearAndMonth = yearAndMonth;
        }


        public double getRebateAmount() {
            return rebateAmount;
        }

        public void setRebateAmount(double rebateAmount) {
            this.rebateAmount = rebateAmount;
        }

        public String getRebateStatus() {
            return rebateStatus;
        }

        public void setRebateStatus(String rebateStatus) {
            this.rebateStatus = rebateStatus;
        }

        public String getRebateStatusStr() {
            return rebateStatusStr;
        }

        public void setRebateStatusStr(String rebateStatusStr) {
            this.rebateStatusStr = rebateStatusStr;
        }

        public Integer getIngegralRebateCount() {
            return ingegralRebateCount;
        }

        public void setIngegralRebateCount(Integer ingegralRebateCount) {
            this.ingegralRebateCount = ingegralRebateCount;
        }

        public double getServiceCharge() {
            return serviceCharge;
        }

        public void setServiceCharge(double serviceCharge) {
            this.serviceCharge = serviceCharge;
        }

        public Integer getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(Integer payStatus) {
            this.payStatus = payStatus;
        }

        public String getPayStatusStr() {
            return payStatusStr;
        }

        public void setPayStatusStr(String payStatusStr) {
            this.payStatusStr = payStatusStr;
        }

        public Integer getPayWay() {
            return payWay;
        }

        public void setPayWay(Integer payWay) {
            this.payWay = payWay;
        }

        public Integer getOffLinePayWay() {
            return offLinePayWay;
        }

        public void setOffLinePayWay(Integer offLinePayWay) {
            this.offLinePayWay = offLinePayWay;
        }

        public Integer getPayWayType() {
            return payWayType;
        }

        public void setPayWayType(Integer payWayType) {
            this.payWayType = payWayType;
        }

        public String getPayWayAndType() {
            return payWayAndType;
        }

        public void setPayWayAndType(String payWayAndType) {
            this.payWayAndType = payWayAndType;
        }

        public String getPayTimeStr() {
            return payTimeStr;
        }

        public void setPayTimeStr(String payTimeStr) {
            this.payTimeStr = payTimeStr;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }


        public String getSalesmanName() {
            return salesmanName;
        }

        public void setSalesmanName(String salesmanName) {
            this.salesmanName = salesmanName;
        }

        public Integer getSalesmanId() {
            return salesmanId;
        }

        public void setSalesmanId(Integer salesmanId) {
            this.salesmanId = salesmanId;
        }

        public String getCustomerContact() {
            return customerContact;
        }

        public void setCustomerContact(String customerContact) {
            this.customerContact = customerContact;
        }

        public String getCustomerContactInformation() {
            return customerContactInformation;
        }

        public void setCustomerContactInformation(String customerContactInformation) {
            this.customerContactInformation = customerContactInformation;
        }

        public Integer getPreferentialType() {
            return preferentialType;
        }

        public void setPreferentialType(Integer preferentialType) {
            this.preferentialType = preferentialType;
        }

        public String getPreferentialTypeStr() {
            return preferentialTypeStr;
        }

        public void setPreferentialTypeStr(String preferentialTypeStr) {
            this.preferentialTypeStr = preferentialTypeStr;
        }

        public BigDecimal getActuallyPaidAmount() {
            return actuallyPaidAmount;
        }

        public void setActuallyPaidAmount(BigDecimal actuallyPaidAmount) {
            this.actuallyPaidAmount = actuallyPaidAmount;
        }

        public BigDecimal getReceivePaymentNo() {
            return receivePaymentNo;
        }

        public void setReceivePaymentNo(BigDecimal receivePaymentNo) {
            this.receivePaymentNo = receivePaymentNo;
        }

        public RebateInfoIncrementalDiscounts getIncrementalDiscounts() {
            return incrementalDiscounts;
        }

        public void setIncrementalDiscounts(RebateInfoIncrementalDiscounts incrementalDiscounts) {
            this.incrementalDiscounts = incrementalDiscounts;
        }

        public RebateInfoReachStandard getReachStandard() {
            return reachStandard;
        }

        public void setReachStandard(RebateInfoReachStandard reachStandard) {
            this.reachStandard = reachStandard;
        }

        public RebateInfoSetStation getSetStation() {
            return setStation;
        }

        public void setSetStation(RebateInfoSetStation setStation) {
            this.setStation = setStation;
        }

    }

}
