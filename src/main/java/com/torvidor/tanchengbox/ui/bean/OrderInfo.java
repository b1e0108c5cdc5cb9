/*
 * Holds one page of orders: a top-level result code with an InfoBean that carries a size count and
 * a list of OrderEntity records. Each OrderEntity, and the two TimeBean timestamps it owns, can be
 * flattened into an Android Parcel and rebuilt from one, so a record can be passed between
 * components. The rest of the code is plain getters and setters. The Parcel round trip works only
 * because writeToParcel and the Parcel constructor visit fields in the same order and with the
 * same types, so a field added to one must be added at the same position in the other.
 */
package com.torvidor.tanchengbox.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level holder with no validation; getInfo() returns null until setInfo is called.
 */
public class OrderInfo {

    /**
     * Status code stored exactly as given; this class gives no value a meaning, and it defaults to
     * 0.
     */
    private int result;

    private InfoBean info;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Wraps the record list together with a separate size count.
     */
    public static class InfoBean {
        /**
         * Kept apart from list: no setter updates one from the other, so size can differ from
         * getList().size(), and a caller that loops must choose which one to trust.
         */
        private int size;

        /**
         * Starts null rather than empty, and getList() returns this same reference, so changes
         * made through it show up in the bean.
         */
        private List<OrderEntity> list;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setList(List<OrderEntity> list) {
            this.list = list;
        }

        public List<OrderEntity> getList() {
            return list;
        }

        /**
         * One order record that implements Parcelable by hand. Its only constructor takes a
         * Parcel, so Java code cannot call new OrderEntity() with no arguments and then fill it
         * through the setters.
         */
        public static class OrderEntity implements Parcelable {
            /**
             * Reads the 25 values in exactly the order writeToParcel wrote them. A Parcel holds no
             * field names, so a swap, a missing read, or a readInt where writeDouble was used
             * shifts every later value. For example, if orderAddress were read before
             * orderAddTime, the int would come from the start of the nested TimeBean's bytes, and
             * every field after it would be wrong.
             */
            public OrderEntity(Parcel in) {
                carId = in.readInt();
                carNo = in.readString();
                cusName = in.readString();
                cusTel = in.readString();
                customerId = in.readInt();
                evaluation = in.readInt();
                evaluationValue = in.readString();
                id = in.readInt();
                invoice = in.readInt();
                // readParcelable needs a class loader that can find TimeBean. It reads back the
                // class name and contents that writeParcelable stored, and returns null when a
                // null timestamp was written.
                orderAddTime = in.readParcelable(TimeBean.class.getClassLoader());
                orderAddress = in.readInt();
                orderNo = in.readString();
                orderPackage = in.readInt();
                orderPackageValue = in.readString();
                orderStatus = in.readInt();
                orderType = in.readInt();
                payIntegral = in.readInt();
                payTicket = in.readInt();
                payType = in.readInt();
                // Read as a double to match writeDouble; pay_amount and orderPackagePrice are the
                // only floating-point values in the record.
                pay_amount = in.readDouble();
                remarks = in.readString();
                successTime = in.readParcelable(TimeBean.class.getClassLoader());
                workStatus = in.readInt();
                work_order_id = in.readInt();
                orderPackagePrice = in.readDouble();
            }

            /**
             * Ints default to 0, and Strings and TimeBean references default to null, until set or
             * read from a Parcel. Codes such as orderStatus, orderType, payType and workStatus are
             * stored as raw ints, with no mapping in this class.
             */
            private int carId;
            private String carNo;
            private String cusName;
            private String cusTel;
            private int customerId;
            private int evaluation;
            private String evaluationValue;
            private int id;
            private int invoice;
            private int orderAddress;
            private String orderNo;
            private int orderPackage;
            private String orderPackageValue;
            private int orderStatus;
            private int orderType;
            private int payIntegral;
            private int payTicket;
            private int payType;
            private double pay_amount;
            private String remarks;
            private int workStatus;
            private int work_order_id;
            private double orderPackagePrice;

            /**
             * Nested Parcelable timestamp that may be null; writeParcelable and readParcelable
             * carry a null through as null.
             */
            private TimeBean orderAddTime;

            private TimeBean successTime;

            public double getOrderPackagePrice() {
                return orderPackagePrice;
            }

            public void setOrderPackagePrice(double orderPackagePrice) {
                this.orderPackagePrice = orderPackagePrice;
            }

            public int getWork_order_id() {
                return work_order_id;
            }

            public void setWork_order_id(int work_order_id) {
                this.work_order_id = work_order_id;
            }

            public int getWorkStatus() {
                return workStatus;
            }

            public void setWorkStatus(int workStatus) {
                this.workStatus = workStatus;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getRemarks() {
                return remarks;
            }

            public double getPay_amount() {
                return pay_amount;
            }

            public int getPayType() {
                return payType;
            }

            public void setPay_amount(double pay_amount) {
                this.pay_amount = pay_amount;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public int getPayTicket() {
                return payTicket;
            }

            public void setPayTicket(int payTicket) {
                this.payTicket = payTicket;
            }

            public int getPayIntegral() {
                return payIntegral;
            }

            public void setPayIntegral(int payIntegral) {
                this.payIntegral = payIntegral;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getOrderPackageValue() {
                return orderPackageValue;
            }

            public void setOrderPackageValue(String orderPackageValue) {
                this.orderPackageValue = orderPackageValue;
            }

            public int getOrderPackage() {
                return orderPackage;
            }

            public void setOrderPackage(int orderPackage) {
                this.orderPackage = orderPackage;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public int getCarId() {
                return carId;
            }

            public void setCarId(int carId) {
                this.carId = carId;
            }

            public String getCusName() {
                return cusName;
            }

            public void setCusName(String cusName) {
                this.cusName = cusName;
            }

            public void setCarNo(String carNo) {
                this.carNo = carNo;
            }

            public String getCarNo() {
                return carNo;
            }

            public String getCusTel() {
                return cusTel;
            }

            public void setCusTel(String cusTel) {
                this.cusTel = cusTel;
            }

            public void setCustomerId(int customerId) {
                this.customerId = customerId;
            }

            public int getCustomerId() {
                return customerId;
            }

            public int getEvaluation() {
                return evaluation;
            }

            public void setEvaluation(int evaluation) {
                this.evaluation = evaluation;
            }

            public String getEvaluationValue() {
                return evaluationValue;
            }

            public void setEvaluationValue(String evaluationValue) {
                this.evaluationValue = evaluationValue;
            }

            public int getOrderAddress() {
                return orderAddress;
            }

            public void setOrderAddress(int orderAddress) {
                this.orderAddress = orderAddress;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getInvoice() {
                return invoice;
            }

            public void setInvoice(int invoice) {
                this.invoice = invoice;
            }

            public void setSuccessTime(TimeBean successTime) {
                this.successTime = successTime;
            }

            public void setOrderAddTime(TimeBean orderAddTime) {
                this.orderAddTime = orderAddTime;
            }

            public TimeBean getOrderAddTime() {
                return orderAddTime;
            }

            public TimeBean getSuccessTime() {
                return successTime;
            }

            /**
             * Static field that Android looks up by name when unparcelling an OrderEntity; it only
             * forwards to the Parcel constructor.
             */
            public static final Creator<OrderEntity> CREATOR = new Creator<OrderEntity>() {
                @Override
                public OrderEntity createFromParcel(Parcel in) {
                    return new OrderEntity(in);
                }

                // Returns an array of nulls of the requested length, used when a typed array of
                // records is read from a Parcel.
                @Override
                public OrderEntity[] newArray(int size) {
                    return new OrderEntity[size];
                }
            };

            /**
             * Returns 0 because no field is a file descriptor, so there is no special content to
             * report.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the fields in the same sequence the Parcel constructor reads them, so the two
             * must be reordered together or not at all.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(carId);
                dest.writeString(carNo);
                dest.writeString(cusName);
                dest.writeString(cusTel);
                dest.writeInt(customerId);
                dest.writeInt(evaluation);
                dest.writeString(evaluationValue);
                dest.writeInt(id);
                dest.writeInt(invoice);
                // flags are passed on so the nested TimeBean is written under the same conditions
                // as this record. writeParcelable also stores the TimeBean class name ahead of its
                // fields, which readParcelable needs.
                dest.writeParcelable(orderAddTime, flags);
                dest.writeInt(orderAddress);
                dest.writeString(orderNo);
                dest.writeInt(orderPackage);
                dest.writeString(orderPackageValue);
                dest.writeInt(orderStatus);
                dest.writeInt(orderType);
                dest.writeInt(payIntegral);
                dest.writeInt(payTicket);
                dest.writeInt(payType);
                dest.writeDouble(pay_amount);
                dest.writeString(remarks);
                dest.writeParcelable(successTime, flags);
                dest.writeInt(workStatus);
                dest.writeInt(work_order_id);
                // Last value written, matching the last read in the constructor; a new field
                // should be appended after it on both sides.
                dest.writeDouble(orderPackagePrice);
            }

            /**
             * Timestamp held as separate int parts plus a long time value. Like OrderEntity, its
             * only constructor takes a Parcel.
             */
            public static class TimeBean implements Parcelable {
                private int date;
                private int day;
                private int hours;
                private int minutes;
                private int month;
                private int seconds;
                /**
                 * The only long field, so it is the one written with writeLong and read with
                 * readLong. Nothing here derives it from the int parts or checks it against them,
                 * so the two can disagree if they are set separately.
                 */
                private long time;
                private int timezoneOffset;
                private int year;

                /**
                 * Reads nine values in the same order writeToParcel writes them: six ints, one
                 * long, then two ints.
                 */
                public TimeBean(Parcel in) {
                    date = in.readInt();
                    day = in.readInt();
                    hours = in.readInt();
                    minutes = in.readInt();
                    month = in.readInt();
                    seconds = in.readInt();
                    time = in.readLong();
                    timezoneOffset = in.readInt();
                    year = in.readInt();
                }

                /**
                 * Used by readParcelable, with TimeBean's class loader, to rebuild each timestamp
                 * inside an OrderEntity.
                 */
                public static final Creator<TimeBean> CREATOR = new Creator<TimeBean>() {
                    @Override
                    public TimeBean createFromParcel(Parcel in) {
                        return new TimeBean(in);
                    }

                    @Override
                    public TimeBean[] newArray(int size) {
                        return new TimeBean[size];
                    }
                };

                /**
                 * Returns 0 because the timestamp holds only primitives and has no file
                 * descriptors.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Mirrors the constructor's order exactly; flags go unused because every value is
                 * a primitive.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(date);
                    dest.writeInt(day);
                    dest.writeInt(hours);
                    dest.writeInt(minutes);
                    dest.writeInt(month);
                    dest.writeInt(seconds);
                    dest.writeLong(time);
                    dest.writeInt(timezoneOffset);
                    dest.writeInt(year);
                }

                public int getYear() {
                    return year;
                }

                public void setYear(int year) {
                    this.year = year;
                }

                public int getTimezoneOffset() {
                    return timezoneOffset;
                }

                public void setTimezoneOffset(int timezoneOffset) {
                    this.timezoneOffset = timezoneOffset;
                }

                public void setTime(long time) {
                    this.time = time;
                }

                public long getTime() {
                    return time;
                }

                public int getSeconds() {
                    return seconds;
                }

                public void setSeconds(int seconds) {
                    this.seconds = seconds;
                }

                public int getMonth() {
                    return month;
                }

                public void setMonth(int month) {
                    this.month = month;
                }

                public int getMinutes() {
                    return minutes;
                }

                public void setMinutes(int minutes) {
                    this.minutes = minutes;
                }

                public int getHours() {
                    return hours;
                }

                public void setHours(int hours) {
                    this.hours = hours;
                }

                public int getDay() {
                    return day;
                }

                public void setDay(int day) {
                    this.day = day;
                }

                public int getDate() {
                    return date;
                }

                public void setDate(int date) {
                    this.date = date;
                }
            }
        }
    }
}
