/*
 * Holds an oil-card summary response: a result code and an InfoEntity with the card count, the
 * total remaining amount and a list of per-card entries. Each entry carries status, plate (lpn),
 * remaining amount and card number, and implements Parcelable so it can be packed into an Android
 * Parcel and rebuilt through CREATOR. The entry's writeToParcel and its Parcel constructor must
 * write and read fields in the same order.
 */
package com.torvidor.tanchengbox.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @属性 oilCardCount   oilCardAndVehicleLis:
 * status/锁定状态 	  "0" 正常状态|"1" 禁用状态
 * lpn/车牌
 * remainAmount/卡余额
 * oilCardNumber/卡号
 */
public class AllOilCardInfoBean {
    /**
     * result : 0
     * info : {"oilCardCount":2,"remainAmountTotal":254.16,"oilCardAndVehicleLis":[{"status":"0","remainAmount":150},{"status":"0","remainAmount":104.16}]}
     */

    private int result;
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
         * oilCardCount : 2
         * remainAmountTotal : 254.16
         * oilCardAndVehicleLis : [{"status":"0","remainAmount":150},{"status":"0","remainAmount":104.16}]
         */

        private int oilCardCount;
        /**
         * remainAmountTotal is a double kept as received; nothing here sums the entries, though in
         * the sample 150 + 104.16 = 254.16.
         */
        private double remainAmountTotal;
        /**
         * Stays null when unset, and its size need not match oilCardCount because both are stored
         * independently.
         */
        private List<OilCardAndVehicleLisEntity> oilCardAndVehicleLis;

        public void setRemainAmountTotal(double remainAmountTotal) {
            this.remainAmountTotal = remainAmountTotal;
        }

        public void setOilCardCount(int oilCardCount) {
            this.oilCardCount = oilCardCount;
        }

        public void setOilCardAndVehicleLis(List<OilCardAndVehicleLisEntity> oilCardAndVehicleLis) {
            this.oilCardAndVehicleLis = oilCardAndVehicleLis;
        }

        public double getRemainAmountTotal() {
            return remainAmountTotal;
        }

        public int getOilCardCount() {
            return oilCardCount;
        }

        public List<OilCardAndVehicleLisEntity> getOilCardAndVehicleLis() {
            return oilCardAndVehicleLis;
        }

        public static class OilCardAndVehicleLisEntity implements Parcelable {
            /**
             * status : 0
             * remainAmount : 150
             */

            private String status;
            private String lpn;
            /**
             * remainAmount is a double, so binary rounding applies and a value such as 104.16 may
             * not be held exactly.
             */
            private double remainAmount;
            private String oilCardNumber;

            public void setStatus(String status) {
                this.status = status;
            }

            public void setLpn(String lpn) {
                this.lpn = lpn;
            }

            public void setRemainAmount(double remainAmount) {
                this.remainAmount = remainAmount;
            }

            public void setOilCardNumber(String oilCardNumber) {
                this.oilCardNumber = oilCardNumber;
            }

            public String getStatus() {
                return status;
            }

            public String getLpn() {
                return lpn;
            }

            public double getRemainAmount() {
                return remainAmount;
            }

            public String getOilCardNumber() {
                return oilCardNumber;
            }


            @Override
            public int describeContents() {
                // Returning 0 declares no special contents, such as file descriptors, in the
                // parceled data.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order is lpn, status, remainAmount, oilCardNumber; the Parcel constructor
                // reads in exactly this order, and any change here must be mirrored there or
                // values land in the wrong fields.
                dest.writeString(this.lpn);
                dest.writeString(this.status);
                dest.writeDouble(this.remainAmount);
                dest.writeString(this.oilCardNumber);
            }

            /**
             * Public no-argument constructor, needed because declaring the Parcel constructor
             * removes the implicit default one.
             */
            public OilCardAndVehicleLisEntity() {
            }

            protected OilCardAndVehicleLisEntity(Parcel in) {
                this.lpn = in.readString();
                this.status = in.readString();
                this.remainAmount = in.readDouble();
                this.oilCardNumber = in.readString();
            }

            /**
             * Android's Parcelable contract looks up this static CREATOR field to rebuild entries;
             * createFromParcel delegates to the Parcel constructor and newArray only allocates an
             * array of nulls.
             */
            public static final Parcelable.Creator<OilCardAndVehicleLisEntity> CREATOR = new Parcelable.Creator
                    <OilCardAndVehicleLisEntity>() {
                @Override
                public OilCardAndVehicleLisEntity createFromParcel(Parcel source) {
                    return new OilCardAndVehicleLisEntity(source);
                }

                @Override
                public OilCardAndVehicleLisEntity[] newArray(int size) {
                    return new OilCardAndVehicleLisEntity[size];
                }
            };
        }
    }
}
