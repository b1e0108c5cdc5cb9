package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * A province of the bundled address file: its cities, each with its districts.
 */
public class ProvinceBean {

    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public static class CityBean {

        private String name;
        /**
         * The districts of this city (the file reuses the key cityList).
         */
        private List<AreaBean> cityList;

        public String getName() {
            return name;
        }

        public List<AreaBean> getCityList() {
            return cityList;
        }
    }

    public static class AreaBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
