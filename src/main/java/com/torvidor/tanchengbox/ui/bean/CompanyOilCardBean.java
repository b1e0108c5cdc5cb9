/*
 * Plain holder that pairs a list of main oil card entries, whose type comes from
 * GetAllMainOilCardBean, with three string values. It has no logic and no parceling or
 * serialization support, so it can only be passed around as an in-memory object.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class CompanyOilCardBean {
    private List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> oilCardList; //油卡集合
    private String if_has_record; //是否有话单
    private String card_match_name;
    /**
     * Stored as a String rather than a boolean, so callers compare its text, and a value that was
     * never set stays null.
     */
    private String isRebateCustomer;

    public List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> getOilCardList() {
        return oilCardList;
    }

    public void setOilCardList(List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> oilCardList) {
        this.oilCardList = oilCardList;
    }

    public void setIf_has_record(String if_has_record) {
        this.if_has_record = if_has_record;
    }

    public String getIf_has_record() {
        return if_has_record;
    }

    public String getCard_match_name() {
        return card_match_name;
    }

    public void setCard_match_name(String card_match_name) {
        this.card_match_name = card_match_name;
    }

    public String getIsRebateCustomer() {
        return isRebateCustomer;
    }

    public void setIsRebateCustomer(String isRebateCustomer) {
        this.isRebateCustomer = isRebateCustomer;
    }
}
