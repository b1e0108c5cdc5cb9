/*
 * Holds one reach-standard module entry. It has identifiers, a nation and a jiangsu pair of
 * BigDecimal quantity and amount fields, and a percentage kept both as BigDecimal and as String.
 * It also holds prefeAmt and an isGetRedEnvelope String with its Str twin. Both RebateInfo classes
 * reference it, and its accessors only store and return values.
 */
package com.torvidor.tanchengbox.ui.bean.myRebate;

import java.math.BigDecimal;

public class RebateInfoReachStandard {

    private Integer id;
    private Integer mainId;
    /**
     * The nation and jiangsu fields are independent and each starts null; no total or share is
     * computed from them here.
     */
    private BigDecimal nationCyL;
    private BigDecimal jiangsuCyL;
    private BigDecimal nationCyAmount;
    private BigDecimal jiangsuCyAmount;
    /**
     * jsAmountPercent and jsAmountPercentStr are not linked by code.
     * MyRebateInfo.InfoBean.RebateInfo has a field of the same name typed String, so moving a
     * value between them needs a conversion, for example new BigDecimal("12.5").
     */
    private BigDecimal jsAmountPercent;
    private String jsAmountPercentStr;
    /**
     * prefeAmt shares its name with fields in the other two module classes, but each class stores
     * its own value with no link between them.
     */
    private BigDecimal prefeAmt;
    private String isGetRedEnvelope;
    private String isGetRedEnvelopeStr;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMainId() {
        return mainId;
    }

    public void setMainId(Integer mainId) {
        this.mainId = mainId;
    }

    public BigDecimal getNationCyL() {
        return nationCyL;
    }

    public void setNationCyL(BigDecimal nationCyL) {
        this.nationCyL = nationCyL;
    }

    public BigDecimal getJiangsuCyL() {
        return jiangsuCyL;
    }

    public void setJiangsuCyL(BigDecimal jiangsuCyL) {
        this.jiangsuCyL = jiangsuCyL;
    }

    public BigDecimal getNationCyAmount() {
        return nationCyAmount;
    }

    public void setNationCyAmount(BigDecimal nationCyAmount) {
        this.nationCyAmount = nationCyAmount;
    }

    public BigDecimal getJiangsuCyAmount() {
        return jiangsuCyAmount;
    }

    public void setJiangsuCyAmount(BigDecimal jiangsuCyAmount) {
        this.jiangsuCyAmount = jiangsuCyAmount;
    }

    public BigDecimal getJsAmountPercent() {
        return jsAmountPercent;
    }

    public void setJsAmountPercent(BigDecimal jsAmountPercent) {
        this.jsAmountPercent = jsAmountPercent;
    }

    public String getJsAmountPercentStr() {
        return jsAmountPercentStr;
    }

    public void setJsAmountPercentStr(String jsAmountPercentStr) {
        this.jsAmountPercentStr = jsAmountPercentStr;
    }

    public BigDecimal getPrefeAmt() {
        return prefeAmt;
    }

    public void setPrefeAmt(BigDecimal prefeAmt) {
        this.prefeAmt = prefeAmt;
    }

    public String getIsGetRedEnvelope() {
        return isGetRedEnvelope;
    }

    public void setIsGetRedEnvelope(String isGetRedEnvelope) {
        this.isGetRedEnvelope = isGetRedEnvelope;
    }

    public String getIsGetRedEnvelopeStr() {
        return isGetRedEnvelopeStr;
    }

    public void setIsGetRedEnvelopeStr(String isGetRedEnvelopeStr) {
        this.isGetRedEnvelopeStr = isGetRedEnvelopeStr;
    }
}
