/*
 * Holds a violation-fee quote: an int result code and an InfoEntity with fines, serviceCharge,
 * totalAmount, a canPay flag and a requiredCartInfo string. The amounts are ints, so fractional
 * amounts cannot be represented here.
 */
package com.torvidor.tanchengbox.ui.bean;

public class CalculateViolateFeeBean {
    /**
     * result : 0
     * info : {"fines":0,"serviceCharge":1,"totalAmount":1,"canPay":true}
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

    public static class InfoEntity {
        /**
         * fines : 0
         * serviceCharge : 1
         * totalAmount : 1
         * canPay : true
         */

        private int fines;
        private int serviceCharge;
        /**
         * totalAmount is stored, not computed; in the sample it equals fines plus serviceCharge (0
         * + 1 = 1), but nothing here checks that.
         */
        private int totalAmount;
        /**
         * canPay defaults to false when never set, so an absent flag reads as not payable.
         */
        private boolean canPay;
        /**
         * requiredCartInfo is not in the sample and stays null unless set.
         */
        private String requiredCartInfo;

        public String getRequiredCartInfo() {
            return requiredCartInfo;
        }

        public void setRequiredCartInfo(String requiredCartInfo) {
            this.requiredCartInfo = requiredCartInfo;
        }

        public int getFines() {
            return fines;
        }

        public void setFines(int fines) {
            this.fines = fines;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public boolean isCanPay() {
            return canPay;
        }

        public void setCanPay(boolean canPay) {
            this.canPay = canPay;
        }

        public int getServiceCharge() {
            return serviceCharge;
        }

        public void setServiceCharge(int serviceCharge) {
            this.serviceCharge = serviceCharge;
        }
    }
}
