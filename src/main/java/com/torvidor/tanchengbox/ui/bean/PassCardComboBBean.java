/*
 * Holds a result code and an InfoEntity whose one typed list is BUnionCalList, with the A lists
 * kept as plain Strings. It uses the same field names as PassCardComboABean.InfoEntity but differs
 * in type in places: BUnionCalList is a list here and a String there, AUnionCalList and
 * AOneCardList are Strings here, and BUnionCalTotalConsume is a float here and a String there. The
 * classes share no supertype, so one cannot stand in for the other.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * info stays null until setInfo is called; result is stored without interpretation.
 */
public class PassCardComboBBean {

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

    /**
     * Plain state in which no field is derived from another, so BUnionCalNum is not tied to
     * BUnionCalList.size().
     */
    public static class InfoEntity {
        private int customerType;
        private String AUnionCalTotalMoney;
        private int AUnionCalNum;
        private String AOneCardTotalMoney;
        private int BUnionCalNum;
        /**
         * The only floating-point value in the class. A float holds about seven significant
         * digits, so a value such as 12345.678 is kept only approximately.
         */
        private float BUnionCalTotalConsume;
        /**
         * AUnionCalList and AOneCardList are plain Strings here, not lists of entries.
         */
        private String AUnionCalList;
        private int AOneCardNum;
        private String AOneCardList;
        private String BUnionCalTotalBorrow;

        /**
         * Null until set; getBUnionCalList returns this same reference.
         */
        private List<BUnionCalListEntity> BUnionCalList;

        public int getCustomerType() {
            return customerType;
        }

        public void setCustomerType(int customerType) {
            this.customerType = customerType;
        }

        public String getAUnionCalTotalMoney() {
            return AUnionCalTotalMoney;
        }

        public void setAUnionCalTotalMoney(String AUnionCalTotalMoney) {
            this.AUnionCalTotalMoney = AUnionCalTotalMoney;
        }

        public int getAUnionCalNum() {
            return AUnionCalNum;
        }

        public void setAUnionCalNum(int AUnionCalNum) {
            this.AUnionCalNum = AUnionCalNum;
        }

        public String getAOneCardTotalMoney() {
            return AOneCardTotalMoney;
        }

        public void setAOneCardTotalMoney(String AOneCardTotalMoney) {
            this.AOneCardTotalMoney = AOneCardTotalMoney;
        }

        public int getBUnionCalNum() {
            return BUnionCalNum;
        }

        public void setBUnionCalNum(int BUnionCalNum) {
            this.BUnionCalNum = BUnionCalNum;
        }

        public float getBUnionCalTotalConsume() {
            return BUnionCalTotalConsume;
        }

        public void setBUnionCalTotalConsume(float BUnionCalTotalConsume) {
            this.BUnionCalTotalConsume = BUnionCalTotalConsume;
        }

        public String getAUnionCalList() {
            return AUnionCalList;
        }

        public void setAUnionCalList(String AUnionCalList) {
            this.AUnionCalList = AUnionCalList;
        }

        public int getAOneCardNum() {
            return AOneCardNum;
        }

        public void setAOneCardNum(int AOneCardNum) {
            this.AOneCardNum = AOneCardNum;
        }

        public String getAOneCardList() {
            return AOneCardList;
        }

        public void setAOneCardList(String AOneCardList) {
            this.AOneCardList = AOneCardList;
        }

        public String getBUnionCalTotalBorrow() {
            return BUnionCalTotalBorrow;
        }

        public void setBUnionCalTotalBorrow(String BUnionCalTotalBorrow) {
            this.BUnionCalTotalBorrow = BUnionCalTotalBorrow;
        }

        public List<BUnionCalListEntity> getBUnionCalList() {
            return BUnionCalList;
        }

        public void setBUnionCalList(List<BUnionCalListEntity> BUnionCalList) {
            this.BUnionCalList = BUnionCalList;
        }

        /**
         * Entry type for BUnionCalList. monthConsume is a String and is not parsed here, and
         * passCardStatus is a raw int.
         */
        public static class BUnionCalListEntity {
            private String monthConsume;
            private String lpn;
            private String passCardType;
            private int passCardStatus;

            public String getMonthConsume() {
                return monthConsume;
            }

            public void setMonthConsume(String monthConsume) {
                this.monthConsume = monthConsume;
            }

            public String getLpn() {
                return lpn;
            }

            public void setLpn(String lpn) {
                this.lpn = lpn;
            }

            public String getPassCardType() {
                return passCardType;
            }

            public void setPassCardType(String passCardType) {
                this.passCardType = passCardType;
            }

            public int getPassCardStatus() {
                return passCardStatus;
            }

            public void setPassCardStatus(int passCardStatus) {
                this.passCardStatus = passCardStatus;
            }
        }
    }
}
