/*
 * Holds a result code and an InfoEntity that groups, for one card number and lpn, a list of
 * fueling detail records and a list of abnormal consumption records. Fueling records are plain
 * data with doubles for amounts and a flag that starts false. Abnormal consumption records also
 * implement Android's Parcelable, so they can be flattened into a Parcel and rebuilt through
 * CREATOR. Rebuilding only works because the Parcel constructor reads fields in exactly the order
 * writeToParcel writes them.
 */
package com.torvidor.tanchengbox.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 用油分析实体类
 */
public class OilAnalyze {

    private InfoEntity info;
    /**
     * Defaults to 0 when never set.
     */
    private int result;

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

        private List<FuelingOilDetailEntity> fuelingOilDetail;
        private List<AbnormalConsumingOilEntity> abnormalConsumingOil;
        private String oilCardNumber;
        private String lpn;

        /**
         * InfoEntity declares only this four-argument constructor, so the language supplies no
         * no-argument one. Code creating an instance must pass all four values, and any of them
         * may be null because nothing checks them.
         */
        public InfoEntity(List<FuelingOilDetailEntity> fuelingOilDetail, List<AbnormalConsumingOilEntity> abnormalConsumingOil, String oilCardNumber, String lpn) {
            this.fuelingOilDetail = fuelingOilDetail;
            this.abnormalConsumingOil = abnormalConsumingOil;
            this.oilCardNumber = oilCardNumber;
            this.lpn = lpn;
        }

        public String getLpn() {
            return lpn;
        }

        public void setLpn(String lpn) {
            this.lpn = lpn;
        }

        public String getOilCardNumber() {
            return oilCardNumber;
        }

        public void setOilCardNumber(String oilCardNumber) {
            this.oilCardNumber = oilCardNumber;
        }

        public List<AbnormalConsumingOilEntity> getAbnormalConsumingOil() {
            return abnormalConsumingOil;
        }

        public void setAbnormalConsumingOil(List<AbnormalConsumingOilEntity> abnormalConsumingOil) {
            this.abnormalConsumingOil = abnormalConsumingOil;
        }

        public List<FuelingOilDetailEntity> getFuelingOilDetail() {
            return fuelingOilDetail;
        }

        public void setFuelingOilDetail(List<FuelingOilDetailEntity> fuelingOilDetail) {
            this.fuelingOilDetail = fuelingOilDetail;
        }

        public static class FuelingOilDetailEntity {

            /**
             * Starts false and changes only through setIsAbnormal; nothing here computes it from
             * diff or from the two amounts.
             */
            private boolean isAbnormal = false;

            private String addOilTime;
            private String address;
            /**
             * diff and both amounts default to 0.0. diff is stored independently and is never
             * recalculated from the other two when they change.
             */
            private double diff;
            private double oilCardAddAmount;
            private double oilSensorAddAmount;

            public boolean isAbnormal() {
                return isAbnormal;
            }

            public void setIsAbnormal(boolean isAbnormal) {
                this.isAbnormal = isAbnormal;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setOilCardAddAmount(double oilCardAddAmount) {
                this.oilCardAddAmount = oilCardAddAmount;
            }

            public void setOilSensorAddAmount(double oilSensorAddAmount) {
                this.oilSensorAddAmount = oilSensorAddAmount;
            }

            public void setAddOilTime(String addOilTime) {
                this.addOilTime = addOilTime;
            }

            public void setDiff(double diff) {
                this.diff = diff;
            }

            public double getOilCardAddAmount() {
                return oilCardAddAmount;
            }

            public double getOilSensorAddAmount() {
                return oilSensorAddAmount;
            }

            public String getAddOilTime() {
                return addOilTime;
            }

            public double getDiff() {
                return diff;
            }
        }

        /**
         * The only class here that can travel through a Parcel; the other types have no parcel
         * support.
         */
        public static class AbnormalConsumingOilEntity implements Parcelable {

            private String startTime;
            private String endTime;
            private String address;
            private double value;

            public void setValue(double value) {
                this.value = value;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public double getValue() {
                return value;
            }

            public String getAddress() {
                return address;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            @Override
            public int describeContents() {
                // Returning 0 declares that the parcelled contents hold no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes value, address, startTime, endTime, in that order. This order is the
                // format the Parcel constructor expects. A field added or moved on one side only
                // would leave values assigned to the wrong fields.
                dest.writeDouble(this.value);
                dest.writeString(this.address);
                dest.writeString(this.startTime);
                dest.writeString(this.endTime);
            }

            /**
             * A public no-argument constructor for plain creation, alongside the Parcel one.
             * Declaring the Parcel constructor removes the implicit default, which is why this one
             * is needed.
             */
            public AbnormalConsumingOilEntity() {
            }

            /**
             * Reads one double then three strings, mirroring writeToParcel. A null string written
             * with writeString comes back as null.
             */
            protected AbnormalConsumingOilEntity(Parcel in) {
                this.value = in.readDouble();
                this.address = in.readString();
                this.startTime = in.readString();
                this.endTime = in.readString();
            }

            /**
             * Android unparcels through a public static field with exactly the name CREATOR.
             * createFromParcel delegates to the protected constructor.
             */
            public static final Parcelable.Creator<AbnormalConsumingOilEntity> CREATOR = new Parcelable.Creator<AbnormalConsumingOilEntity>() {
                @Override
                public AbnormalConsumingOilEntity createFromParcel(Parcel source) {
                    return new AbnormalConsumingOilEntity(source);
                }

                @Override
                public AbnormalConsumingOilEntity[] newArray(int size) {
                    // Returns an array of the requested size whose slots are all null.
                    return new AbnormalConsumingOilEntity[size];
                }
            };
        }
    }
}
