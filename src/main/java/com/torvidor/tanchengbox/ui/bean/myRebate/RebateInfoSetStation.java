/*
 * Holds one set-station module entry: identifiers, BigDecimal quantity and amount fields,
 * prefeAmt, an isGetRedEnvelope pair, a card number, and a percentage kept as a String. Both
 * RebateInfo classes reference it. Its accessors only store and return values, so every field is
 * null until set.
 */
package com.torvidor.tanchengbox.ui.bean.myRebate;

import java.math.BigDecimal;

public class RebateInfoSetStation {

    private Integer id;
    private Integer mainId;
    /**
     * baseLitter, fixLitter and fixAmt are stored separately; nothing here derives fixAmt from the
     * others.
     */
    private BigDecimal baseLitter;
    private BigDecimal fixLitter;
    private BigDecimal fixAmt;
    private BigDecimal prefeAmt;
    private String isGetRedEnvelope;
    private String isGetRedEnvelopeStr;
    private String cardNo;
    /**
     * Kept as a String while the amounts are BigDecimal, so computing with it needs parsing.
     * Parsing with new BigDecimal throws NumberFormatException for text that is not a plain
     * number.
     */
    private String rebatePercent;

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

    public BigDecimal getBaseLitter() {
        return baseLitter;
    }

    public void setBaseLitter(BigDecimal baseLitter) {
        this.baseLitter = baseLitter;
    }

    public BigDecimal getFixLitter() {
        return fixLitter;
    }

    public void setFixLitter(BigDecimal fixLitter) {
        this.fixLitter = fixLitter;
    }

    public BigDecimal getFixAmt() {
        return fixAmt;
    }

    public void setFixAmt(BigDecimal fixAmt) {
        this.fixAmt = fixAmt;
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

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getRebatePercent() {
        return rebatePercent;
    }

    public void setRebatePercent(String rebatePercent) {
        this.rebatePercent = rebatePercent;
    }
}
