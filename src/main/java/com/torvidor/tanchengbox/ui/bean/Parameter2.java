/*
 * Pairs a card number String with a double preAmount and makes the pair Parcelable. writeToParcel
 * writes cardNo and then preAmount, and the Parcel constructor reads them back in that order with
 * matching types, which the round trip depends on.
 */
package com.torvidor.tanchengbox.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Parameter2 implements Parcelable {
    String cardNo;
    /**
     * Held as a double, unlike the text amount in Parameter, so it is written with writeDouble and
     * must be read back with readDouble.
     */
    double preAmount;

    public Parameter2(String cardNo, double preAmount) {
        this.cardNo = cardNo;
        this.preAmount = preAmount;
    }

    public Parameter2(Parcel in) {
        cardNo = in.readString();
        preAmount = in.readDouble();
    }

    public static final Creator<Parameter2> CREATOR = new Creator<Parameter2>() {
        @Override
        public Parameter2 createFromParcel(Parcel in) {
            return new Parameter2(in);
        }

        @Override
        public Parameter2[] newArray(int size) {
            return new Parameter2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNo);
        dest.writeDouble(preAmount);
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public double getPreAmount() {
        return preAmount;
    }

    public void setPreAmount(double preAmount) {
        this.preAmount = preAmount;
    }
}
