/*
 * Holds one vehicle's detail record as a plain wrapper: an int result next to a single nested
 * InfoEntity that carries the vehicle fields. Nothing here computes, validates or converts. Every
 * getter returns the stored value and every setter overwrites it, so whatever fills the object
 * decides the contents. Only InfoEntity implements Serializable, so the entity can travel on its
 * own through Java serialization while the outer wrapper cannot.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.io.Serializable;

public class CarDetail {
    /**
     * Stored as given with no check. When never set it stays 0, so a caller cannot tell an unset
     * value from an explicit 0.
     */
    private int result;
    /**
     * Null until setInfo is called. getInfo hands back the same reference, so changes made through
     * it show up in this wrapper.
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

    /**
     * Serializable without a declared serialVersionUID, so Java computes one from the class shape.
     * Adding or removing a field changes it, and instances serialized with the earlier shape then
     * fail to read back.
     */
    public static class InfoEntity  implements Serializable{
        /**
         * Counts are kept as double, here and in overSpeedRecord, overTimeStopRecord and
         * stealOilAlarmTimes. A value of 3 therefore reads back as 3.0, and String.valueOf gives
         * "3.0" unless the caller converts to an integer first.
         */
        private double addOilTimesByCard;
        private double addOilTimesBySense;
        /**
         * Times and dates in this entity are plain strings. No parsing or format check happens
         * here, so their layout is whatever the setter was given.
         */
        private String consumeOilTimeInfo;
        private String driver;
        private String driverTelephone;
        private String engine;
        private String inspectTime;
        private String insuranceTime;
        private String lpn;
        private String lpnNickName;
        /**
         * The amounts in this block are doubles with no range check. The setters accept negatives,
         * values above 100 for oilRemainPercent, and NaN alike.
         */
        private double oilCapacityRemain;
        private String oilCardNumber;
        private double oilCardRemainAmount;
        private double oilRemainPercent;
        private double overSpeedRecord;
        private double overTimeStopRecord;
        /**
         * passCardRemain is a String while the other remaining amounts are doubles, so it cannot
         * be summed or compared numerically without parsing.
         */
        private String passCardRemain;
        private String passCardType;
        /**
         * Spelled postion here and in getPostion and setPostion, so callers must use that
         * spelling.
         */
        private String postion;
        private String serviceEndTime;
        private double stealOilAlarmTimes;
        private String time;
        /**
         * The entity holds no derived state, so each getter below is a direct read of one of these
         * fields.
         */
        private String vin;

        public String getPassCardRemain() {
            return passCardRemain;
        }

        public void setPassCardRemain(String passCardRemain) {
            this.passCardRemain = passCardRemain;
        }

        public String getPassCardType() {
            return passCardType;
        }

        public void setPassCardType(String passCardType) {
            this.passCardType = passCardType;
        }

        public double getAddOilTimesByCard() {
            return addOilTimesByCard;
        }

        public void setAddOilTimesByCard(double addOilTimesByCard) {
            this.addOilTimesByCard = addOilTimesByCard;
        }

        public double getAddOilTimesBySense() {
            return addOilTimesBySense;
        }

        public void setAddOilTimesBySense(double addOilTimesBySense) {
            this.addOilTimesBySense = addOilTimesBySense;
        }

        public String getConsumeOilTimeInfo() {
            return consumeOilTimeInfo;
        }

        public void setConsumeOilTimeInfo(String consumeOilTimeInfo) {
            this.consumeOilTimeInfo = consumeOilTimeInfo;
        }

        public String getDriver() {
            return driver;
        }

        public void setDriver(String driver) {
            this.driver = driver;
        }

        public String getDriverTelephone() {
            return driverTelephone;
        }

        public void setDriverTelephone(String driverTelephone) {
            this.driverTelephone = driverTelephone;
        }

        public String getEngine() {
            return engine;
        }

        public void setEngine(String engine) {
            this.engine = engine;
        }

        public String getInspectTime() {
            return inspectTime;
        }

        public void setInspectTime(String inspectTime) {
            this.inspectTime = inspectTime;
        }

        public String getInsuranceTime() {
            return insuranceTime;
        }

        public void setInsuranceTime(String insuranceTime) {
            this.insuranceTime = insuranceTime;
        }

        public String getLpn() {
            return lpn;
        }

        public void setLpn(String lpn) {
            this.lpn = lpn;
        }

        public String getLpnNickName() {
            return lpnNickName;
        }

        public void setLpnNickName(String lpnNickName) {
            this.lpnNickName = lpnNickName;
        }

        public double getOilCapacityRemain() {
            return oilCapacityRemain;
        }

        public void setOilCapacityRemain(double oilCapacityRemain) {
            this.oilCapacityRemain = oilCapacityRemain;
        }

        public String getOilCardNumber() {
            return oilCardNumber;
        }

        public void setOilCardNumber(String oilCardNumber) {
            this.oilCardNumber = oilCardNumber;
        }

        public double getOilCardRemainAmount() {
            return oilCardRemainAmount;
        }

        public void setOilCardRemainAmount(double oilCardRemainAmount) {
            this.oilCardRemainAmount = oilCardRemainAmount;
        }

        public double getOilRemainPercent() {
            return oilRemainPercent;
        }

        public void setOilRemainPercent(double oilRemainPercent) {
            this.oilRemainPercent = oilRemainPercent;
        }

        public double getOverSpeedRecord() {
            return overSpeedRecord;
        }

        public void setOverSpeedRecord(double overSpeedRecord) {
            this.overSpeedRecord = overSpeedRecord;
        }

        public double getOverTimeStopRecord() {
            return overTimeStopRecord;
        }

        public void setOverTimeStopRecord(double overTimeStopRecord) {
            this.overTimeStopRecord = overTimeStopRecord;
        }

        public String getPostion() {
            return postion;
        }

        public void setPostion(String postion) {
            this.postion = postion;
        }

        public String getServiceEndTime() {
            return serviceEndTime;
        }

        public void setServiceEndTime(String serviceEndTime) {
            this.serviceEndTime = serviceEndTime;
        }

        public double getStealOilAlarmTimes() {
            return stealOilAlarmTimes;
        }

        public void setStealOilAlarmTimes(double stealOilAlarmTimes) {
            this.stealOilAlarmTimes = stealOilAlarmTimes;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
