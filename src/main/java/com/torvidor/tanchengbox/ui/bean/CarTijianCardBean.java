/*
 * Holds a reply made of an integer result and a list of InfoEntity records. Each record is a flat
 * set of four int status codes, one boolean flag, an lpn string and eight figures kept as text. No
 * method computes anything: every value goes in through a setter and comes back unchanged through
 * its getter. Any parsing of the text fields, or meaning of the status codes, is left to the code
 * that reads this bean.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class CarTijianCardBean {

    /**
     * Defaults to 0 when never set, so a bean that was never filled reads the same as one whose
     * result was set to 0.
     */
    private int result;
    /**
     * getInfo hands back the same List that setInfo stored, and it is null until set. Callers that
     * iterate must check for null first, and changes they make to the returned list show through
     * this bean.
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
     * Static nested, so records can be created and filled on their own, without a
     * CarTijianCardBean instance.
     */
    public static class InfoEntity {

        /**
         * The four status fields are plain ints with no meaning defined here; 0 is both the
         * default and a value a caller may set.
         */
        private int oilStatus;
        private int oilCardStatus;
        private int passCardStatus;
        private int vehDataStatus;
        /**
         * The accessors isOpen and setOpen make a JavaBeans property called open, while the field
         * itself is named isOpen. Code that maps by accessor and code that maps by field therefore
         * see different names, so change both sides together. The flag is false until set.
         */
        private boolean isOpen;
        private String lpn;
        /**
         * Mileage, fee, remain and day-count values are all Strings. Numbers stay exactly as given
         * and must be parsed before any arithmetic, and each one is null until its setter runs.
         */
        private String monthMile;
        private String oilCardRemain;
        private String oilPer100Mile;
        private String passCardRemain;
        private String monthOperateFee;
        private String monthRunDays;
        private String violateFee;
        private String oilRemain;

        public int getOilStatus() {
            return oilStatus;
        }

        public void setOilStatus(int oilStatus) {
            this.oilStatus = oilStatus;
        }

        public int getOilCardStatus() {
            return oilCardStatus;
        }

        public void setOilCardStatus(int oilCardStatus) {
            this.oilCardStatus = oilCardStatus;
        }

        public int getPassCardStatus() {
            return passCardStatus;
        }

        public void setPassCardStatus(int passCardStatus) {
            this.passCardStatus = passCardStatus;
        }

        public int getVehDataStatus() {
            return vehDataStatus;
        }

        public void setVehDataStatus(int vehDataStatus) {
            this.vehDataStatus = vehDataStatus;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public String getLpn() {
            return lpn;
        }

        public void setLpn(String lpn) {
            this.lpn = lpn;
        }

        public String getMonthMile() {
            return monthMile;
        }

        public void setMonthMile(String monthMile) {
            this.monthMile = monthMile;
        }

        public String getOilCardRemain() {
            return oilCardRemain;
        }

        public void setOilCardRemain(String oilCardRemain) {
            this.oilCardRemain = oilCardRemain;
        }

        public String getOilPer100Mile() {
            return oilPer100Mile;
        }

        public void setOilPer100Mile(String oilPer100Mile) {
            this.oilPer100Mile = oilPer100Mile;
        }

        public String getPassCardRemain() {
            return passCardRemain;
        }

        public void setPassCardRemain(String passCardRemain) {
            this.passCardRemain = passCardRemain;
        }

        public String getMonthOperateFee() {
            return monthOperateFee;
        }

        public void setMonthOperateFee(String monthOperateFee) {
            this.monthOperateFee = monthOperateFee;
        }

        public String getMonthRunDays() {
            return monthRunDays;
        }

        public void setMonthRunDays(String monthRunDays) {
            this.monthRunDays = monthRunDays;
        }

        public String getViolateFee() {
            return violateFee;
        }

        public void setViolateFee(String violateFee) {
            this.violateFee = violateFee;
        }

        public String getOilRemain() {
            return oilRemain;
        }

        public void setOilRemain(String oilRemain) {
            this.oilRemain = oilRemain;
        }
    }
}
