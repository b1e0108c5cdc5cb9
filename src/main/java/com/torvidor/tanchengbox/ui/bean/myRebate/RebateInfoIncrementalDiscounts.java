/*
 * Holds the figures of one incremental-discount module entry. It has identifiers, BigDecimal
 * quantity and amount values, and rate values each paired with a String form. It also holds a
 * breakdown both as the String rebateAmtDt and as a list of RebateCardInfo.
 * MyRebateInfo.InfoBean.RebateInfo and RebateDetail.RebateInfo both reference this class, so a
 * change to it affects both. Every accessor only stores or returns its field.
 */
package com.torvidor.tanchengbox.ui.bean.myRebate;

import java.math.BigDecimal;
import java.util.List;

public class RebateInfoIncrementalDiscounts {

    private Integer id;
    /**
     * mainId is stored as given; this class does not check it against any other record's id.
     */
    private Integer mainId;
    private String cardNo;
    private String integralCard;
    /**
     * All BigDecimal fields start null, so arithmetic on a getter result needs a null check first.
     */
    private BigDecimal baseLitter;
    /**
     * baseConsRate and baseConsRateStr are set independently. Setting the number does not refresh
     * its String form, so both must be set together to stay consistent.
     */
    private BigDecimal baseConsRate;
    private String baseConsRateStr;
    private BigDecimal allConsLitter;
    private BigDecimal jsConsLitter;
    private BigDecimal jsConsAmt;
    private BigDecimal prefeAmt;
    /**
     * rebateAmtDt and rebateAmtDtJsonArr are separate fields. No code here fills the list from the
     * String or the reverse, so each must be set on its own.
     */
    private String rebateAmtDt;
    private BigDecimal jsConsRate;
    private String jsConsRateStr;
    /**
     * isGetRedEnvelope is a String, not a boolean, with isGetRedEnvelopeStr as a second text;
     * neither setter touches the other.
     */
    private String isGetRedEnvelope;
    private String isGetRedEnvelopeStr;
    private List<RebateCardInfo> rebateAmtDtJsonArr;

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

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getIntegralCard() {
        return integralCard;
    }

    public void setIntegralCard(String integralCard) {
        this.integralCard = integralCard;
    }

    public BigDecimal getBaseLitter() {
        return baseLitter;
    }

    public void setBaseLitter(BigDecimal baseLitter) {
        this.baseLitter = baseLitter;
    }

    public BigDecimal getBaseConsRate() {
        return baseConsRate;
    }

    public void setBaseConsRate(BigDecimal baseConsRate) {
        this.baseConsRate = baseConsRate;
    }

    public String getBaseConsRateStr() {
        return baseConsRateStr;
    }

    public void setBaseConsRateStr(String baseConsRateStr) {
        this.baseConsRateStr = baseConsRateStr;
    }

    public BigDecimal getAllConsLitter() {
        return allConsLitter;
    }

    public void setAllConsLitter(BigDecimal allConsLitter) {
        this.allConsLitter = allConsLitter;
    }

    public BigDecimal getJsConsLitter() {
        return jsConsLitter;
    }

    public void setJsConsLitter(BigDecimal jsConsLitter) {
        this.jsConsLitter = jsConsLitter;
    }

    public BigDecimal getJsConsAmt() {
        return jsConsAmt;
    }

    public void setJsConsAmt(BigDecimal jsConsAmt) {
        this.jsConsAmt = jsConsAmt;
    }

    public BigDecimal getPrefeAmt() {
        return prefeAmt;
    }

    public void setPrefeAmt(BigDecimal prefeAmt) {
        this.prefeAmt = prefeAmt;
    }

    public BigDecimal getJsConsRate() {
        return jsConsRate;
    }

    public void setJsConsRate(BigDecimal jsConsRate) {
        this.jsConsRate = jsConsRate;
    }

    public String getJsConsRateStr() {
        return jsConsRateStr;
    }

    public void setJsConsRateStr(String jsConsRateStr) {
        this.jsConsRateStr = jsConsRateStr;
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

    public String getRebateAmtDt() {
        return rebateAmtDt;
    }

    public void setRebateAmtDt(String rebateAmtDt) {
        this.rebateAmtDt = rebateAmtDt;
    }

    /**
     * Returns the stored list reference itself, so changes through it alter this object; it is
     * null until set.
     */
    public List<RebateCardInfo> getRebateAmtDtJsonArr() {
        return rebateAmtDtJsonArr;
    }

    public void setRebateAmtDtJsonArr(List<RebateCardInfo> rebateAmtDtJsonArr) {
        this.rebateAmtDtJsonArr = rebateAmtDtJsonArr;
    }

}
