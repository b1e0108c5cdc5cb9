/*
 * Result code plus a list of brands, each only a name. getInfo stays null when nothing set the
 * list.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 贷款买车可选的车辆品牌
 */
public class CarBrandInfoBean {

    private int result;
    private List<InfoBean> info;

    public int getResult() {
        return result;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private String carBrandName;

        public String getCarBrandName() {
            return carBrandName;
        }
    }
}
