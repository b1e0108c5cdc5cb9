/*
 * Holds a reply made of an integer result code and a list of records. Each record carries its own
 * identifiers and text fields plus two nested objects, a voucher-value description and a voucher
 * with barcode and check-code data. Every class implements Serializable, because Java
 * serialization needs each object it reaches to be serializable. All members are plain getters and
 * setters, so nothing validates, converts or links the nested objects, and no call order is
 * required.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable; the list it holds must also be a serializable List implementation for
 * serialization of the whole graph to work.
 */
public class PointsMallHasListBean implements Serializable{

    /**
     * Stays 0 until set; no code here assigns meaning to its values.
     */
    private int result;
    /**
     * Null until set; callers must check it before iterating.
     */
    private List<InfoBean> info;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * Also Serializable, so each record and the two objects nested in it can be serialized along
     * with the outer bean.
     */
    public static class InfoBean implements Serializable{

        /**
         * Kept as a string even though the nested types use int ids.
         */
        private String er_Id;
        private String customer_name;
        private String customer_code;
        /**
         * Null unless set, as is goodsVoucher; read both with null checks.
         */
        private GoodsVoucherValueBean goodsVoucherValue;
        private String er_time;
        private GoodsVoucherBean goodsVoucher;
        private String dept_Name;
        /**
         * An int copy of an id that GoodsVoucherBean also holds in its own gv_Id; no code keeps
         * the two equal, so they can differ.
         */
        private int gv_Id;

        public String getCustomer_code() {
            return customer_code;
        }

        public void setCustomer_code(String customer_code) {
            this.customer_code = customer_code;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getDept_Name() {
            return dept_Name;
        }

        public void setDept_Name(String dept_Name) {
            this.dept_Name = dept_Name;
        }

        public String getEr_Id() {
            return er_Id;
        }

        public void setEr_Id(String er_Id) {
            this.er_Id = er_Id;
        }

        public String getEr_time() {
            return er_time;
        }

        public void setEr_time(String er_time) {
            this.er_time = er_time;
        }

        public GoodsVoucherBean getGoodsVoucher() {
            return goodsVoucher;
        }

        public void setGoodsVoucher(GoodsVoucherBean goodsVoucher) {
            this.goodsVoucher = goodsVoucher;
        }

        public GoodsVoucherValueBean getGoodsVoucherValue() {
            return goodsVoucherValue;
        }

        public void setGoodsVoucherValue(GoodsVoucherValueBean goodsVoucherValue) {
            this.goodsVoucherValue = goodsVoucherValue;
        }

        public int getGv_Id() {
            return gv_Id;
        }

        public void setGv_Id(int gv_Id) {
            this.gv_Id = gv_Id;
        }

        /**
         * Mirrors the entry type of PointsMallCanUseListBean field for field, but is a separate
         * Serializable class.
         */
        public static class GoodsVoucherValueBean implements Serializable{

            private String facevalue_Type;
            /**
             * A string score next to the int gv_Sum; convert it before doing arithmetic.
             */
            private String gvv_Score;
            private int gv_Sum;
            private int gvv_Id;
            private String gvv_ImageAddr;
            private String gvv_Title;
            private String gvv_Use_EndTime;
            private String gvv_Use_Explain;

            public String getFacevalue_Type() {
                return facevalue_Type;
            }

            public void setFacevalue_Type(String facevalue_Type) {
                this.facevalue_Type = facevalue_Type;
            }

            public String getGvv_Score() {
                return gvv_Score;
            }

            public void setGvv_Score(String gvv_Score) {
                this.gvv_Score = gvv_Score;
            }

            public int getGv_Sum() {
                return gv_Sum;
            }

            public void setGv_Sum(int gv_Sum) {
                this.gv_Sum = gv_Sum;
            }

            public int getGvv_Id() {
                return gvv_Id;
            }

            public void setGvv_Id(int gvv_Id) {
                this.gvv_Id = gvv_Id;
            }

            public String getGvv_ImageAddr() {
                return gvv_ImageAddr;
            }

            public void setGvv_ImageAddr(String gvv_ImageAddr) {
                this.gvv_ImageAddr = gvv_ImageAddr;
            }

            public String getGvv_Title() {
                return gvv_Title;
            }

            public void setGvv_Title(String gvv_Title) {
                this.gvv_Title = gvv_Title;
            }

            public String getGvv_Use_EndTime() {
                return gvv_Use_EndTime;
            }

            public void setGvv_Use_EndTime(String gvv_Use_EndTime) {
                this.gvv_Use_EndTime = gvv_Use_EndTime;
            }

            public String getGvv_Use_Explain() {
                return gvv_Use_Explain;
            }

            public void setGvv_Use_Explain(String gvv_Use_Explain) {
                this.gvv_Use_Explain = gvv_Use_Explain;
            }
        }

        /**
         * Voucher data for one record; its gv_Id is separate from the record's own gv_Id.
         */
        public static class GoodsVoucherBean implements Serializable{

            /**
             * The barcode text and the image address beside it are independent fields, and nothing
             * checks that they match.
             */
            private String gv_Barcode;
            private String gv_BarcodeImageAddr;
            private String gv_Checkcode;
            private String gv_EndUseTime;
            /**
             * A string, so any sums or comparisons need parsing first.
             */
            private String gv_ExchangePrice;
            private int gv_Id;
            /**
             * A string rather than a boolean, so tests on it must compare text; an unset value
             * reads as null.
             */
            private String gv_IsExchange;

            public String getGv_Barcode() {
                return gv_Barcode;
            }

            public void setGv_Barcode(String gv_Barcode) {
                this.gv_Barcode = gv_Barcode;
            }

            public String getGv_BarcodeImageAddr() {
                return gv_BarcodeImageAddr;
            }

            public void setGv_BarcodeImageAddr(String gv_BarcodeImageAddr) {
                this.gv_BarcodeImageAddr = gv_BarcodeImageAddr;
            }

            public String getGv_Checkcode() {
                return gv_Checkcode;
            }

            public void setGv_Checkcode(String gv_Checkcode) {
                this.gv_Checkcode = gv_Checkcode;
            }

            public String getGv_EndUseTime() {
                return gv_EndUseTime;
            }

            public void setGv_EndUseTime(String gv_EndUseTime) {
                this.gv_EndUseTime = gv_EndUseTime;
            }

            public String getGv_ExchangePrice() {
                return gv_ExchangePrice;
            }

            public void setGv_ExchangePrice(String gv_ExchangePrice) {
                this.gv_ExchangePrice = gv_ExchangePrice;
            }

            public int getGv_Id() {
                return gv_Id;
            }

            public void setGv_Id(int gv_Id) {
                this.gv_Id = gv_Id;
            }

            public String getGv_IsExchange() {
                return gv_IsExchange;
            }

            public void setGv_IsExchange(String gv_IsExchange) {
                this.gv_IsExchange = gv_IsExchange;
            }
        }
    }
}
