/*
 * Holds the vehicles low on fuel: a count and a list of entries, each with a plate number, a
 * position, the litres left and the fraction of the tank. Missing keys read as 0, 0.0 or null.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 油量低车辆
 */
public class OilLowCarBean {

    private int result;
    private InfoEntity info;

    public int getResult() {
        return result;
    }

    public InfoEntity getInfo() {
        return info;
    }

    public static class InfoEntity {

        /**
         * count is sent on its own and is not derived from the list size.
         */
        private int count;
        private List<OilLowVehiclesEntity> oilLowVehicles;

        public int getCount() {
            return count;
        }

        public List<OilLowVehiclesEntity> getOilLowVehicles() {
            return oilLowVehicles;
        }

        public static class OilLowVehiclesEntity {

            private String lpn;
            private String position;
            /**
             * Litres left.
             */
            private double oillAmount;
            /**
             * Fraction 0..1 of the tank.
             */
            private double oilPercent;

            public String getLpn() {
                return lpn;
            }

            public String getPosition() {
                return position;
            }

            public double getOillAmount() {
                return oillAmount;
            }

            /**
             * To show a percentage, multiply by 100: 0.25 becomes 25%.
             */
            public double getOilPercent() {
                return oilPercent;
            }
        }
    }
}
