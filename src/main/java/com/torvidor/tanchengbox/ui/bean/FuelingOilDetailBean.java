/*
 * Holds a result code and a list of fueling records whose text fields and three double values are
 * stored exactly as set, with no calculation between them.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class FuelingOilDetailBean {

    private int result;
    /**
     * May be null until set; the getter returns the stored list itself, not a copy.
     */
    private List<InfoEntity> info;

    public void setResult(int result) {
        this.result = result;
    }

    public void setInfo(List<InfoEntity> info) {
        this.info = info;
    }

    public int getResult() {
        return result;
    }

    public List<InfoEntity> getInfo() {
        return info;
    }

    public static class InfoEntity {

        private String statio_name;
        private String address;
        private String lpn;
        private String oilType;
        private String oilCardNumber;
        /**
         * Liters, price and amount are independent doubles, and fuelingOilAmount is not computed
         * from the other two. For example, with 50.0 liters at a price of 7.0, getFuelingOilAmount
         * returns whatever was set, not 350.0.
         */
        private double fuelingOilLiter;
        private double price;
        /**
         * The fueling time is a plain String, not a date type, so sorting records by time requires
         * the caller to parse it.
         */
        private String fuelingOilTime;
        private double fuelingOilAmount;

        public void setLpn(String lpn) {
            this.lpn = lpn;
        }

        public void setFuelingOilLiter(double fuelingOilLiter) {
            this.fuelingOilLiter = fuelingOilLiter;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setFuelingOilAmount(double fuelingOilAmount) {
            this.fuelingOilAmount = fuelingOilAmount;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setOilCardNumber(String oilCardNumber) {
            this.oilCardNumber = oilCardNumber;
        }

        public void setFuelingOilTime(String fuelingOilTime) {
            this.fuelingOilTime = fuelingOilTime;
        }

        public void setOilType(String oilType) {
            this.oilType = oilType;
        }

        public String getLpn() {
            return lpn;
        }

        public double getFuelingOilLiter() {
            return fuelingOilLiter;
        }

        public double getPrice() {
            return price;
        }

        public double getFuelingOilAmount() {
            return fuelingOilAmount;
        }

        public String getAddress() {
            return address;
        }

        public String getOilCardNumber() {
            return oilCardNumber;
        }

        public String getFuelingOilTime() {
            return fuelingOilTime;
        }

        public String getOilType() {
            return oilType;
        }

        public String getStatio_name() {
            return statio_name;
        }

        public void setStatio_name(String statio_name) {
            this.statio_name = statio_name;
        }
    }
}
