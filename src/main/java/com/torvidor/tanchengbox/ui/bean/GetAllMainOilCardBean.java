/*
 * Carries a result code, a total amount, a card count and a list of card entries, where each
 * single entry can be written to and rebuilt from an Android Parcel for passing between
 * components. The outer bean and InfoEntity are plain holders and not Parcelable, so only list
 * entries travel by Parcel. The write method and the Parcel constructor must list the same fields
 * in the same order, because a Parcel keeps no field names, only values in sequence.
 */
package com.torvidor.tanchengbox.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 车辆油卡信息实体类
 */
public class GetAllMainOilCardBean {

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

    public static class InfoEntity {

        /**
         * Stored as given; nothing here sums the list entries or checks them against this total.
         */
        private double remainAmountTotal;
        /**
         * Kept apart from mainOilCardList, and no code ties the two together, so it need not equal
         * the list size.
         */
        private int mainOilCardCount;
        /**
         * Null until set; callers iterating it must handle null as well as an empty list.
         */
        private List<MainOilCardListEntity> mainOilCardList;

        public double getRemainAmountTotal() {
            return remainAmountTotal;
        }

        public void setRemainAmountTotal(double remainAmountTotal) {
            this.remainAmountTotal = remainAmountTotal;
        }

        public int getMainOilCardCount() {
            return mainOilCardCount;
        }

        public void setMainOilCardCount(int mainOilCardCount) {
            this.mainOilCardCount = mainOilCardCount;
        }

        public List<MainOilCardListEntity> getMainOilCardList() {
            return mainOilCardList;
        }

        public void setMainOilCardList(List<MainOilCardListEntity> mainOilCardList) {
            this.mainOilCardList = mainOilCardList;
        }

        public static class MainOilCardListEntity implements Parcelable {

            private String card_match_name;
            private double canDistributeAmount;
            private int oilCardCount;
            private String mainOilCardNumber;
            private String isRebateCustomer;
            private String isRebateCard;
            /**
             * A primitive boolean, so it reads false until set, while the String if_has_record
             * below reads null.
             */
            private boolean whetherKeepOnRecord;
            private String if_has_record;

            public boolean isWhetherKeepOnRecord() {
                return whetherKeepOnRecord;
            }

            public void setWhetherKeepOnRecord(boolean whetherKeepOnRecord) {
                this.whetherKeepOnRecord = whetherKeepOnRecord;
            }

            public String getIf_has_record() {
                return if_has_record;
            }

            public void setIf_has_record(String if_has_record) {
                this.if_has_record = if_has_record;
            }

            public void setCard_match_name(String card_match_name) {
                this.card_match_name = card_match_name;
            }

            public String getIsRebateCard() {
                return isRebateCard;
            }

            public void setIsRebateCard(String isRebateCard) {
                this.isRebateCard = isRebateCard;
            }

            public String getCard_match_name() {
                return card_match_name;
            }

            public double getCanDistributeAmount() {
                return canDistributeAmount;
            }

            public void setCanDistributeAmount(double canDistributeAmount) {
                this.canDistributeAmount = canDistributeAmount;
            }

            public int getOilCardCount() {
                return oilCardCount;
            }

            public void setOilCardCount(int oilCardCount) {
                this.oilCardCount = oilCardCount;
            }

            public String getMainOilCardNumber() {
                return mainOilCardNumber;
            }

            public void setMainOilCardNumber(String mainOilCardNumber) {
                this.mainOilCardNumber = mainOilCardNumber;
            }

            public String getIsRebateCustomer() {
                return isRebateCustomer;
            }

            public void setIsRebateCustomer(String isRebateCustomer) {
                this.isRebateCustomer = isRebateCustomer;
            }

            @Override
            public int describeContents() {
                // Returning 0 declares that no file descriptors are written into the parcel.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order here is the parcel layout: double, int, String, byte, String; the
                // Parcel constructor reads the same sequence with the matching read calls.
                dest.writeDouble(this.canDistributeAmount);
                dest.writeInt(this.oilCardCount);
                dest.writeString(this.mainOilCardNumber);
                // The boolean is packed as one byte, 1 for true and 0 for false.
                dest.writeByte(this.whetherKeepOnRecord ? (byte) 1 : (byte) 0);
                dest.writeString(this.if_has_record);
            }

            /**
             * Needed because declaring the Parcel constructor removes Java's implicit no-arg
             * constructor; all fields start at their defaults.
             */
            public MainOilCardListEntity() {
            }

            /**
             * Reads in the exact order writeToParcel wrote; moving or adding a field on only one
             * side shifts every later read and misreads the values.
             */
            protected MainOilCardListEntity(Parcel in) {
                this.canDistributeAmount = in.readDouble();
                this.oilCardCount = in.readInt();
                this.mainOilCardNumber = in.readString();
                // Any non-zero byte reads back as true, so the 1 written for true gives true
                // again.
                this.whetherKeepOnRecord = in.readByte() != 0;
                this.if_has_record = in.readString();
            }

            /**
             * Parcelable requires a public static field named exactly CREATOR so the platform can
             * rebuild entries; createFromParcel delegates to the Parcel constructor.
             */
            public static final Creator<MainOilCardListEntity> CREATOR = new Creator<MainOilCardListEntity>() {
                @Override
                public MainOilCardListEntity createFromParcel(Parcel source) {
                    return new MainOilCardListEntity(source);
                }

                @Override
                public MainOilCardListEntity[] newArray(int size) {
                    // Returns an array of nulls of the requested size for the platform to fill.
                    return new MainOilCardListEntity[size];
                }
            };
        }
    }
}
