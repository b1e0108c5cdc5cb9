/*
 * Carries one order's id, plate string, description, amount and type between Android components
 * through a Parcel. Writing and reading must use the same field order: int, String, String,
 * double, String. The constructor reads in that order and writeToParcel writes in it, and CREATOR
 * rebuilds objects through that constructor. The setters change fields after the object is built.
 */
package com.torvidor.tanchengbox.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceiptOrderBean implements Parcelable {

    private int orderId;

    private String lpn;

    private String orderMealDesc;

    private double payAmount;

    private String orderType;

    /**
     * The only constructor reads from a Parcel, so instances come from CREATOR or from a parcel
     * the caller already has. Each read must match the type and position of the matching write
     * below, or every field after the mismatch is read wrongly.
     */
    public ReceiptOrderBean(Parcel in) {

        this.orderId = in.readInt();
        this.lpn = in.readString();
        this.orderMealDesc = in.readString();
        this.payAmount = in.readDouble();
        this.orderType = in.readString();
    }


    /**
     * Writes the fields in the same order the constructor reads them; adding a field means adding
     * it at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(orderId);
        dest.writeString(lpn);
        dest.writeString(orderMealDesc);
        dest.writeDouble(payAmount);
        dest.writeString(orderType);
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects, so
     * renaming it or making it non-static breaks unparcelling.
     */
    public static final Parcelable.Creator<ReceiptOrderBean> CREATOR = new Parcelable.Creator<ReceiptOrderBean>() {

        @Override
        public ReceiptOrderBean createFromParcel(Parcel source) {
            return new ReceiptOrderBean(source);
        }

        @Override
        public ReceiptOrderBean[] newArray(int size) {
            return new ReceiptOrderBean[size];
        }
    };

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getLpn() {
        return lpn;
    }

    public void setLpn(String lpn) {
        this.lpn = lpn;
    }

    public String getOrderMealDesc() {
        return orderMealDesc;
    }

    public void setOrderMealDesc(String orderMealDesc) {
        this.orderMealDesc = orderMealDesc;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
