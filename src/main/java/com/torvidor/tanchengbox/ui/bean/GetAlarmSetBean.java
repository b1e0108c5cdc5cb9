/*
 * Holds a result code and one nested InfoEntity of four numeric settings, with plain getters and
 * setters and no checks or derived values.
 */
package com.torvidor.tanchengbox.ui.bean;

public class GetAlarmSetBean {

    /**
     * An int code returned with the settings; the shown code gives its values no meaning, and it
     * reads 0 until set.
     */
    private int result;
    /**
     * Null until setInfo is called, so callers that chain getInfo().getX() must check it first.
     */
    private InfoEntity info;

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
         * Unlike the three double fields below, this one is a float, so its setter and getter take
         * and return float.
         */
        private float passCardRemain;
        private double oiltankRemainAlarm;
        private double cardRemainAlarm;
        private double stealOilAlarm;

        public float getPassCardRemain() {
            return passCardRemain;
        }

        public void setPassCardRemain(float passCardRemain) {
            this.passCardRemain = passCardRemain;
        }

        public double getOiltankRemainAlarm() {
            return oiltankRemainAlarm;
        }

        public void setOiltankRemainAlarm(double oiltankRemainAlarm) {
            this.oiltankRemainAlarm = oiltankRemainAlarm;
        }

        public double getCardRemainAlarm() {
            return cardRemainAlarm;
        }

        public void setCardRemainAlarm(double cardRemainAlarm) {
            this.cardRemainAlarm = cardRemainAlarm;
        }

        public double getStealOilAlarm() {
            return stealOilAlarm;
        }

        public void setStealOilAlarm(double stealOilAlarm) {
            this.stealOilAlarm = stealOilAlarm;
        }
    }
}
