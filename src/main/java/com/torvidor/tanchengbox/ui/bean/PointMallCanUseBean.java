/*
 * Holds a result code and a single InfoBean describing one item, with plain getters and setters
 * and no logic. The score, end time and explanation are kept as Strings, and only gv_Sum and
 * gvv_Id are ints, so nothing here parses, compares or formats those values.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * info is a single InfoBean, not a list, and is null until setInfo is called.
 */
public class PointMallCanUseBean {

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
         * The field names keep their mixed underscores and capitals, so the accessors follow them
         * exactly, as in getGvv_Use_EndTime.
         */
        private String gvv_Score;
        private int gv_Sum;
        private int gvv_Id;
        private String gvv_ImageAddr;
        private String gvv_Title;
        /**
         * The end time is text, so any date comparison must parse it outside this class and handle
         * null.
         */
        private String gvv_Use_EndTime;
        private String gvv_Use_Explain;
        /**
         * facevalue_Type is a String rather than an int code, so matching on it is a string
         * comparison.
         */
        private String facevalue_Type;

        public String getGvv_Score() {
            return gvv_Score;
        }

        public String getFacevalue_Type() {
            return facevalue_Type;
        }

        public void setFacevalue_Type(String facevalue_Type) {
            this.facevalue_Type = facevalue_Type;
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
