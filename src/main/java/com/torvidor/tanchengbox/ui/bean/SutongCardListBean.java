/*
 * Holds a parsed list of card details for vehicles: an int result code and one InfoEntity per
 * card. Each entry stores the card number, customer and department names, balance, terminal, plate
 * and status flags as the response sends them, mostly as text. No method parses, converts or
 * validates any of them.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 车辆添加苏通卡详情列表bean
 */

public class SutongCardListBean {

    /**
     * result : 1
     * info : [{"id":200,"st_card_num":"18606982019120000","Customer_codes":"170001","Customer_Names":"测试单位01,测试单位02,测试单位03,测试单位04，测试单位05","Dept_Names":"销售部","remain":"98","terminalNo":"22管05","lpn":"苏A000POS2","isNeedLoad":"1","customers":[],"existException":"0","transfAmount":"0","lastUpdateRemainTime":""}]
     */

    private int result;
    /**
     * info stays null when the response has no info array, so getInfo() needs a null check before
     * iteration.
     */
    private List<InfoEntity> info;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public List<InfoEntity> getInfo() {
        return info;
    }

    public void setInfo(List<InfoEntity> info) {
        this.info = info;
    }

    /**
     * Entries keep numbers and flags as Strings, for example remain "98", isNeedLoad "1",
     * existException "0" and transfAmount "0" in the sample. Callers must compare the text or
     * parse it, and Integer.parseInt on an empty String throws NumberFormatException.
     */
    public static class InfoEntity {
        /**
         * id : 200
         * st_card_num : 18606982019120000
         * Customer_codes : 170001
         * Customer_Names : 测试单位01,测试单位02,测试单位03,测试单位04，测试单位05
         * Dept_Names : 销售部
         * remain : 98
         * terminalNo : 22管05
         * lpn : 苏A000POS2
         * isNeedLoad : 1
         * customers : []
         * existException : 0
         * transfAmount : 0
         * lastUpdateRemainTime :
         */

        private int id;
        /**
         * st_card_num is a String, so a 17-digit value such as the sample's keeps every digit; a
         * double would round it.
         */
        private String st_card_num;
        private String customer_codes;
        /**
         * customer_Names holds several names in one String. The sample separates them with both an
         * ASCII comma and a full-width comma, so split(",") alone gives four pieces, with the last
         * two names still joined.
         */
        private String customer_Names;
        private String dept_Names;
        /**
         * saleman_name has no key in the sample, so it stays null unless something sets it.
         */
        private String saleman_name;
        private String remain;
        private String terminalNo;
        private String lpn;
        private String isNeedLoad;
        private String existException;
        private String transfAmount;
        private String lastUpdateRemainTime;
        /**
         * customers is a wildcard list whose element type is fixed nowhere here, and the sample
         * sends an empty array. Callers get elements typed as Object and must check them before
         * any cast.
         */
        private List<?> customers;

        public String getCustomer_Names() {
            return customer_Names;
        }

        public void setCustomer_Names(String customer_Names) {
            this.customer_Names = customer_Names;
        }

        public String getCustomer_codes() {
            return customer_codes;
        }

        public void setCustomer_codes(String customer_codes) {
            this.customer_codes = customer_codes;
        }

        public String getDept_Names() {
            return dept_Names;
        }

        public void setDept_Names(String dept_Names) {
            this.dept_Names = dept_Names;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIsNeedLoad() {
            return isNeedLoad;
        }

        public void setIsNeedLoad(String isNeedLoad) {
            this.isNeedLoad = isNeedLoad;
        }

        public String getLastUpdateRemainTime() {
            return lastUpdateRemainTime;
        }

        public void setLastUpdateRemainTime(String lastUpdateRemainTime) {
            this.lastUpdateRemainTime = lastUpdateRemainTime;
        }

        public String getLpn() {
            return lpn;
        }

        public void setLpn(String lpn) {
            this.lpn = lpn;
        }

        public String getRemain() {
            return remain;
        }

        public void setRemain(String remain) {
            this.remain = remain;
        }

        public String getSaleman_name() {
            return saleman_name;
        }

        public void setSaleman_name(String saleman_name) {
            this.saleman_name = saleman_name;
        }

        public String getSt_card_num() {
            return st_card_num;
        }

        public void setSt_card_num(String st_card_num) {
            this.st_card_num = st_card_num;
        }

        public String getTerminalNo() {
            return terminalNo;
        }

        public void setTerminalNo(String terminalNo) {
            this.terminalNo = terminalNo;
        }

        public String getTransfAmount() {
            return transfAmount;
        }

        public void setTransfAmount(String transfAmount) {
            this.transfAmount = transfAmount;
        }

        public List<?> getCustomers() {
            return customers;
        }

        public void setCustomers(List<?> customers) {
            this.customers = customers;
        }

        public String getExistException() {
            return existException;
        }

        public void setExistException(String existException) {
            this.existException = existException;
        }
    }
}
