/*
 * Holds the vehicles with abnormal fuel changes. Each entry has a plate number, a time, a position
 * text and the fuel change in litres; missing keys read as null or 0.0.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 油量异常车辆
 */
public class OilErrorCarBean {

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
         * Null, not empty, when the key is absent.
         */
        private List<OilAbnormalVehiclesEntity> oilAbnormalVehicles;

        public List<OilAbnormalVehiclesEntity> getOilAbnormalVehicles() {
            return oilAbnormalVehicles;
        }

        public static class OilAbnormalVehiclesEntity {

            private String lpn;
            private String time;
            /**
             * The position is plain text and is not split into coordinates here.
             */
            private String position;
            /**
             * Litres changed.
             */
            private double oilChange;

            public String getLpn() {
                return lpn;
            }

            public String getTime() {
                return time;
            }

            public String getPosition() {
                return position;
            }

            public double getOilChange() {
                return oilChange;
            }
        }
    }
}
