/*
 * Holds a result code and four separate lists of records, each list with its own Parcelable entry
 * type so entries can be passed through an Android Parcel. The four types share lpn, count, money
 * and score, and differ in the one time string each keeps: updateTime, dealTime, submitTime or
 * dealFailTime. In every type, writeToParcel and the Parcel constructor must name the same fields
 * in the same order with matching read and write calls, because a Parcel stores only values in
 * sequence. The outer bean and InfoEntity are not Parcelable themselves.
 */
package com.torvidor.tanchengbox.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 车辆违章信息实体类
 */
public class GetAllVoilationsBean {

    /**
     * An int code from the response; its values get no meaning in the shown code and it reads 0
     * until set.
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
     * Each of the four lists is independent and null until set; no code fills any of them with an
     * empty default, so callers must check each for null before iterating.
     */
    public static class InfoEntity {
        private List<NotDealListEntity> notDealList;
        private List<DealOverListEntity> dealOverList;
        private List<DealingListEntity> dealingList;
        private List<DealFailListEntity> dealFailList;

        public List<NotDealListEntity> getNotDealList() {
            return notDealList;
        }

        public void setNotDealList(List<NotDealListEntity> notDealList) {
            this.notDealList = notDealList;
        }

        public List<DealOverListEntity> getDealOverList() {
            return dealOverList;
        }

        public void setDealOverList(List<DealOverListEntity> dealOverList) {
            this.dealOverList = dealOverList;
        }

        public List<DealingListEntity> getDealingList() {
            return dealingList;
        }

        public void setDealingList(List<DealingListEntity> dealingList) {
            this.dealingList = dealingList;
        }

        public List<DealFailListEntity> getDealFailList() {
            return dealFailList;
        }

        public void setDealFailList(List<DealFailListEntity> dealFailList) {
            this.dealFailList = dealFailList;
        }

        /**
         * Entry for notDealList; its parcel layout is String, int, String, double, int.
         */
        public static class NotDealListEntity implements Parcelable {

            private String lpn;
            private int count;
            private String updateTime;
            private double money;
            private int score;

            public String getLpn() {
                return lpn;
            }

            public void setLpn(String lpn) {
                this.lpn = lpn;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            @Override
            public int describeContents() {
                // 0 means the parcel holds no file descriptors; the other three types return the
                // same.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Layout: lpn, count, updateTime, money, score; the constructor below reads this
                // same sequence.
                dest.writeString(this.lpn);
                dest.writeInt(this.count);
                dest.writeString(this.updateTime);
                dest.writeDouble(this.money);
                dest.writeInt(this.score);
            }

            /**
             * Needed because declaring the Parcel constructor removes the implicit no-arg one;
             * strings start null and numbers 0.
             */
            public NotDealListEntity() {
            }

            /**
             * Reads back in writeToParcel's order; reading money before updateTime would misread
             * both and every field after them.
             */
            protected NotDealListEntity(Parcel in) {
                this.lpn = in.readString();
                this.count = in.readInt();
                this.updateTime = in.readString();
                this.money = in.readDouble();
                this.score = in.readInt();
            }

            /**
             * The public static CREATOR the platform uses to rebuild entries; createFromParcel
             * delegates to the Parcel constructor above.
             */
            public static final Creator<NotDealListEntity> CREATOR = new Creator<NotDealListEntity>() {
                @Override
                public NotDealListEntity createFromParcel(Parcel source) {
                    return new NotDealListEntity(source);
                }

                @Override
                public NotDealListEntity[] newArray(int size) {
                    // Returns an array of nulls; the platform fills the slots with
                    // createFromParcel results.
                    return new NotDealListEntity[size];
                }
            };
        }

        /**
         * Entry for dealOverList; unlike the other three types, its time string comes first in the
         * parcel layout.
         */
        public static class DealOverListEntity implements Parcelable {

            private String dealTime;
            private String lpn;
            private int count;
            private double money;
            private int score;

            public String getDealTime() {
                return dealTime;
            }

            public void setDealTime(String dealTime) {
                this.dealTime = dealTime;
            }

            public String getLpn() {
                return lpn;
            }

            public void setLpn(String lpn) {
                this.lpn = lpn;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Layout: dealTime, lpn, count, money, score, starting with the time field.
                dest.writeString(this.dealTime);
                dest.writeString(this.lpn);
                dest.writeInt(this.count);
                dest.writeDouble(this.money);
                dest.writeInt(this.score);
            }

            /**
             * Kept for building entries field by field through the setters, since the Parcel
             * constructor hides the implicit one.
             */
            public DealOverListEntity() {
            }

            /**
             * Mirrors writeToParcel field for field; a reordering on one side only misaligns all
             * later reads.
             */
            protected DealOverListEntity(Parcel in) {
                this.dealTime = in.readString();
                this.lpn = in.readString();
                this.count = in.readInt();
                this.money = in.readDouble();
                this.score = in.readInt();
            }

            public static final Creator<DealOverListEntity> CREATOR = new Creator<DealOverListEntity>() {
                @Override
                public DealOverListEntity createFromParcel(Parcel source) {
                    return new DealOverListEntity(source);
                }

                @Override
                public DealOverListEntity[] newArray(int size) {
                    return new DealOverListEntity[size];
                }
            };
        }

        /**
         * Entry for dealingList, laid out like NotDealListEntity but with submitTime in place of
         * updateTime.
         */
        public static class DealingListEntity implements Parcelable {

            private String lpn;
            private int count;
            private String submitTime;
            private double money;
            private int score;

            public String getLpn() {
                return lpn;
            }

            public void setLpn(String lpn) {
                this.lpn = lpn;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getSubmitTime() {
                return submitTime;
            }

            public void setSubmitTime(String submitTime) {
                this.submitTime = submitTime;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Layout: lpn, count, submitTime, money, score.
                dest.writeString(this.lpn);
                dest.writeInt(this.count);
                dest.writeString(this.submitTime);
                dest.writeDouble(this.money);
                dest.writeInt(this.score);
            }

            public DealingListEntity() {
            }

            /**
             * Reads the five values in the order written above.
             */
            protected DealingListEntity(Parcel in) {
                this.lpn = in.readString();
                this.count = in.readInt();
                this.submitTime = in.readString();
                this.money = in.readDouble();
                this.score = in.readInt();
            }

            /**
             * This CREATOR, like the ones in the other types, must stay public, static and named
             * CREATOR, or the platform cannot rebuild the entries.
             */
            public static final Creator<DealingListEntity> CREATOR = new Creator<DealingListEntity>() {
                @Override
                public DealingListEntity createFromParcel(Parcel source) {
                    return new DealingListEntity(source);
                }

                @Override
                public DealingListEntity[] newArray(int size) {
                    return new DealingListEntity[size];
                }
            };
        }

        /**
         * Entry for dealFailList; money is an int here rather than a double as in the other three
         * types, so it uses writeInt and readInt.
         */
        public static class DealFailListEntity implements Parcelable {

            private String lpn;
            private int count;
            /**
             * Being an int, this holds whole numbers only; changing it to double means changing
             * the getter, setter, writeToParcel and the Parcel constructor together.
             */
            private int money;
            private int score;
            private String dealFailTime;

            public String getLpn() {
                return lpn;
            }

            public void setLpn(String lpn) {
                this.lpn = lpn;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getDealFailTime() {
                return dealFailTime;
            }

            public void setDealFailTime(String dealFailTime) {
                this.dealFailTime = dealFailTime;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Layout: lpn, count, money, score, dealFailTime, with the time string last.
                dest.writeString(this.lpn);
                dest.writeInt(this.count);
                // writeInt to match the int field; the constructor reads it back with readInt at
                // the same position.
                dest.writeInt(this.money);
                dest.writeInt(this.score);
                dest.writeString(this.dealFailTime);
            }

            public DealFailListEntity() {
            }

            /**
             * Reads the five values in the order written above.
             */
            protected DealFailListEntity(Parcel in) {
                this.lpn = in.readString();
                this.count = in.readInt();
                this.money = in.readInt();
                this.score = in.readInt();
                this.dealFailTime = in.readString();
            }

            /**
             * CREATOR builds entries through the Parcel constructor; newArray gives an array of
             * nulls of the requested size.
             */
            public static final Creator<DealFailListEntity> CREATOR = new Creator<DealFailListEntity>() {
                @Override
                public DealFailListEntity createFromParcel(Parcel source) {
                    return new DealFailListEntity(source);
                }

                @Override
                public DealFailListEntity[] newArray(int size) {
                    return new DealFailListEntity[size];
                }
            };
        }
    }
}
