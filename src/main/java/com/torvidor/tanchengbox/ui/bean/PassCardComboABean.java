/*
 * Holds a result code and an InfoEntity that groups card data into two typed lists, AOneCardList
 * and AUnionCalList, along with counts and totals. Every class here is plain state with getters
 * and setters. Nothing computes totals or counts from the lists, so each figure is exactly what
 * was last set. Compared with PassCardComboBBean the roles are reversed: here BUnionCalList is a
 * single String while the two A lists are typed, and BUnionCalTotalConsume is a String instead of
 * a float.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * Top-level holder; info stays null until setInfo is called, so a chained call such as
 * getInfo().getAOneCardList() fails on an unfilled bean.
 */
public class PassCardComboABean {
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
     * Counts are ints and money totals are Strings. The field names start with a capital letter,
     * so the accessors repeat them as written, as in getAUnionCalNum.
     */
    public static class InfoEntity {
        /**
         * AUnionCalNum and AOneCardNum are stored apart from the lists; nothing here ties them to
         * AUnionCalList.size() or AOneCardList.size().
         */
        private int AUnionCalNum;
        /**
         * Totals are kept as text and are never parsed or summed here, so a caller that needs
         * arithmetic must convert them and handle a null or non-numeric value itself.
         */
        private String AOneCardTotalMoney;
        private int AOneCardNum;
        private int BUnionCalNum;
        private String BUnionCalTotalConsume;
        private String BUnionCalTotalBorrow;
        private List<AOneCardListEntity> AOneCardList;
        private List<AUnionCalListEntity> AUnionCalList;
        /**
         * Unlike the two A lists, BUnionCalList is held as one String, not as a list of entries.
         */
        private String BUnionCalList;
        private String AUnionCalTotalMoney;
        /**
         * Stored as given; this class attaches no meaning to its values.
         */
        private int customerType;

        public int getCustomerType() {
            return customerType;
        }

        public void setCustomerType(int customerType) {
            this.customerType = customerType;
        }


        public String getBUnionCalList() {
            return BUnionCalList;
        }

        public void setBUnionCalList(String BUnionCalList) {
            this.BUnionCalList = BUnionCalList;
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

        public String getBUnionCalTotalConsume() {
            return BUnionCalTotalConsume;
        }

        public void setBUnionCalTotalConsume(String BUnionCalTotalConsume) {
            this.BUnionCalTotalConsume = BUnionCalTotalConsume;
        }

        public int getAOneCardNum() {
            return AOneCardNum;
        }

        public void setAOneCardNum(int AOneCardNum) {
            this.AOneCardNum = AOneCardNum;
        }

        public String getBUnionCalTotalBorrow() {
            return BUnionCalTotalBorrow;
        }

        public void setBUnionCalTotalBorrow(String BUnionCalTotalBorrow) {
            this.BUnionCalTotalBorrow = BUnionCalTotalBorrow;
        }

        /**
         * Both list getters return the stored reference, which is null until set.
         */
        public List<AUnionCalListEntity> getAUnionCalList() {
            return AUnionCalList;
        }

        public void setAUnionCalList(List<AUnionCalListEntity> AUnionCalList) {
            this.AUnionCalList = AUnionCalList;
        }

        public List<AOneCardListEntity> getAOneCardList() {
            return AOneCardList;
        }

        public void setAOneCardList(List<AOneCardListEntity> AOneCardList) {
            this.AOneCardList = AOneCardList;
        }

        /**
         * Entry type for AUnionCalList. tradeMoney and tradeTime are Strings, so no amount or time
         * parsing happens here, and passCardStatus is a raw int.
         */
        public static class AUnionCalListEntity {
            private String tradeMoney;
            private String lpn;
            private String tradeTime;
            private String passCardType;
            private int passCardStatus;

            public String getTradeMoney() {
                return tradeMoney;
            }

            public void setTradeMoney(String tradeMoney) {
                this.tradeMoney = tradeMoney;
            }

            public String getLpn() {
                return lpn;
            }

            public void setLpn(String lpn) {
                this.lpn = lpn;
            }

            public String getTradeTime() {
                return tradeTime;
            }

            public void setTradeTime(String tradeTime) {
                this.tradeTime = tradeTime;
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

        /**
         * Entry type for AOneCardList. It shares lpn, passCardType and passCardStatus with
         * AUnionCalListEntity, but has passCardNum and remain in place of tradeMoney and
         * tradeTime. The two are unrelated types, so code that handles both must treat them
         * separately.
         */
        public static class AOneCardListEntity {
            private String lpn;
            private String passCardNum;
            /**
             * remain is a String like the other money values and is left unparsed.
             */
            private String remain;
            private String passCardType;
            private int passCardStatus;

            public String getLpn() {
                return lpn;
            }

            public void setLpn(String lpn) {
                this.lpn = lpn;
            }

            public String getPassCardNum() {
                return passCardNum;
            }

            public void setPassCardNum(String passCardNum) {
                this.passCardNum = passCardNum;
            }

            public String getRemain() {
                return remain;
            }

            public void setRemain(String remain) {
                this.remain = remain;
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
