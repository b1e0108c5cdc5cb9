/*
 * Carries one preferential entry: its type, company name, card number, a list of station names and
 * a remark, each stored and returned exactly as set.
 */
package com.torvidor.tanchengbox.ui.bean.myRebate;

import java.util.List;

public class PreferencesEnjoyedVo {

    /**
     * A String here, while RebateDetail.RebateInfo keeps preferentialType as an Integer.
     */
    private String preferentialType;        //优惠模块类型
    private String compyName;
    private String cardNo;
    /**
     * Null until set. The setter keeps the given list reference, so later changes to that list
     * show through the getter.
     */
    private List<String> designatedStationList; //站点名称
    private String remark;

    public String getPreferentialType() {
        return preferentialType;
    }

    public void setPreferentialType(String preferentialType) {
        this.preferentialType = preferentialType;
    }

    public String getCompyName() {
        return compyName;
    }

    public void setCompyName(String compyName) {
        this.compyName = compyName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public List<String> getDesignatedStationList() {
        return designatedStationList;
    }

    public void setDesignatedStationList(List<String> designatedStationList) {
        this.designatedStationList = designatedStationList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
