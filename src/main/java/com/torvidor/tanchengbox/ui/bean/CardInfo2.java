/*
 * Holds a reply with an integer result and an InfoBean carrying three parts: a CardDetail under
 * cardinfo, a CompanyIdentityInfo, and a String flag. CardDetail repeats every field of
 * CardInfo.Info.CardDetail and adds if_has_record. CompanyIdentityInfo groups company and
 * legal-representative identity values, signing and identity flags, link and URL strings, and a
 * keep-on-record time typed as OrderInfo.InfoBean.OrderEntity.TimeBean. Readers go from getInfo to
 * getCardinfo or getCompanyIdentityInfo, and each link may be null when unset. No method converts
 * or checks anything; values pass through setters and getters exactly as stored.
 */
package com.torvidor.tanchengbox.ui.bean;

public class CardInfo2 {

    /**
     * Null until setInfo runs, so getInfo().getCardinfo() fails with a NullPointerException on a
     * reply whose info was never set.
     */
    private InfoBean info;
    /**
     * Defaults to 0 when never set.
     */
    private int result;

    public void setResult(int result) {
        this.result = result;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public InfoBean getInfo() {
        return info;
    }

    public int getResult() {
        return result;
    }

    /**
     * Static nested, so it can be built on its own. Its three fields are independent: any of them
     * may be set while the others stay null.
     */
    public static class InfoBean {

        /**
         * Null until set. Card data and company identity data are filled separately, so a reply
         * may carry one without the other.
         */
        private CompanyIdentityInfo companyIdentityInfo;

        /**
         * Field name is all lower case, matching the accessor-derived property name cardinfo.
         */
        private CardDetail cardinfo;

        /**
         * A free-form String with no meaning defined in this class; null until set.
         */
        private String flag;

        public void setCardinfo(CardDetail cardinfo) {
            this.cardinfo = cardinfo;
        }

        public CardDetail getCardinfo() {
            return cardinfo;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setCompanyIdentityInfo(CompanyIdentityInfo companyIdentityInfo) {
            this.companyIdentityInfo = companyIdentityInfo;
        }

        public CompanyIdentityInfo getCompanyIdentityInfo() {
            return companyIdentityInfo;
        }

        /**
         * Plain holder of company, legal-representative, signing and identity values. No field
         * depends on another, and nothing here keeps them consistent, for example a true
         * whetherSignContract alongside a null signContractLink.
         */
        public static class CompanyIdentityInfo {

            /**
             * Uses the TimeBean type nested under OrderInfo instead of a type of its own. Any
             * change to that type's fields changes the shape of this value as well. It is null
             * until set.
             */
            private OrderInfo.InfoBean.OrderEntity.TimeBean keepOnRecordTime ;
            /**
             * Both booleans here, whetherSignContract and whetherIdentity, are false until set, so
             * an unfilled bean reads as neither signed nor identified.
             */
            private boolean whetherSignContract;//是否签约
            private String signFlowId;//签约自动获取个流水Id
            private String signContractLink;//签约链接
            private String sealId; //公司印章图片ID
            /**
             * The four legal-representative values are all Strings and are stored without any
             * format or length check.
             */
            private String legalRepCertNo;
            private String legalRepName;
            private String legalRepCertType;
            private String legalRepNationality;
            private String companyId;
            private String companyCertType;
            private String companyName;
            /**
             * An int that defaults to 0, while CardDetail.customer_id is a String. Comparing the
             * two needs a conversion, and an unset value here reads as 0.
             */
            private int customer_Id;
            /**
             * Kept apart from signFlowId; the two are separate fields, and setting one leaves the
             * other unchanged.
             */
            private String flowId;
            /**
             * All link and URL fields in this class are plain Strings. Nothing here parses them or
             * checks that they form a valid address.
             */
            private String contractUrl;
            private String card_id;
            private String cardUrl;
            private String companyCertNo;
            /**
             * An int id that defaults to 0, so an unset id looks the same as an id of 0.
             */
            private int id;
            private boolean whetherIdentity;
            /**
             * Two separate identity card URL fields, each set and read on its own.
             */
            private String identityCardUrl1;
            private String identityCardUrl2;
            private String companyIdentityLink;


            /**
             * Returns the same TimeBean object that the setter stored, so changes made through the
             * returned object show in this bean.
             */
            public OrderInfo.InfoBean.OrderEntity.TimeBean getKeepOnRecordTime() {
                return keepOnRecordTime;
            }

            public void setKeepOnRecordTime(OrderInfo.InfoBean.OrderEntity.TimeBean keepOnRecordTime) {
                this.keepOnRecordTime = keepOnRecordTime;
            }

            public boolean isWhetherSignContract() {
                return whetherSignContract;
            }

            public void setWhetherSignContract(boolean whetherSignContract) {
                this.whetherSignContract = whetherSignContract;
            }

            public boolean isWhetherIdentity() {
                return whetherIdentity;
            }

            public void setWhetherIdentity(boolean whetherIdentity) {
                this.whetherIdentity = whetherIdentity;
            }

            public String getSignFlowId() {
                return signFlowId;
            }

            public void setSignFlowId(String signFlowId) {
                this.signFlowId = signFlowId;
            }

            public String getSignContractLink() {
                return signContractLink;
            }

            public void setSignContractLink(String signContractLink) {
                this.signContractLink = signContractLink;
            }

            public String getSealId() {
                return sealId;
            }

            public void setSealId(String sealId) {
                this.sealId = sealId;
            }

            public String getLegalRepNationality() {
                return legalRepNationality;
            }

            public void setLegalRepNationality(String legalRepNationality) {
                this.legalRepNationality = legalRepNationality;
            }

            public String getLegalRepName() {
                return legalRepName;
            }

            public void setLegalRepName(String legalRepName) {
                this.legalRepName = legalRepName;
            }

            public String getLegalRepCertType() {
                return legalRepCertType;
            }

            public void setLegalRepCertType(String legalRepCertType) {
                this.legalRepCertType = legalRepCertType;
            }

            public String getLegalRepCertNo() {
                return legalRepCertNo;
            }

            public void setLegalRepCertNo(String legalRepCertNo) {
                this.legalRepCertNo = legalRepCertNo;
            }

            public String getIdentityCardUrl2() {
                return identityCardUrl2;
            }

            public void setIdentityCardUrl2(String identityCardUrl2) {
                this.identityCardUrl2 = identityCardUrl2;
            }

            public String getIdentityCardUrl1() {
                return identityCardUrl1;
            }

            public void setIdentityCardUrl1(String identityCardUrl1) {
                this.identityCardUrl1 = identityCardUrl1;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getFlowId() {
                return flowId;
            }

            public void setFlowId(String flowId) {
                this.flowId = flowId;
            }

            /**
             * Accessor names keep the field's capital I. JavaBeans naming gives the property
             * customer_Id, which differs from the customer_id property of CardDetail.
             */
            public void setCustomer_Id(int customer_Id) {
                this.customer_Id = customer_Id;
            }

            public int getCustomer_Id() {
                return customer_Id;
            }

            public String getContractUrl() {
                return contractUrl;
            }

            public void setContractUrl(String contractUrl) {
                this.contractUrl = contractUrl;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCompanyIdentityLink() {
                return companyIdentityLink;
            }

            public void setCompanyIdentityLink(String companyIdentityLink) {
                this.companyIdentityLink = companyIdentityLink;
            }

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public String getCompanyCertType() {
                return companyCertType;
            }

            public void setCompanyCertType(String companyCertType) {
                this.companyCertType = companyCertType;
            }

            public String getCompanyCertNo() {
                return companyCertNo;
            }

            public void setCompanyCertNo(String companyCertNo) {
                this.companyCertNo = companyCertNo;
            }

            public void setCard_id(String card_id) {
                this.card_id = card_id;
            }

            public String getCard_id() {
                return card_id;
            }

            public String getCardUrl() {
                return cardUrl;
            }

            public void setCardUrl(String cardUrl) {
                this.cardUrl = cardUrl;
            }
        }

        /**
         * Holds every field of CardInfo.Info.CardDetail, with the same names and types, plus
         * if_has_record. The two classes share no supertype, so moving data between them means
         * copying field by field.
         */
        public static class CardDetail {

            private String car_number;
            private double sum_charge;
            private String comp_no;
            private String match_lpn;
            private String match_main_time;
            private String add_white_time;
            /**
             * Each double field defaults to 0.0, so an amount that was never set cannot be told
             * apart from a real zero.
             */
            private double amount;
            /**
             * A plain int with no meaning defined here; 0 is both the default and a possible
             * stored value.
             */
            private int status;
            private String purpose;
            private double card_balance;
            private String main_card_no;
            private String card_match_name;
            /**
             * A String, unlike the int customer_Id in CompanyIdentityInfo.
             */
            private String customer_id;
            /**
             * Kept as a String, so the text that marks a main card is interpreted by the caller.
             */
            private String if_main_card;
            private String remark;
            private double boun_val;
            private String holder_phone;
            private String card_id;
            private String depart_id;
            private String last_oper_time;
            private String saleman_name;
            private String card_addTime;
            private String last_gas_time;
            private String sub_card_num;
            private double distribute_money;
            private double locked_distribute_money;
            private String holder;
            /**
             * A String and not a boolean, so any yes/no reading of it happens outside this class.
             * It is separate from the boolean whetherKeepOnRecord declared below.
             */
            private String if_has_record;

            public String getIf_has_record() {
                return if_has_record;
            }

            public void setIf_has_record(String if_has_record) {
                this.if_has_record = if_has_record;
            }

            /**
             * Declared after the methods above; field order has no effect in Java, and the value
             * is false until set.
             */
            private boolean whetherKeepOnRecord;//是否保留备案信息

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
