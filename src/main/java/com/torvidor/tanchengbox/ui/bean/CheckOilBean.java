/*
 * Holds a reply of an integer result and a list of InfoEntity samples, each with an oil amount as
 * a float, a speed as an int and a time as a String. Setters store values and getters return them
 * unchanged.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class CheckOilBean {

    private int result;
    /**
     * getInfo returns the stored List itself, not a copy, and returns null until setInfo runs.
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

        /**
         * Defaults to 0.0f and speed to 0, so a sample never filled cannot be told from one
         * reporting zero.
         */
        private float oilAmount;
        private int speed;
        /**
         * Kept as text, so sorting or comparing samples by time needs parsing by the caller.
         */
        private String time;

        public void setOilAmount(float oilAmount) {
            this.oilAmount = oilAmount;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public float getOilAmount() {
            return oilAmount;
        }

        public int getSpeed() {
            return speed;
        }

        public String getTime() {
            return time;
        }
    }
}
