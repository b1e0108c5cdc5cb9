/*
 * Holds one vehicle record as an int result around a single InfoBean, and only InfoBean is
 * Parcelable. InfoBean stores strings and ints as given, plus one nested value, carLicenseDate, of
 * a TimeBean type that it writes and reads through writeParcelable and readParcelable.
 * writeToParcel and the public Parcel constructor are a pair that must agree field by field.
 * CREATOR connects them to the framework when an InfoBean is unparcelled. No field is computed or
 * validated.
 */
package com.torvidor.tanchengbox.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

//车辆详情
public class CarInfo2 {

    /**
     * Stored as given, and 0 when never set. It is never parcelled, because only InfoBean is
     * Parcelable.
     */
    private int result;
    /**
     * Null until setInfo is called. The wrapper itself is not Parcelable, so sending this data
     * through a parcel means sending this InfoBean, not CarInfo2.
     */
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Stores the reference without copying, so later edits made through the caller's object show
     * up here.
     */
    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public InfoBean getInfo() {
        return info;
    }

    /**
     * Almost all fields are strings, dimensions and masses included, so numeric use needs parsing.
     * The int fields carShaft, customerId, id and serviceAmount default to 0 when unset.
     */
    public static class InfoBean implements Parcelable {
        private String carAffiliatingArea;
        private String carApprovedQuality;
        private String carBrand;
        private String carColor;
        private String carEngineModel;
        private String carEngineNo;
        private String carHeadPic;
        /**
         * Inner and master carton dimensions are each kept as three separate strings, with no unit
         * recorded and no check in this class.
         */
        private String carInnerCartonH;
        private String carInnerCartonL;
        private String carInnerCartonW;
        private String carLicense;
        private String carLicenseDeputy;
        /**
         * A nested value of a type from OrderInfo. It is written with writeParcelable, so that
         * type must be Parcelable, and a null here is written and read back as null.
         */
        private OrderInfo.InfoBean.OrderEntity.TimeBean carLicenseDate;
        private String carMasterCartonH;
        private String carMasterCartonL;
        private String carMasterCartonW;
        private String carModel;
        private String carNo;
        private String carRegistrationOne;
        private int carShaft;
        private String carTotalQuality;
        private String carTractionMass;
        private String carType;
        private String carVin;
        private String conName;
        private String cusName;
        private String cusTel;
        private int customerId;
        private int id;
        private String roadTransportNumber;
        /**
         * An int, so it can only hold whole numbers, unlike the double amounts in CarDetail.
         */
        private int serviceAmount;
        private String carRegistrationTwo;

        public int getServiceAmount() {
            return serviceAmount;
        }

        public void setServiceAmount(int serviceAmount) {
            this.serviceAmount = serviceAmount;
        }

        public String getConName() {
            return conName;
        }

        public void setConName(String conName) {
            this.conName = conName;
        }

        public String getCarRegistrationTwo() {
            return carRegistrationTwo;
        }

        public void setCarRegistrationTwo(String carRegistrationTwo) {
            this.carRegistrationTwo = carRegistrationTwo;
        }

        public String getRoadTransportNumber() {
            return roadTransportNumber;
        }

        public void setRoadTransportNumber(String roadTransportNumber) {
            this.roadTransportNumber = roadTransportNumber;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public void setCusTel(String cusTel) {
            this.cusTel = cusTel;
        }

        public String getCusTel() {
            return cusTel;
        }

        public void setCusName(String cusName) {
            this.cusName = cusName;
        }

        public String getCusName() {
            return cusName;
        }

        public String getCarVin() {
            return carVin;
        }

        public void setCarVin(String carVin) {
            this.carVin = carVin;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getCarTractionMass() {
            return carTractionMass;
        }

        public void setCarTractionMass(String carTractionMass) {
            this.carTractionMass = carTractionMass;
        }

        public String getCarTotalQuality() {
            return carTotalQuality;
        }

        public void setCarTotalQuality(String carTotalQuality) {
            this.carTotalQuality = carTotalQuality;
        }

        public int getCarShaft() {
            return carShaft;
        }

        public void setCarShaft(int carShaft) {
            this.carShaft = carShaft;
        }

        public String getCarRegistrationOne() {
            return carRegistrationOne;
        }

        public void setCarRegistrationOne(String carRegistrationOne) {
            this.carRegistrationOne = carRegistrationOne;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public String getCarMasterCartonW() {
            return carMasterCartonW;
        }

        public void setCarMasterCartonW(String carMasterCartonW) {
            this.carMasterCartonW = carMasterCartonW;
        }

        public String getCarMasterCartonL() {
            return carMasterCartonL;
        }

        public void setCarMasterCartonL(String carMasterCartonL) {
            this.carMasterCartonL = carMasterCartonL;
        }

        public String getCarMasterCartonH() {
            return carMasterCartonH;
        }

        public void setCarMasterCartonH(String carMasterCartonH) {
            this.carMasterCartonH = carMasterCartonH;
        }

        public void setCarLicenseDate(OrderInfo.InfoBean.OrderEntity.TimeBean carLicenseDate) {
            this.carLicenseDate = carLicenseDate;
        }

        /**
         * Returns the stored reference itself, so changes made to it appear in this InfoBean.
         */
        public OrderInfo.InfoBean.OrderEntity.TimeBean getCarLicenseDate() {
            return carLicenseDate;
        }

        public String getCarLicense() {
            return carLicense;
        }

        public void setCarLicense(String carLicense) {
            this.carLicense = carLicense;
        }

        public void setCarLicenseDeputy(String carLicenseDeputy) {
            this.carLicenseDeputy = carLicenseDeputy;
        }

        public String getCarLicenseDeputy() {
            return carLicenseDeputy;
        }

        public String getCarInnerCartonW() {
            return carInnerCartonW;
        }

        public void setCarInnerCartonW(String carInnerCartonW) {
            this.carInnerCartonW = carInnerCartonW;
        }

        public String getCarInnerCartonL() {
            return carInnerCartonL;
        }

        public void setCarInnerCartonL(String carInnerCartonL) {
            this.carInnerCartonL = carInnerCartonL;
        }

        public String getCarInnerCartonH() {
            return carInnerCartonH;
        }

        public void setCarInnerCartonH(String carInnerCartonH) {
            this.carInnerCartonH = carInnerCartonH;
        }

        public String getCarHeadPic() {
            return carHeadPic;
        }

        public void setCarHeadPic(String carHeadPic) {
            this.carHeadPic = carHeadPic;
        }

        public String getCarEngineNo() {
            return carEngineNo;
        }

        public void setCarEngineNo(String carEngineNo) {
            this.carEngineNo = carEngineNo;
        }

        public String getCarEngineModel() {
            return carEngineModel;
        }

        public void setCarEngineModel(String carEngineModel) {
            this.carEngineModel = carEngineModel;
        }

        public String getCarColor() {
            return carColor;
        }

        public void setCarColor(String carColor) {
            this.carColor = carColor;
        }

        public String getCarBrand() {
            return carBrand;
        }

        public void setCarBrand(String carBrand) {
            this.carBrand = carBrand;
        }

        public String getCarApprovedQuality() {
            return carApprovedQuality;
        }

        public void setCarApprovedQuality(String carApprovedQuality) {
            this.carApprovedQuality = carApprovedQuality;
        }

        public String getCarAffiliatingArea() {
            return carAffiliatingArea;
        }

        public void setCarAffiliatingArea(String carAffiliatingArea) {
            this.carAffiliatingArea = carAffiliatingArea;
        }

        /**
         * Returns 0. The nested carLicenseDate is written through its own writeToParcel and does
         * not change this value.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each value is appended by position with no name, so the Parcel constructor must read
            // the same types in this exact order. For example, the twelfth slot is
            // carLicenseDeputy as a string and the thirteenth is carLicenseDate.
            dest.writeString(this.carAffiliatingArea);
            dest.writeString(this.carApprovedQuality);
            dest.writeString(this.carBrand);
            dest.writeString(this.carColor);
            dest.writeString(this.carEngineModel);
            dest.writeString(this.carEngineNo);
            dest.writeString(this.carHeadPic);
            dest.writeString(this.carInnerCartonH);
            dest.writeString(this.carInnerCartonL);
            dest.writeString(this.carInnerCartonW);
            dest.writeString(this.carLicense);
            dest.writeString(this.carLicenseDeputy);
            // writeParcelable stores the class name before the contents, which lets readParcelable
            // find the TimeBean CREATOR using the class loader it is given. The same flags are
            // passed down to the nested object.
            dest.writeParcelable(this.carLicenseDate, flags);
            dest.writeString(this.carMasterCartonH);
            dest.writeString(this.carMasterCartonL);
            dest.writeString(this.carMasterCartonW);
            dest.writeString(this.carModel);
            dest.writeString(this.carNo);
            dest.writeString(this.carRegistrationOne);
            // Ints are written as 32-bit values and strings with a length prefix. Writing an int
            // where the reader expects a string therefore misaligns every later field.
            dest.writeInt(this.carShaft);
            dest.writeString(this.carTotalQuality);
            dest.writeString(this.carTractionMass);
            dest.writeString(this.carType);
            dest.writeString(this.carVin);
            dest.writeString(this.cusName);
            dest.writeString(this.cusTel);
            dest.writeInt(this.customerId);
            dest.writeInt(this.id);
            dest.writeString(this.roadTransportNumber);
            dest.writeInt(this.serviceAmount);
            // conName and carRegistrationTwo are written last, after serviceAmount, even though
            // conName is declared earlier. The constructor also reads them last, so a new field
            // should be appended at the end of both methods to keep the pair in step.
            dest.writeString(conName);
            dest.writeString(carRegistrationTwo);
        }

        /**
         * Empty constructor for building an InfoBean field by field through the setters. All
         * fields start as null or 0.
         */
        public InfoBean() {
        }

        /**
         * Public counterpart of writeToParcel that reads each slot in the same sequence. Any
         * change to one method must be mirrored in the other at the same position.
         */
        public InfoBean(Parcel in) {
            this.carAffiliatingArea = in.readString();
            this.carApprovedQuality = in.readString();
            this.carBrand = in.readString();
            this.carColor = in.readString();
            this.carEngineModel = in.readString();
            this.carEngineNo = in.readString();
            this.carHeadPic = in.readString();
            this.carInnerCartonH = in.readString();
            this.carInnerCartonL = in.readString();
            this.carInnerCartonW = in.readString();
            this.carLicense = in.readString();
            this.carLicenseDeputy = in.readString();
            // The TimeBean class loader is passed so the stored class name can be resolved. A null
            // written by writeToParcel comes back as null.
            this.carLicenseDate = in.readParcelable(OrderInfo.InfoBean.OrderEntity.TimeBean.class.getClassLoader());
            this.carMasterCartonH = in.readString();
            this.carMasterCartonL = in.readString();
            this.carMasterCartonW = in.readString();
            this.carModel = in.readString();
            this.carNo = in.readString();
            this.carRegistrationOne = in.readString();
            this.carShaft = in.readInt();
            this.carTotalQuality = in.readString();
            this.carTractionMass = in.readString();
            this.carType = in.readString();
            this.carVin = in.readString();
            this.cusName = in.readString();
            this.cusTel = in.readString();
            this.customerId = in.readInt();
            this.id = in.readInt();
            this.roadTransportNumber = in.readString();
            // Reads the int written for serviceAmount, then the two strings appended after it,
            // matching the tail of writeToParcel.
            this.serviceAmount = in.readInt();
            this.conName = in.readString();
            this.carRegistrationTwo = in.readString();
        }

        /**
         * The framework looks this up by name. createFromParcel calls the public Parcel
         * constructor, and newArray returns an array of nulls of the given size.
         */
        public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
            @Override
            public InfoBean createFromParcel(Parcel source) {
                return new InfoBean(source);
            }

            @Override
            public InfoBean[] newArray(int size) {
                return new InfoBean[size];
            }
        };
    }
}
