/*
 * Carries an oil card number and an amount, both as Strings, and makes them Parcelable so the pair
 * can be passed between Android components. writeToParcel writes the two strings in the same order
 * the Parcel constructor reads them, and CREATOR links the two; a null field is carried through as
 * null.
 */
package com.torvidor.tanchengbox.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Parameter implements Parcelable {
    /**
     * Package-private, so code in the same package can read or change these fields without the
     * accessors. The amount is text and is never parsed here.
     */
    String oilCardNumber;
    String distributeAmount;

    public Parameter(String oilCardNumber, String distributeAmount) {
        this.oilCardNumber = oilCardNumber;
        this.distributeAmount = distributeAmount;
    }

    public Parameter(Parcel in) {
        oilCardNumber = in.readString();
        distributeAmount = in.readString();
    }

    public static final Creator<Parameter> CREATOR = new Creator<Parameter>() {
        @Override
        public Parameter createFromParcel(Parcel in) {
            return new Parameter(in);
        }

        @Override
        public Parameter[] newArray(int size) {
            return new Parameter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oilCardNumber);
        dest.writeString(distributeAmount);
    }

    public String getOilCardNumber() {
        return oilCardNumber;
    }

    public void setOilCardNumber(String oilCardNumber) {
        this.oilCardNumber = oilCardNumber;
    }

    public String getDistributeAmount() {
        return distributeAmount;
    }

    public void setDistributeAmount(String distributeAmount) {
        this.distributeAmount = distributeAmount;
    }
}
