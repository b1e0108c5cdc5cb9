/*
 * Models a voucher lookup reply: an int result and an info block that pairs customer details with
 * two nested records. One record describes the issued voucher (barcode, check code, expiry,
 * exchange state) and the other describes its value template (face value, score, title, usage
 * terms). The nested records are filled and read independently. Nothing here ties the gv_Id at the
 * info level to the one inside goodsVoucher, or checks that the voucher and the value belong
 * together. All dates and flags stay strings and reach callers unparsed.
 */
package com.torvidor.tanchengbox.ui.bean;

public class HasVoucherBean {

    private int result;

    /**
     * Null when no info was set, so callers must check it before reaching the nested voucher
     * records.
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

    /**
     * Groups who holds the voucher with what the voucher is. The customer and er_ fields are plain
     * strings, kept exactly as set.
     */
    public static class InfoBean {
        private String customer_code;
        private String customer_name;
        private String dept_Name;
        private String er_Id;
        private String er_time;

        /**
         * Issued voucher instance; it stays null until setGoodsVoucher runs, independently of
         * goodsVoucherValue.
         */
        private GoodsVoucherBean goodsVoucher;
        /**
         * gvv_Id : 6
         * facevalue_Type : 20
         * gv_Sum : 2
         * gvv_ImageAddr : /data/images/goodsVoucherValue/20.jpg
         * gvv_Score : 11000
         * gvv_Title : 20元加油卡6折提货券
         * gvv_Use_EndTime : 2017-07-01 23:59:59
         * gvv_Use_Explain : 有效期到2017年7月1号
         */

        private GoodsVoucherValueBean goodsVoucherValue;
        /**
         * A separate copy of a voucher id, next to goodsVoucher.gv_Id. Setting one never updates
         * the other, so code that changes one must also set the other if the two are meant to
         * match.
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
         * Per-voucher codes and their image addresses. Both the code text and its image path are
         * stored, and this class derives neither from the other.
         */
        public static class GoodsVoucherBean {
            private int gv_Id;
            private String gv_Barcode;
            private String gv_BarcodeImageAddr;
            private String gv_Checkcode;
            private String gv_CheckcodeImageAddr;
            /**
             * The end of use is a string. Compare it only after parsing, because string order
             * matches time order only for a fixed, zero-padded format.
             */
            private String gv_EndUseTime;
            /**
             * Whole-number price; no fraction can be stored.
             */
            private int gv_ExchangePrice;
            /**
             * Exchange state is held as text, not as a boolean, so callers compare it with equals
             * against the strings they expect. Null means it was never set.
             */
            private String gv_IsExchange;

            public int getGv_Id() {
                return gv_Id;
            }

            public void setGv_Id(int gv_Id) {
                this.gv_Id = gv_Id;
            }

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

            public String getGv_CheckcodeImageAddr() {
                return gv_CheckcodeImageAddr;
            }

            public void setGv_CheckcodeImageAddr(String gv_CheckcodeImageAddr) {
                this.gv_CheckcodeImageAddr = gv_CheckcodeImageAddr;
            }

            public String getGv_EndUseTime() {
                return gv_EndUseTime;
            }

            public void setGv_EndUseTime(String gv_EndUseTime) {
                this.gv_EndUseTime = gv_EndUseTime;
            }

            public int getGv_ExchangePrice() {
                return gv_ExchangePrice;
            }

            public void setGv_ExchangePrice(int gv_ExchangePrice) {
                this.gv_ExchangePrice = gv_ExchangePrice;
            }

            public String getGv_IsExchange() {
                return gv_IsExchange;
            }

            public void setGv_IsExchange(String gv_IsExchange) {
                this.gv_IsExchange = gv_IsExchange;
            }
        }

        /**
         * Value template for the voucher. Face value type, sum and score are ints, while the
         * title, image path, end time and explanation are strings.
         */
        public static class GoodsVoucherValueBean {
            private int gvv_Id;
            private int facevalue_Type;
            private int gv_Sum;
            private String gvv_ImageAddr;
            private int gvv_Score;
            private String gvv_Title;
            /**
             * Like gv_EndUseTime, this end time is an unparsed string and may differ from it;
             * nothing here reconciles the two.
             */
            private String gvv_Use_EndTime;
            private String gvv_Use_Explain;

            public int getGvv_Id() {
                return gvv_Id;
            }

            public void setGvv_Id(int gvv_Id) {
                this.gvv_Id = gvv_Id;
            }

            public int getFacevalue_Type() {
                return facevalue_Type;
            }

            public void setFacevalue_Type(int facevalue_Type) {
                this.facevalue_Type = facevalue_Type;
            }

            public int getGv_Sum() {
                return gv_Sum;
            }

            public void setGv_Sum(int gv_Sum) {
                this.gv_Sum = gv_Sum;
            }

            public String getGvv_ImageAddr() {
                return gvv_ImageAddr;
            }

            public void setGvv_ImageAddr(String gvv_ImageAddr) {
                this.gvv_ImageAddr = gvv_ImageAddr;
            }

            public int getGvv_Score() {
                return gvv_Score;
            }

            public void setGvv_Score(int gvv_Score) {
                this.gvv_Score = gvv_Score;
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
    }
}
