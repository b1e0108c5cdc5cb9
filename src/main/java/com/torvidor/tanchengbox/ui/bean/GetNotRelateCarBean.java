/*
 * Result code plus a list of cars, each with driver, driver phone and licence plate. InfoEntity
 * has a public constructor, so rows can be made in code as well as filled by reflection.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 未关联加油卡的车辆
 */
public class GetNotRelateCarBean {

    private int result;
    private List<InfoEntity> info;

    public int getResult() {
        return result;
    }

    public List<InfoEntity> getInfo() {
        return info;
    }

    /**
     * The constructor builds the "不选择车辆" (no car) row that heads the picker.
     */
    public static class InfoEntity {

        private String driver;
        private String driverTelephone;
        private String licensePlateNumber;

        /**
         * Stores its three strings as given, nulls included, with no checks.
         */
        public InfoEntity(String driver, String driverTelephone, String licensePlateNumber) {
            this.driver = driver;
            this.driverTelephone = driverTelephone;
            this.licensePlateNumber = licensePlateNumber;
        }

        public String getDriver() {
            return driver;
        }

        public String getDriverTelephone() {
            return driverTelephone;
        }

        public String getLicensePlateNumber() {
            return licensePlateNumber;
        }
    }
}
