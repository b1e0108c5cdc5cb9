/*
 * Holds a vehicle's base data response: an int result code and an InfoEntity with owner, plate
 * (lpn), frame number, motor number and a vehicleType code. Apart from vehicleType, every value is
 * a String, so numeric-looking frame and motor numbers keep any leading zeros.
 */
package com.torvidor.tanchengbox.ui.bean;

public class CarBaseDataBean {
    /**
     * result : 0
     * info : {"vehicleOwner":"test","lpn":"皖J123456","frameNum":"111111","motorNum":"2222222","vehicleType":0}
     */

    private int result;
    /**
     * Stays null until setInfo runs, and getInfo then returns null.
     */
    private InfoEntity info;

    public void setResult(int result) {
        this.result = result;
    }

    public void setInfo(InfoEntity info) {
        this.info = info;
    }

    public int getResult() {
        return result;
    }

    public InfoEntity getInfo() {
        return info;
    }

    public static class InfoEntity {
        /**
         * vehicleOwner : test
         * lpn : 皖J123456
         * frameNum : 111111
         * motorNum : 2222222
         * vehicleType : 0（0普通卡，1清洗其他)
         */

        private String vehicleOwner;
        private String lpn;
        private String frameNum;
        private String motorNum;
        /**
         * vehicleType is an int that defaults to 0 when never set, the same as the first code
         * listed above, so an unset type cannot be told from 0.
         */
        private int vehicleType;

        public void setVehicleOwner(String vehicleOwner) {
            this.vehicleOwner = vehicleOwner;
        }

        public void setLpn(String lpn) {
            this.lpn = lpn;
        }

        public void setFrameNum(String frameNum) {
            this.frameNum = frameNum;
        }

        public void setMotorNum(String motorNum) {
            this.motorNum = motorNum;
        }

        public void setVehicleType(int vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getVehicleOwner() {
            return vehicleOwner;
        }

        public String getLpn() {
            return lpn;
        }

        public String getFrameNum() {
            return frameNum;
        }

        public String getMotorNum() {
            return motorNum;
        }

        public int getVehicleType() {
            return vehicleType;
        }
    }
}
