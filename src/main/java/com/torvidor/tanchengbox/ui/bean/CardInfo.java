/*
 * Holds a reply made of an integer result and an Info wrapper whose only field, cardinfo, carries
 * one CardDetail record. CardDetail is a flat store of card, holder, vehicle and money values. Its
 * six money-like values are doubles, status is an int, the keep-on-record flag is a boolean, and
 * every time, id and number field is a String. Readers go from getInfo to getCardinfo and then to
 * the CardDetail getters; either link may be null when unset, so each step needs its own null
 * check. No method validates, converts or derives a value.
 */
package com.torvidor.tanchengbox.ui.bean;

public class CardInfo {

    /**
     * Null until setInfo runs; the card record is reached only through getInfo().getCardinfo().
     */
    private Info info;
    /**
     * Defaults to 0 when never set.
     */
    private int result;

    public void setInfo(Info info) {
        this.info = info;
    }

    public Info getInfo() {
        return info;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Adds one level of nesting between the reply and the card. CardInfo2.InfoBean has the same
     * cardinfo field plus more, but the two are unrelated types, so code written against one does
     * not accept the other.
     */
    public static class Info {

        /**
         * The field name is all lower case and the accessors are getCardinfo and setCardinfo.
         * Under JavaBeans rules the accessors also give the property cardinfo, so field and
         * accessor names agree.
         */
        private CardDetail cardinfo;

        public CardDetail getCardinfo() {
            return cardinfo;
        }

        public void setCardinfo(CardDetail cardinfo) {
            this.cardinfo = cardinfo;
        }

        /**
         * Field names with underscores are kept as they stand, and the accessors copy them, as in
         * getCar_number and setMatch_lpn. Renaming a field or accessor changes the name seen by
         * anything that maps by field or by accessor.
         */
        public static class CardDetail {

            /**
             * Every time value in this class is a String, so no format is checked here, and
             * ordering or comparing times requires the caller to parse them.
             */
            private String last_gas_time;
            /**
             * Each double field defaults to 0.0, so an amount that was never set cannot be told
             * apart from a real zero.
             */
            private double boun_val;
            private String saleman_name;
            private String car_number;
            private String match_lpn;
            private String last_oper_time;
            private String add_white_time;
            private double amount;
            private String comp_no;
            private String match_main_time;
            private String card_match_name;
            private double card_balance;
            private String main_card_no;
            private String depart_id;
            /**
             * A plain int with no meaning defined in this class; 0 is both the default and a value
             * a setter may store.
             */
            private int status;
            private String holder;
            private String holder_phone;
            private double locked_distribute_money;
            private String card_addTime;
            private double sum_charge;
            /**
             * Kept as a String, while CardInfo2.InfoBean.CompanyIdentityInfo holds customer_Id as
             * an int. Matching the two needs a conversion.
             */
            private String customer_id;
            private String sub_card_num;
            private String remark;
            private double distribute_money;
            private String purpose;
            private String card_id;
            /**
             * Because the field is a boolean, its getter is isWhetherKeepOnRecord rather than a
             * get-prefixed name. The flag is false until set.
             */
            private boolean whetherKeepOnRecord;//是否保留备案信息
            /**
             * Held as a String, not a boolean, so whatever text marks a main card must be compared
             * by the caller.
             */
            private String if_main_card;

            public void setWhetherKeepOnRecord(boolean whetherKeepOnRecord) {
                this.whetherKeepOnRecord = whetherKeepOnRecord;
            }

            public boolean isWhetherKeepOnRecord() {
                return whetherKeepOnRecord;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }



            /**
             * Getters and setters only read and write the one field each names; none of them
             * trims, checks for null or changes a value.
             */
            public String getCar_number() {
                return car_number;
            }

            public void setCar_number(String car_number) {
                this.car_number = car_number;
            }

            public String getMatch_lpn() {
                return match_lpn;
            }

            public void setMatch_lpn(String match_lpn) {
                this.match_lpn = match_lpn;
            }



            public String getMatch_main_time() {
                return match_main_time;
            }

            public void setMatch_main_time(String match_main_time) {
                this.match_main_time = match_main_time;
            }



            public String getMain_card_no() {
                return main_card_no;
            }

            public void setMain_card_no(String main_card_no) {
                this.main_card_no = main_card_no;
            }

            public double getCard_balance() {
                return card_balance;
            }

            public void setCard_balance(double card_balance) {
                this.card_balance = card_balance;
            }

            public double getLocked_distribute_money() {
                return locked_distribute_money;
            }

            public void setLocked_distribute_money(double locked_distribute_money) {
                this.locked_distribute_money = locked_distribute_money;
            }

            public String getCard_match_name() {
                return card_match_name;
            }

            public void setCard_match_name(String card_match_name) {
                this.card_match_name = card_match_name;
            }

            public String getPurpose() {
                return purpose;
            }

            public void setPurpose(String purpose) {
                this.purpose = purpose;
            }


            public String getDepart_id() {
                return depart_id;
            }

            public void setDepart_id(String depart_id) {
                this.depart_id = depart_id;
            }

            public String getAdd_white_time() {
                return add_white_time;
            }

            public void setAdd_white_time(String add_white_time) {
                this.add_white_time = add_white_time;
            }



            public String getHolder() {
                return holder;
            }

            public void setHolder(String holder) {
                this.holder = holder;
            }


            public String getLast_gas_time() {
                return last_gas_time;
            }

            public void setLast_gas_time(String last_gas_time) {
                this.last_gas_time = last_gas_time;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(String customer_id) {
                this.customer_id = customer_id;
            }

            public double getDistribute_money() {
                return distribute_money;
            }

            public void setDistribute_money(double distribute_money) {
                this.distribute_money = distribute_money;
            }

            public String getComp_no() {
                return comp_no;
            }

            public void setComp_no(String comp_no) {
                this.comp_no = comp_no;
            }
            public String getCard_addTime() {
                return card_addTime;
            }

            public void setCard_addTime(String card_addTime) {
                this.card_addTime = card_addTime;
            }

            public double getBoun_val() {
                return boun_val;
            }

            public void setBoun_val(double boun_val) {
                this.boun_val = boun_val;
            }

            public double getSum_charge() {
                return sum_charge;
            }

            public void setSum_charge(double sum_charge) {
                this.sum_charge = sum_charge;
            }

            public String getSub_card_num() {
                return sub_card_num;
            }

            public void setSub_card_num(String sub_card_num) {
                this.sub_card_num = sub_card_num;
            }

            public String getSaleman_name() {
                return saleman_name;
            }

            public void setSaleman_name(String saleman_name) {
                this.saleman_name = saleman_name;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getStatus() {
                return status;
            }

            public String getLast_oper_time() {
                return last_oper_time;
            }

            public void setLast_oper_time(String last_oper_time) {
                this.last_oper_time = last_oper_time;
            }

            public String getHolder_phone() {
                return holder_phone;
            }

            public void setHolder_phone(String holder_phone) {
                this.holder_phone = holder_phone;
            }

            public String getCard_id() {
                return card_id;
            }

            public void setCard_id(String card_id) {
                this.card_id = card_id;
            }

            public void setIf_main_card(String if_main_card) {
                this.if_main_card = if_main_card;
            }

            public String getIf_main_card() {
                return if_main_card;
            }
        }
    }
}
