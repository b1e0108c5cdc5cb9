package com.torvidor.tanchengbox.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 登录成功的返回信息
 */

public class UserDatasBean implements Parcelable {
    /**
     * Android finds this public static final field by the name CREATOR when it reads a
     * UserDatasBean from a Parcel. Renaming it or making it non-static breaks unparceling.
     */
    public static final Creator<UserDatasBean> CREATOR = new Creator<UserDatasBean>() {
        @Override
        public UserDatasBean createFromParcel(Parcel in) {
            return new UserDatasBean(in);
        }

        @Override
        public UserDatasBean[] newArray(int size) {
            return new UserDatasBean[size];
        }
    };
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


    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // result goes first and info second, and the Parcel constructor reads in the same order.
        // Swapping either side shifts every later read.
        dest.writeInt(this.result);
        // writeParcelable records the class name before the contents and accepts null, so a
        // missing info object round-trips as null.
        dest.writeParcelable(this.info, flags);
    }

    /**
     * Fields start at 0 and null until the setters run.
     */
    public UserDatasBean() {
    }

    protected UserDatasBean(Parcel in) {
        this.result = in.readInt();
        // Passing the class loader of InfoEntity lets readParcelable resolve the class name that
        // writeParcelable recorded.
        this.info = in.readParcelable(InfoEntity.class.getClassLoader());
    }

    /**
     * InfoEntity is itself Parcelable so that the outer writeParcelable call can write it; its own
     * CREATOR rebuilds it on read.
     */
    public static class InfoEntity implements android.os.Parcelable {
        public static final Creator<InfoEntity> CREATOR = new Creator<InfoEntity>() {
            @Override
            public InfoEntity createFromParcel(Parcel in) {
                return new InfoEntity(in);
            }

            @Override
            public InfoEntity[] newArray(int size) {
                return new InfoEntity[size];
            }
        };
        /**
         * accountRemainMoney : 122.31
         * vehicleNum : 1
         * accountScore : 0
         * userAccount : 1234
         * passCardType : ETC
         * oilCardReturnScore : 30:10
         * toDoList : [{"desc":"22890507","item":"123456"},{"desc":"8153028","item":"654321"}]
         */

        private String petty_loan_if_visible;
        /**
         * accountRemainMoney is a double and the loan counters are ints, while accountScore,
         * loan_balance and frozen_amount are Strings that callers must parse. In the sample,
         * oilCardReturnScore holds two numbers joined by a colon in one String.
         */
        private double accountRemainMoney;
        private int vehicleNum;
        private String accountScore;
        private String userName;
        private String userAccount;
        private String passCardType;
        private String oilCardReturnScore;
        private List<ToDoListEntity> toDoList;
        private String loan_balance;
        private String frozen_amount;
        private int loan_unpay_num;
        private int loan_state;
        private int loan_side;

        private String headImageUrl;
        private String stk_type;
        /**
         * NotificationBean does not implement Parcelable, so notification cannot go through
         * writeParcelable as declared, and writeToParcel leaves it out.
         */
        private NotificationBean notification;
        private String displayNotification;

        public String getPetty_loan_if_visible() {
            return petty_loan_if_visible;
        }

        public void setPetty_loan_if_visible(String petty_loan_if_visible) {
            this.petty_loan_if_visible = petty_loan_if_visible;
        }

        public String getStk_type() {
            return stk_type;
        }

        public void setStk_type(String stk_type) {
            this.stk_type = stk_type;
        }

        public NotificationBean getNotification() {
            return notification;
        }

        public void setNotification(NotificationBean notification) {
            this.notification = notification;
        }

        public String getDisplayNotification() {
            return displayNotification;
        }

        public void setDisplayNotification(String displayNotification) {
            this.displayNotification = displayNotification;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public void setHeadImageUrl(String headImageUrl) {
            this.headImageUrl = headImageUrl;
        }


        public String getFrozen_amount() {
            return frozen_amount;
        }

        public void setFrozen_amount(String frozen_amount) {
            this.frozen_amount = frozen_amount;
        }

        public String getLoan_balance() {
            return loan_balance;
        }

        public void setLoan_balance(String loan_balance) {
            this.loan_balance = loan_balance;
        }

        public int getLoan_unpay_num() {
            return loan_unpay_num;
        }

        public void setLoan_unpay_num(int loan_unpay_num) {
            this.loan_unpay_num = loan_unpay_num;
        }

        public int getLoan_state() {
            return loan_state;
        }

        public void setLoan_state(int loan_state) {
            this.loan_state = loan_state;
        }

        public int getLoan_side() {
            return loan_side;
        }

        public void setLoan_side(int loan_side) {
            this.loan_side = loan_side;
        }

        public String getPassCardType() {
            return passCardType;
        }

        public void setPassCardType(String passCardType) {
            this.passCardType = passCardType;
        }

        public String getOilCardReturnScore() {
            return oilCardReturnScore;
        }

        public void setOilCardReturnScore(String oilCardReturnScore) {
            this.oilCardReturnScore = oilCardReturnScore;
        }

        public int getVehicleNum() {
            return vehicleNum;
        }

        public void setVehicleNum(int vehicleNum) {
            this.vehicleNum = vehicleNum;
        }


        public void setAccountRemainMoney(double accountRemainMoney) {
            this.accountRemainMoney = accountRemainMoney;
        }

        public void setAccountScore(String accountScore) {
            this.accountScore = accountScore;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        public void setToDoList(List<ToDoListEntity> toDoList) {
            this.toDoList = toDoList;
        }

        public double getAccountRemainMoney() {
            return accountRemainMoney;
        }

        public String getAccountScore() {
            return accountScore;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public List<ToDoListEntity> getToDoList() {
            return toDoList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is accountRemainMoney, vehicleNum, five Strings, the to-do list,
            // then headImageUrl. The Parcel constructor must read the same types in the same
            // order, because a Parcel holds no field names and one skipped or reordered read
            // misaligns every value after it.
            dest.writeDouble(this.accountRemainMoney);
            dest.writeInt(this.vehicleNum);
            dest.writeString(this.accountScore);
            dest.writeString(this.userName);
            dest.writeString(this.userAccount);
            dest.writeString(this.passCardType);
            dest.writeString(this.oilCardReturnScore);
            dest.writeTypedList(this.toDoList);

            dest.writeString(this.headImageUrl);
        }

        public InfoEntity() {
        }

        protected InfoEntity(Parcel in) {
            this.accountRemainMoney = in.readDouble();
            this.vehicleNum = in.readInt();
            this.accountScore = in.readString();
            this.userName = in.readString();
            this.userAccount = in.readString();

            this.passCardType = in.readString();
            this.oilCardReturnScore = in.readString();
            this.toDoList = in.createTypedArrayList(ToDoListEntity.CREATOR);

            // headImageUrl is read last because it is written last. Any field added to the parcel
            // has to go at the same position on both sides.
            this.headImageUrl = in.readString();

        }

        /**
         * content, releaseStatus and releaseTime are unparsed Strings, and id is an int that stays
         * 0 if absent. Nothing here checks or converts them.
         */
        public static class NotificationBean {
            /**
             * "notification": {
             *         "content": "暂无公告暂无公告暂无公告暂无公告",
             *         "status": "Y",
             *         "releaseTime": "2018-08-23 16:53:08"
             *     }
             */

            private String content;
            private String releaseStatus;
            private String releaseTime;

            private int id;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getReleaseStatus() {
                return releaseStatus;
            }

            public void setReleaseStatus(String releaseStatus) {
                this.releaseStatus = releaseStatus;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public void setReleaseTime(String releaseTime) {
                this.releaseTime = releaseTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        public static class ToDoListEntity implements android.os.Parcelable {
            public static final Creator<ToDoListEntity> CREATOR = new Creator<ToDoListEntity>() {
                @Override
                public ToDoListEntity createFromParcel(Parcel in) {
                    return new ToDoListEntity(in);
                }

                @Override
                public ToDoListEntity[] newArray(int size) {
                    return new ToDoListEntity[size];
                }
            };
            /**
             * desc : 22890507
             * item : 123456
             */

            private String desc;
            private String item;

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public String getDesc() {
                return desc;
            }

            public String getItem() {
                return item;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // desc is written before item, and the Parcel constructor reads them in the same
                // order. Swapping only one side would swap the two values.
                dest.writeString(this.desc);
                dest.writeString(this.item);
            }

            public ToDoListEntity() {
            }

            protected ToDoListEntity(Parcel in) {
                this.desc = in.readString();
                this.item = in.readString();
            }
        }
    }

}
