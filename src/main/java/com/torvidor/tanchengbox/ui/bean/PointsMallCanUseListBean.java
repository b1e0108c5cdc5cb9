/*
 * Holds a reply made of an integer result code and one info object, which carries the customer's
 * score and a list of voucher entries. Each level is a plain getter/setter holder with no logic.
 * Nothing checks, converts or orders the values, and no call order is required. Fields not yet set
 * keep Java defaults: 0 for the int fields and null for the object, list and string fields.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class PointsMallCanUseListBean {

    /**
     * Stays 0 until set, so an unset code cannot be told apart from a real 0; no code here
     * interprets its values.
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
         * An int, unlike the string score on each entry, so the two cannot be compared without
         * parsing one of them.
         */
        private int customerScore;
        /**
         * Null until set; iterating without a null check throws a NullPointerException.
         */
        private List<ListBean> list;

        public int getCustomerScore() {
            return customerScore;
        }

        public void setCustomerScore(int customerScore) {
            this.customerScore = customerScore;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Has exactly the same eight fields as GoodsVoucherValueBean in PointsMallHasListBean, but
         * the two types are unrelated, so moving data between them means copying each field by
         * hand.
         */
        public static class ListBean {

            private String facevalue_Type;
            /**
             * Kept as a string while gv_Sum is an int; callers that need it as a number must parse
             * it, and parsing fails on non-numeric text.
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
    }
}
