/*
 * Holds a result code and one InfoEntity of nine values, eight Strings and one int, which can be
 * written to and rebuilt from an Android Parcel. The outer bean is not Parcelable, so only
 * InfoEntity is passed that way. writeToParcel and the Parcel constructor must keep the same nine
 * fields in the same order, since values are read back purely by position.
 */
package com.torvidor.tanchengbox.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetStCardTranAmouBean {

    /**
     * Reads 0 until set; no meaning for its values appears in the code.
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

    public static class InfoEntity implements Parcelable {

        private String lpn;
        private String stCardNum;
        /**
         * Stored as a String, not a boolean, and the code never interprets it.
         */
        private String existMultipleRecords;
        private String pin;
        private String terminalNo;
        private String chargeNo;
        private String keyIndex;
        private String procType;
        /**
         * The only numeric field, so it is the only one written and read with the int calls; all
         * others use the string calls.
         */
        private int raiseValue;

        public String getLpn() {
            return lpn;
        }

        public void setLpn(String lpn) {
            this.lpn = lpn;
        }

        public String getStCardNum() {
            return stCardNum;
        }

        public void setStCardNum(String stCardNum) {
            this.stCardNum = stCardNum;
        }

        public String getExistMultipleRecords() {
            return existMultipleRecords;
        }

        public void setExistMultipleRecords(String existMultipleRecords) {
            this.existMultipleRecords = existMultipleRecords;
        }

        public String getPin() {
            return pin;
        }

        public void setPin(String pin) {
            this.pin = pin;
        }

        public String getTerminalNo() {
            return terminalNo;
        }

        public void setTerminalNo(String terminalNo) {
            this.terminalNo = terminalNo;
        }

        public String getChargeNo() {
            return chargeNo;
        }

        public void setChargeNo(String chargeNo) {
            this.chargeNo = chargeNo;
        }

        public String getKeyIndex() {
            return keyIndex;
        }

        public void setKeyIndex(String keyIndex) {
            this.keyIndex = keyIndex;
        }

        public String getProcType() {
            return procType;
        }

        public void setProcType(String procType) {
            this.procType = procType;
        }

        public int getRaiseValue() {
            return raiseValue;
        }

        public void setRaiseValue(int raiseValue) {
            this.raiseValue = raiseValue;
        }

        @Override
        public int describeContents() {
            // 0 marks that no file descriptors are in the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Eight strings go first in declaration order, then the int; the constructor reads the
            // same sequence.
            dest.writeString(this.lpn);
            dest.writeString(this.stCardNum);
            dest.writeString(this.existMultipleRecords);
            dest.writeString(this.pin);
            dest.writeString(this.terminalNo);
            dest.writeString(this.chargeNo);
            dest.writeString(this.keyIndex);
            dest.writeString(this.procType);
            dest.writeInt(this.raiseValue);
        }

        /**
         * Needed because declaring the Parcel constructor removes Java's implicit no-arg
         * constructor.
         */
        public InfoEntity() {
        }

        /**
         * Each readString takes the next string in order, so inserting a field in writeToParcel
         * without the matching read here shifts every later value, and raiseValue would be read
         * from string data.
         */
        protected InfoEntity(Parcel in) {
            this.lpn = in.readString();
            this.stCardNum = in.readString();
            this.existMultipleRecords = in.readString();
            this.pin = in.readString();
            this.terminalNo = in.readString();
            this.chargeNo = in.readString();
            this.keyIndex = in.readString();
            this.procType = in.readString();
            // Read last with readInt, matching the final writeInt.
            this.raiseValue = in.readInt();
        }

        /**
         * The public static CREATOR is what Parcelable requires for the platform to rebuild
         * InfoEntity; newArray returns an array of nulls of the given size.
         */
        public static final Creator<InfoEntity> CREATOR = new Creator<InfoEntity>() {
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
