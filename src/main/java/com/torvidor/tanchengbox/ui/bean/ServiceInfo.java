/*
 * Holds one parsed response that lists service packages: an int result code, plus an info object
 * whose list has one ServiceBean per package. Data moves one way, from the parser through the
 * setters into these fields and out through the getters. No method computes, checks or converts
 * anything. The nested classes only mirror the JSON shape. The two time fields reuse the date
 * object type declared inside OrderInfo, so both responses read that nested date shape with one
 * class.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceInfo {

    /**
     * result : 1
     * info : {"list":[{"packageId":502,"serviceYear":5,"packageServiceCount":0,"packageName":"托管服务5年","additional":"5次合养护服务","packageContent":"","viewInfo":"","serviceResponseTime":0,"serviceEquipment":"holline","price":100,"packageType":"YEARCAR","endTime":{"date":21,"hours":0,"seconds":0,"month":5,"nanos":0,"timezoneOffset":-480,"year":101,"minutes":0,"time":1498003200000,"day":3},"effectTime":{"date":21,"hours":0,"seconds":0,"month":5,"nanos":0,"timezoneOffset":-480,"year":102,"minutes":0,"time":1529452800000,"day":0}},{"packageId":505,"serviceYear":5,"packageServiceCount":0,"packageName":"基础服务5年","additional":"无","packageContent":"","viewInfo":"","serviceResponseTime":0,"serviceEquipment":"holline","price":3000,"packageType":"LIFECAR","endTime":{"date":21,"hours":0,"seconds":0,"month":5,"nanos":0,"timezoneOffset":-480,"year":101,"minutes":0,"time":1498003200000,"day":3},"effectTime":{"date":21,"hours":0,"seconds":0,"month":5,"nanos":0,"timezoneOffset":-480,"year":102,"minutes":0,"time":1529452800000,"day":0}}]}
     */

    private int result;
    /**
     * info stays null when nothing sets it, so getInfo().getList() needs a null check on info
     * before the list is read.
     */
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        /**
         * The list keeps the response order and any duplicate packages. It stays null if nothing
         * sets it, so guard it before iterating.
         */
        private List<ServiceBean> list;

        public void setList(List<ServiceBean> list) {
            this.list = list;
        }

        public List<ServiceBean> getList() {
            return list;
        }

        /**
         * Only this nested class implements Serializable, so a single package can be serialized
         * without the outer response. Java serialization also needs every non-transient field
         * value to be serializable, and that includes the two time objects of the OrderInfo type.
         */
        public static class ServiceBean implements Serializable{
            /**
             * packageId : 502
             * serviceYear : 5
             * packageServiceCount : 0
             * packageName : 托管服务5年
             * additional : 5次合养护服务
             * packageContent :
             * viewInfo :
             * serviceResponseTime : 0
             * serviceEquipment : holline
             * price : 100.0
             * packageType : YEARCAR
             * endTime : {"date":21,"hours":0,"seconds":0,"month":5,"nanos":0,"timezoneOffset":-480,"year":101,"minutes":0,"time":1498003200000,"day":3}
             * effectTime : {"date":21,"hours":0,"seconds":0,"month":5,"nanos":0,"timezoneOffset":-480,"year":102,"minutes":0,"time":1529452800000,"day":0}
             */

            private int packageId;
            /**
             * serviceYear is an int kept apart from packageName. In the sample the name text also
             * mentions the years, but nothing here keeps the two in step.
             */
            private int serviceYear;
            private int packageServiceCount;
            private String packageName;
            private String additional;
            private String packageContent;
            private String viewInfo;
            private int serviceResponseTime;
            private String serviceEquipment;
            /**
             * price is a double, so a JSON integer such as 100 reads as 100.0. Sums of prices
             * carry binary floating-point error; for example, 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double price;
            /**
             * packageType is free text, such as YEARCAR or LIFECAR in the sample. Callers must
             * compare it as a String, and any other value is stored unchanged.
             */
            private String packageType;
            /**
             * endTime and effectTime both use the date object type from OrderInfo, so a change to
             * that type changes how both fields here parse.
             */
            private OrderInfo.InfoBean.OrderEntity.TimeBean endTime;  //到期时间
            private OrderInfo.InfoBean.OrderEntity.TimeBean effectTime;//生效时间


            /**
             * remarks has no key in the sample response, so it stays null unless the data carries
             * it or setRemarks is called.
             */
            private String remarks;

            public String getViewInfo() {
                return viewInfo;
            }

            public void setViewInfo(String viewInfo) {
                this.viewInfo = viewInfo;
            }

            public int getServiceYear() {
                return serviceYear;
            }

            public void setServiceYear(int serviceYear) {
                this.serviceYear = serviceYear;
            }

            public int getServiceResponseTime() {
                return serviceResponseTime;
            }

            public void setServiceResponseTime(int serviceResponseTime) {
                this.serviceResponseTime = serviceResponseTime;
            }

            public String getServiceEquipment() {
                return serviceEquipment;
            }

            public void setServiceEquipment(String serviceEquipment) {
                this.serviceEquipment = serviceEquipment;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getPackageType() {
                return packageType;
            }

            public void setPackageType(String packageType) {
                this.packageType = packageType;
            }

            public int getPackageServiceCount() {
                return packageServiceCount;
            }

            public void setPackageServiceCount(int packageServiceCount) {
                this.packageServiceCount = packageServiceCount;
            }

            public String getPackageName() {
                return packageName;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public int getPackageId() {
                return packageId;
            }

            public void setPackageId(int packageId) {
                this.packageId = packageId;
            }

            public String getPackageContent() {
                return packageContent;
            }

            public void setPackageContent(String packageContent) {
                this.packageContent = packageContent;
            }

            public void setEndTime(OrderInfo.InfoBean.OrderEntity.TimeBean endTime) {
                this.endTime = endTime;
            }

            public void setEffectTime(OrderInfo.InfoBean.OrderEntity.TimeBean effectTime) {
                this.effectTime = effectTime;
            }

            public OrderInfo.InfoBean.OrderEntity.TimeBean getEffectTime() {
                return effectTime;
            }


            public OrderInfo.InfoBean.OrderEntity.TimeBean getEndTime() {
                return endTime;
            }



            public String getAdditional() {
                return additional;
            }

            public void setAdditional(String additional) {
                this.additional = additional;
            }

        }
    }
}
