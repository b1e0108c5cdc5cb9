/*
 * Holds the list of petrol stations, each with a name, coordinates as text, a city and a
 * stop-business date. info is a list itself, and missing keys read as null.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 石化油站列表
 */
public class PetrolStateBean {

    private int result;
    private List<PetrolBean> info;

    public int getResult() {
        return result;
    }

    public List<PetrolBean> getInfo() {
        return info;
    }

    /**
     * latitude and longitude are decimal text and may be empty.
     */
    public static class PetrolBean {

        private String stationName;
        private String latitude;
        private String longitude;
        private String city;
        private String stopBusinessDate;

        public String getStationName() {
            return stationName;
        }

        /**
         * Empty text must be checked before calling Double.parseDouble, which throws
         * NumberFormatException on it.
         */
        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getCity() {
            return city;
        }

        public String getStopBusinessDate() {
            return stopBusinessDate;
        }
    }
}
