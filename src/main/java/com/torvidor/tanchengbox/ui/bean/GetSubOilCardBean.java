/*
 * Models a reply made of an int result code and an info block that sums up a set of sub oil cards:
 * a count, a total remaining amount and the per-card entries. The count and total are stored as
 * delivered and are not recomputed from the list, so they can disagree with it if they are set
 * separately. Each entry implements Parcelable so it can be handed between Android components. Its
 * writeToParcel method and its Parcel constructor must stay in step, field for field.
 */
package com.torvidor.tanchengbox.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetSubOilCardBean {

    /**
     * Holds whatever code the reply carried; nothing here checks it or maps it to a meaning.
     */
    private int result;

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
     * Aggregate section of the reply. It is not Parcelable itself, so only the list entries, not
     * this block, can be written to a Parcel directly.
     */
    public static class InfoEntity {
        private int subOilCardCount;
        /**
         * As a double, a total such as 0.1 is held as a binary approximation, so round it before
         * display or equality comparison.
         */
        private double remainAmountTotal;

        /**
         * Null until setSubOilCardList is called, so code that iterates it should expect null as
         * well as an empty list.
         */
        private List<SubOilCardListEntity> subOilCardList;

        public int getSubOilCardCount() {
            return subOilCardCount;
        }

        public void setSubOilCardCount(int subOilCardCount) {
            this.subOilCardCount = subOilCardCount;
        }

        public double getRemainAmountTotal() {
            return remainAmountTotal;
        }

        public void setRemainAmountTotal(double remainAmountTotal) {
            this.remainAmountTotal = remainAmountTotal;
        }

        public List<SubOilCardListEntity> getSubOilCardList() {
            return subOilCardList;
        }

        public void setSubOilCardList(List<SubOilCardListEntity> subOilCardList) {
            this.subOilCardList = subOilCardList;
        }

        /**
         * One card row. Money appears twice: remainAmount and preBalance as doubles, and strAmount
         * and strPreBalance as preformatted strings. Nothing here keeps each pair in agreement.
         */
        public static class SubOilCardListEntity implements Parcelable {
            private String oilCardNumber;
            private double remainAmount;
            private double preBalance;
            private String holder;
            private String lpn;
            private String ifAuthorize;
            private String holder_phone;
            private String card_addTime;
            private int isShow;
            private String strAmount;
            private String strPreBalance;
            private String distributMoney;

            public double getPreBalance() {
                return preBalance;
            }

            public void setPreBalance(double preBalance) {
                this.preBalance = preBalance;
            }

            public void setHolder_phone(String holder_phone) {
                this.holder_phone = holder_phone;
            }

            public String getHolder_phone() {

                return holder_phone;
            }

            public String getStrAmount() {
                return strAmount;
            }

            public void setStrAmount(String strAmount) {
                this.strAmount = strAmount;
            }

            public String getStrPreBalance() {
                return strPreBalance;
            }

            public void setStrPreBalance(String strPreBalance) {
                this.strPreBalance = strPreBalance;
            }

            public String getIfAuthorize() {
                return ifAuthorize;
            }

            public void setIfAuthorize(String ifAuthorize) {
                this.ifAuthorize = ifAuthorize;
            }

            public int getIsShow() {
                return isShow;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            public void setCard_addTime(String card_addTime) {
                this.card_addTime = card_addTime;
            }

            public String getCard_addTime() {

                return card_addTime;
            }

            public String getDistributMoney() {
                return distributMoney;
            }

            public void setDistributMoney(String distributMoney) {
                this.distributMoney = distributMoney;
            }

            public String getLpn() {
                return lpn;
            }

            public void setLpn(String lpn) {
                this.lpn = lpn;
            }

            public String getHolder() {
                return holder;
            }

            public void setHolder(String holder) {
                this.holder = holder;
            }

            public double getRemainAmount() {
                return remainAmount;
            }

            public void setRemainAmount(double remainAmount) {
                this.remainAmount = remainAmount;
            }

            public String getOilCardNumber() {
                return oilCardNumber;
            }

            public void setOilCardNumber(String oilCardNumber) {
                this.oilCardNumber = oilCardNumber;
            }
            /**
             * Returns 0 because no field is a file descriptor; Android only tests this value for
             * the CONTENTS_FILE_DESCRIPTOR bit.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * A Parcel has no field names, only a sequence of values, so the constructor below
             * must read the same types in this exact order: lpn, holder, remainAmount,
             * oilCardNumber, distributMoney, strAmount, strPreBalance, ifAuthorize, isShow.
             * Swapping two string writes would, for example, put holder into lpn on the reading
             * side. preBalance, holder_phone and card_addTime are not written, so a copy rebuilt
             * from a Parcel holds 0.0 and null for them.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.lpn);
                dest.writeString(this.holder);
                dest.writeDouble(this.remainAmount);
                dest.writeString(this.oilCardNumber);
                dest.writeString(this.distributMoney);
                dest.writeString(this.strAmount);
                dest.writeString(this.strPreBalance);
                dest.writeString(this.ifAuthorize);
                dest.writeInt(this.isShow);
            }

            /**
             * No-arg constructor for building entries in code; every field starts as null, 0 or
             * 0.0.
             */
            public SubOilCardListEntity() {
            }

            /**
             * Rebuilds an entry by reading values back in writeToParcel's order. It is protected,
             * so code outside the package and subclasses goes through CREATOR.
             */
            protected SubOilCardListEntity(Parcel in) {
                this.lpn = in.readString();
                this.holder = in.readString();
                this.remainAmount = in.readDouble();
                this.oilCardNumber = in.readString();
                this.distributMoney = in.readString();
                this.strAmount = in.readString();
                this.strPreBalance = in.readString();
                this.ifAuthorize = in.readString();
                this.isShow = in.readInt();
            }

            /**
             * Parcel.readParcelable looks up this public static field by name. Renaming or
             * removing it makes unparceling fail at runtime with BadParcelableException.
             */
            public static final Creator<SubOilCardListEntity> CREATOR = new Creator<SubOilCardListEntity>() {
                @Override
                public SubOilCardListEntity createFromParcel(Parcel source) {
                    return new SubOilCardListEntity(source);
                }

                @Override
                public SubOilCardListEntity[] newArray(int size) {
                    return new SubOilCardListEntity[size];
                }
            };
        }
    }
}
