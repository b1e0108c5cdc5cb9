/*
 * Holds a reply made of an integer result code and an info object that wraps a list of records.
 * Each record is a flat set of string fields for ids, record values and times, contacts, customer
 * and card data. The record type is a top-level nested class beside InfoBean, not inside it. All
 * members are plain accessors with no checks, so every value stays as set and unset fields read as
 * null, or as 0 for result.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class RebateJifenBean {

    /**
     * Stays 0 until set; no code here interprets it.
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

    /**
     * Holds nothing but the record list, so a null list and a missing info object both mean no
     * records are available.
     */
    public static class InfoBean {
        /**
         * Null until set; check for null before iterating.
         */
        private List<InformationBeen> list;

        public List<InformationBeen> getList() {
            return list;
        }

        public void setList(List<InformationBeen> list) {
            this.list = list;
        }

    }
    /**
     * Declared beside InfoBean rather than inside it, so callers refer to it as
     * RebateJifenBean.InformationBeen.
     */
    public static class InformationBeen {

        /**
         * A string id; compare it with equals, not ==.
         */
        private String id;
        private String record_time;
        /**
         * The record values are strings, so callers must parse them before doing arithmetic, and
         * parsing fails on empty or non-numeric text.
         */
        private String record_total;
        private String record_inserttime;
        /**
         * Three contact fields stored separately; any of them may be null.
         */
        private String contact3;
        private String contact2;
        private String contact1;
        private String record_last;
        private String customer_name;
        private String customer_code;
        private String oilcard_main;

        public String getRecord_inserttime() {
            return record_inserttime;
        }

        public void setRecord_inserttime(String record_inserttime) {
            this.record_inserttime = record_inserttime;
        }

        public String getRecord_last() {
            return record_last;
        }

        public void setRecord_last(String record_last) {
            this.record_last = record_last;
        }

        public String getRecord_time() {
            return record_time;
        }

        public void setRecord_time(String record_time) {
            this.record_time = record_time;
        }

        public String getContact3() {
            return contact3;
        }

        public void setContact3(String contact3) {
            this.contact3 = contact3;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRecord_total() {
            return record_total;
        }

        public void setRecord_total(String record_total) {
            this.record_total = record_total;
        }

        public String getContact2() {
            return contact2;
        }

        public void setContact2(String contact2) {
            this.contact2 = contact2;
        }

        public String getContact1() {
            return contact1;
        }

        public void setContact1(String contact1) {
            this.contact1 = contact1;
        }

        public String getCustomer_code() {
            return customer_code;
        }

        public void setCustomer_code(String customer_code) {
            this.customer_code = customer_code;
        }

        public String getOilcard_main() {
            return oilcard_main;
        }

        public void setOilcard_main(String oilcard_main) {
            this.oilcard_main = oilcard_main;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }
    }

}
