/*
 * Lists the customer's cars by plate number only, with a checked flag on each entry so pickers can
 * track selection on the same objects.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 我的车辆（只含车牌号）
 */
public class OnlyLpnBean {

    private int result;
    private List<InfoEntity> info;

    public int getResult() {
        return result;
    }

    public List<InfoEntity> getInfo() {
        return info;
    }

    public static class InfoEntity {

        private String licensePlateNumber;
        /**
         * Selection state of the car pickers; not sent by the server.
         */
        private boolean checked;

        public String getLicensePlateNumber() {
            return licensePlateNumber;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Only client code changes this flag; a newly read entry starts false.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
