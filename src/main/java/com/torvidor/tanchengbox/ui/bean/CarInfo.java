/*
 * Wraps a list of vehicle entries, each an InfoEntity, together with an int result, and lets both
 * levels move between Android components through Parcelable. The outer writeToParcel writes the
 * result and then the list, and the Parcel constructor reads them back in that same order. The
 * list's elements are flattened and rebuilt by InfoEntity's own writeToParcel, Parcel constructor
 * and CREATOR. Each entry also carries four boolean flags, which travel as bytes in the parcel.
 * Outside parcelling, both classes are plain holders with no logic.
 */
package com.torvidor.tanchengbox.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CarInfo implements Parcelable {

    private int result;
    private List<InfoEntity> info;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public List<InfoEntity> getInfo() {
        return info;
    }

    public void setInfo(List<InfoEntity> info) {
        this.info = info;
    }

    /**
     * Returns 0 because nothing here is a file descriptor, the only special content this bit mask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: result first, then the list. The Parcel constructor
        // must read in exactly this order because a parcel holds no field names.
        dest.writeInt(this.result);
        // writeList records the element count and then each element with a type tag, so every
        // element must be Parcelable or another type Parcel knows how to write.
        dest.writeList(this.info);
    }

    public CarInfo() {
    }

    /**
     * Rebuilds the wrapper from a parcel written by writeToParcel. The list is created first
     * because readList appends into an existing list rather than returning one. The class loader
     * passed in lets readList instantiate InfoEntity.
     */
    protected CarInfo(Parcel in) {
        this.result = in.readInt();
        this.info = new ArrayList<InfoEntity>();
        in.readList(this.info, InfoEntity.class.getClassLoader());
    }

    /**
     * The framework finds this hook by its exact field name. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an array of the requested size.
     */
    public static final Parcelable.Creator<CarInfo> CREATOR = new Parcelable.Creator<CarInfo>() {
        @Override
        public CarInfo createFromParcel(Parcel source) {
            return new CarInfo(source);
        }

        @Override
        public CarInfo[] newArray(int size) {
            return new CarInfo[size];
        }
    };

    /**
     * One vehicle entry, parcelable on its own and as an element of CarInfo's list.
     */
    public static class InfoEntity implements Parcelable {
        private int remainDays;
        private int vehicleStatus;
        private String serviceEndDate;
        private String stopTimeDesc;
        /**
         * 停车时长
         */
        public String getStopTimeDesc() {
            return stopTimeDesc;
        }

        public void setStopTimeDesc(String stopTimeDesc) {
            this.stopTimeDesc = stopTimeDesc;
        }

        public int getRemainDays() {
            return remainDays;
        }

        public void setRemainDays(int remainDays) {
            this.remainDays = remainDays;
        }

        public int getVehicleStatus() {
            return vehicleStatus;
        }

        public void setVehicleStatus(int vehicleStatus) {
            this.vehicleStatus = vehicleStatus;
        }

        public String getServiceEndDate() {
            return serviceEndDate;
        }

        public void setServiceEndDate(String serviceEndDate) {
            this.serviceEndDate = serviceEndDate;
        }

        /**
         * Declared between accessor groups rather than with the other fields. Position in the
         * class has no effect on behaviour; parcel order is set only by writeToParcel.
         */
        private String offlineTimeDesc;

        public String getOfflineTimeDesc() {
            return offlineTimeDesc;
        }

        //离线时间
        public void setOfflineTimeDesc(String offlineTimeDesc) {
            this.offlineTimeDesc = offlineTimeDesc;
        }

        private String consumeStatus;
        private String direction;
        private String isExistInvalidUseOil;
        /**
         * Coordinates are doubles that default to 0.0 when never set, so an entry without a
         * position and one at 0,0 look the same.
         */
        private double latitude;
        private String licensePlateNumber;
        private double longitude;
        private String lpnNickName;
        /**
         * The percent is a double, while the remaining oil and card amount next to it are strings.
         * In CarDetail all three are doubles, so values cannot be copied between the two classes
         * without conversion.
         */
        private double oilCapacityPercent;
        private String oilCapacityRemain;
        private String oilCardRemainAmount;
        private String postion;
        private String speed;
        private String status;
        private String time;
        /**
         * Private, with accessors isEnough and setIsEnough. The three flags below are public
         * fields that also have accessors, so they can be changed either way.
         */
        private boolean isEnough;

        public boolean isWarm;
        public boolean isError;
        public boolean isExist;

        public String getConsumeStatus() {
            return consumeStatus;
        }

        public void setConsumeStatus(String consumeStatus) {
            this.consumeStatus = consumeStatus;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getIsExistInvalidUseOil() {
            return isExistInvalidUseOil;
        }

        public void setIsExistInvalidUseOil(String isExistInvalidUseOil) {
            this.isExistInvalidUseOil = isExistInvalidUseOil;
        }

        public String getLicensePlateNumber() {
            return licensePlateNumber;
        }

        public void setLicensePlateNumber(String licensePlateNumber) {
            this.licensePlateNumber = licensePlateNumber;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getLpnNickName() {
            return lpnNickName;
        }

        public void setLpnNickName(String lpnNickName) {
            this.lpnNickName = lpnNickName;
        }

        public double getOilCapacityPercent() {
            return oilCapacityPercent;
        }

        public void setOilCapacityPercent(double oilCapacityPercent) {
            this.oilCapacityPercent = oilCapacityPercent;
        }

        public String getOilCapacityRemain() {
            return oilCapacityRemain;
        }

        public void setOilCapacityRemain(String oilCapacityRemain) {
            this.oilCapacityRemain = oilCapacityRemain;
        }

        public String getOilCardRemainAmount() {
            return oilCardRemainAmount;
        }

        public void setOilCardRemainAmount(String oilCardRemainAmount) {
            this.oilCardRemainAmount = oilCardRemainAmount;
        }

        public String getPostion() {
            return postion;
        }

        public void setPostion(String postion) {
            this.postion = postion;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public boolean isEnough() {
            return isEnough;
        }

        public void setIsEnough(boolean isEnough) {
            this.isEnough = isEnough;
        }

        public boolean isWarm() {
            return isWarm;
        }

        public void setIsWarm(boolean isWarm) {
            this.isWarm = isWarm;
        }

        public boolean isError() {
            return isError;
        }

        public void setIsError(boolean isError) {
            this.isError = isError;
        }

        public boolean isExist() {
            return isExist;
        }

        public void setIsExist(boolean exist) {
            isExist = exist;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in step with the Parcel constructor: same fields, same types, same order.
            // Inserting a field in one place only shifts every later read, for example a string
            // read where a double was written.
            dest.writeString(this.consumeStatus);
            dest.writeString(this.direction);
            dest.writeString(this.isExistInvalidUseOil);
            dest.writeDouble(this.latitude);
            dest.writeString(this.licensePlateNumber);
            dest.writeDouble(this.longitude);
            dest.writeString(this.lpnNickName);
            dest.writeDouble(this.oilCapacityPercent);
            dest.writeString(this.oilCapacityRemain);
            dest.writeString(this.oilCardRemainAmount);
            dest.writeString(this.postion);
            dest.writeString(this.speed);
            dest.writeString(this.status);
            dest.writeString(this.time);
            // Booleans go out as one byte each, 1 for true and 0 for false.
            dest.writeByte(this.isEnough ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isWarm ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isError ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isExist ? (byte) 1 : (byte) 0);
        }

        public InfoEntity() {

        }

        /**
         * Reads fields back by position, in writeToParcel's order. Any field not read here keeps
         * its Java default of null, 0 or false.
         */
        protected InfoEntity(Parcel in) {
            this.consumeStatus = in.readString();
            this.direction = in.readString();
            this.isExistInvalidUseOil = in.readString();
            this.latitude = in.readDouble();
            this.licensePlateNumber = in.readString();
            this.longitude = in.readDouble();
            this.lpnNickName = in.readString();
            this.oilCapacityPercent = in.readDouble();
            this.oilCapacityRemain = in.readString();
            this.oilCardRemainAmount = in.readString();
            this.postion = in.readString();
            this.speed = in.readString();
            this.status = in.readString();
            this.time = in.readString();
            // Any nonzero byte reads as true, so only 0 gives false.
            this.isEnough = in.readByte() != 0;
            this.isWarm = in.readByte() != 0;
            this.isError = in.readByte() != 0;
            this.isExist = in.readByte() != 0;
        }

        /**
         * Looked up by this field name when an entity is read alone. It is also used for list
         * elements, found through the class loader passed in CarInfo's constructor.
         */
        public static final Parcelable.Creator<InfoEntity> CREATOR = new Parcelable.Creator<InfoEntity>() {
            @Override
            public InfoEntity createFromParcel(Parcel source) {
                return new InfoEntity(source);
            }

            @Override
            public InfoEntity[] newArray(int size) {
                return new InfoEntity[size];
            }
        };
    }
}
