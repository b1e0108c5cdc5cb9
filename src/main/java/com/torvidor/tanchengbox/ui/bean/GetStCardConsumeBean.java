/*
 * Holds a result code plus an InfoEntity with lpn, a remain string and a list of consume records,
 * all through plain getters and setters. Unlike most of the beans here, nothing in it is
 * Parcelable, so these objects cannot be written into a Parcel as they are. Amounts such as remain
 * and consumeAmount are kept as Strings, so any arithmetic needs the caller to parse them first
 * and handle null or non-numeric text.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class GetStCardConsumeBean {

    /**
     * Reads 0 until set; the code gives its values no meaning.
     */
    private int result;
    private InfoEntity info;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public InfoEntity getInfo() {
        return info;
    }

    public void setInfo(InfoEntity info) {
        this.info = info;
    }

    public static class InfoEntity {

        private String lpn;
        /**
         * A String, not a number like the amounts in other beans; the code does no parsing or
         * formatting of it.
         */
        private String remain;
        /**
         * Null until set and possibly empty, so callers check both before indexing.
         */
        private List<StCardConsumeListEntity> stCardConsumeList;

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

        public List<StCardConsumeListEntity> getStCardConsumeList() {
            return stCardConsumeList;
        }

        public void setStCardConsumeList(List<StCardConsumeListEntity> stCardConsumeList) {
            this.stCardConsumeList = stCardConsumeList;
        }

        /**
         * A plain holder for one record; its lpn and remain share names with fields of the
         * enclosing InfoEntity but are separate values that the code never keeps in step.
         */
        public static class StCardConsumeListEntity {

            /**
             * Kept as text; summing records means parsing each value, which can throw
             * NumberFormatException on non-numeric text.
             */
            private String consumeAmount;
            private String customer_Codes;
            private String dept_Names;
            /**
             * The only numeric field in the record; it reads 0 until set, so 0 does not
             * distinguish an unset id from a real one.
             */
            private int id;
            private String lpn;
            private String passAddress;
            private String passEndTime;
            private String remain;
            private String saleman_name;
            private String stCardNum;
            /**
             * The element type is unknown (List<?>), so callers can read elements only as Object
             * and cannot add anything but null.
             */
            private List<?> customers;

            public String getConsumeAmount() {
                return consumeAmount;
            }

            public void setConsumeAmount(String consumeAmount) {
                this.consumeAmount = consumeAmount;
            }

            public String getCustomer_Codes() {
                return customer_Codes;
            }

            public void setCustomer_Codes(String customer_Codes) {
                this.customer_Codes = customer_Codes;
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

            public String getLpn() {
                return lpn;
            }

            public void setLpn(String lpn) {
                this.lpn = lpn;
            }

            public String getPassAddress() {
                return passAddress;
            }

            public void setPassAddress(String passAddress) {
                this.passAddress = passAddress;
            }

            public String getPassEndTime() {
                return passEndTime;
            }

            public void setPassEndTime(String passEndTime) {
                this.passEndTime = passEndTime;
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

            public String getStCardNum() {
                return stCardNum;
            }

            public void setStCardNum(String stCardNum) {
                this.stCardNum = stCardNum;
            }

            public List<?> getCustomers() {
                return customers;
            }

            public void setCustomers(List<?> customers) {
                this.customers = customers;
            }
        }
    }
}
