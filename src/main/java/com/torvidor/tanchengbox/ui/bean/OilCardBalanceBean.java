/*
 * Holds a result code and an InfoEntity with a count and a list of vehicle entries. Each entry has
 * a main card string, a remaining balance, a card number, an lpn and a holder. Values are stored
 * and returned as given, with no calculation or validation.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class OilCardBalanceBean {

    private InfoEntity info;
    /**
     * Defaults to 0 when never set.
     */
    private int result;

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

        /**
         * Stored separately from the list, so nothing here keeps it equal to the list's size. A
         * caller needing both to agree must compare them itself.
         */
        private int count;
        /**
         * Null until set, so check it before iterating even when count is nonzero.
         */
        private List<OilCardRemainLackVehiclesEntity> oilCardRemainLackVehicles;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<OilCardRemainLackVehiclesEntity> getOilCardRemainLackVehicles() {
            return oilCardRemainLackVehicles;
        }

        public void setOilCardRemainLackVehicles(List<OilCardRemainLackVehiclesEntity> oilCardRemainLackVehicles) {
            this.oilCardRemainLackVehicles = oilCardRemainLackVehicles;
        }

        public static class OilCardRemainLackVehiclesEntity {

            private String mainOilCard;
            /**
             * The only numeric field in an entry; it is a double that defaults to 0.0. Formatting
             * it for display, such as rounding to two places, is left to callers.
             */
            private double remain;
            private String oilCardNumber;
            private String lpn;
            /**
             * Holder and the card strings stay null if never set.
             */
            private String holder;

            public String getMainOilCard() {
                return mainOilCard;
            }

            public void setMainOilCard(String mainOilCard) {
                this.mainOilCard = mainOilCard;
            }

            public String getLpn() {
                return lpn;
            }

            public void setLpn(String lpn) {
                this.lpn = lpn;
            }

            public String getHolder() {
                return holder;
            }

            public void setHolder(String holder) {
                this.holder = holder;
            }

            public double getRemain() {
                return remain;
            }

            public void setRemain(double remain) {
                this.remain = remain;
            }

            public String getOilCardNumber() {
                return oilCardNumber;
            }

            public void setOilCardNumber(String oilCardNumber) {
                this.oilCardNumber = oilCardNumber;
            }
        }
    }
}
