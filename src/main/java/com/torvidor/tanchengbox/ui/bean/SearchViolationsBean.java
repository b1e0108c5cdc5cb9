/*
 * Parses into a result code and a list of violation entries. Each entry holds the server's
 * violation fields plus a locally set ticked flag, and implements Parcelable so it can travel in
 * an Intent. writeToParcel and the Parcel constructor must stay in step: they write and read the
 * same eleven values in the same order and types, so a new field means editing both.
 */
package com.torvidor.tanchengbox.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 单车违章查询
 */
public class SearchViolationsBean {

    private int result;
    private List<InfoEntity> info;

    public int getResult() {
        return result;
    }

    public List<InfoEntity> getInfo() {
        return info;
    }

    /**
     * Parcelable because ticked violations go to the order screen in an Intent ("list").
     */
    public static class InfoEntity implements Parcelable {

        private String time;
        private String vehicle_num;
        private String behavior;
        /**
         * Points and fine arrive as text, and nothing in this class converts them.
         */
        private String score;
        private String money;
        private String address;
        private String city_name;
        private String city_id;
        private int status;
        /**
         * 0 when the violation can be paid through the app.
         */
        private int can_submit;
        /**
         * Whether the row is ticked for payment; set by the list, not by the server.
         */
        private boolean focused;

        public String getTime() {
            return time;
        }

        public String getVehicle_num() {
            return vehicle_num;
        }

        public String getBehavior() {
            return behavior;
        }

        public String getScore() {
            return score;
        }

        public String getMoney() {
            return money;
        }

        public String getAddress() {
            return address;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCity_id() {
            return city_id;
        }

        public int getStatus() {
            return status;
        }

        public int getCan_submit() {
            return can_submit;
        }

        public boolean isFocused() {
            return focused;
        }

        /**
         * This is the only setter, and because focused is also written to the Parcel, a ticked row
         * stays ticked on the receiving screen.
         */
        public void setFocused(boolean focused) {
            this.focused = focused;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in declaration order; the Parcel constructor reads them back in the
         * same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.time);
            dest.writeString(this.vehicle_num);
            dest.writeString(this.behavior);
            dest.writeString(this.score);
            dest.writeString(this.money);
            dest.writeString(this.address);
            dest.writeString(this.city_name);
            dest.writeString(this.city_id);
            dest.writeInt(this.status);
            dest.writeInt(this.can_submit);
            // The boolean goes as a single byte, 1 for true and 0 for false.
            dest.writeByte(this.focused ? (byte) 1 : (byte) 0);
        }

        /**
         * Leaves every field at its default: null strings, zero ints and false.
         */
        public InfoEntity() {
        }

        /**
         * It is protected, so code outside the package and outside subclasses rebuilds entries
         * through CREATOR instead.
         */
        protected InfoEntity(Parcel in) {
            this.time = in.readString();
            this.vehicle_num = in.readString();
            this.behavior = in.readString();
            this.score = in.readString();
            this.money = in.readString();
            this.address = in.readString();
            this.city_name = in.readString();
            this.city_id = in.readString();
            this.status = in.readInt();
            this.can_submit = in.readInt();
            // Any non-zero byte reads back as true.
            this.focused = in.readByte() != 0;
        }

        /**
         * Android looks this static field up by name when reading an InfoEntity from a Parcel, and
         * without it unparcelling fails.
         */
        public static final Creator<InfoEntity> CREATOR = new Creator<InfoEntity>() {
            @Override
            public InfoEntity createFromParcel(Parcel source) {
                return new InfoEntity(source);
            }

            @Override
            public InfoEntity[] newArray(int size) {
                // Only allocates an array of the asked size with all elements null; it fills
                // nothing.
                return new InfoEntity[size];
            }
        };
    }
}
