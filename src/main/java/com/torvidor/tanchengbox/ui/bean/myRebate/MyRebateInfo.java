/*
 * Holds a rebate summary as a result code plus an InfoBean of totals and a list of per-item
 * RebateInfo entries. Each entry can point at one of three module objects,
 * RebateInfoIncrementalDiscounts, RebateInfoReachStandard and RebateInfoSetStation. All members
 * are plain fields whose getters and setters store and return values as given, with no checks or
 * derived values. The InfoBean fields start at 0.0, empty strings and an empty list, so a freshly
 * built InfoBean can be read without null checks until a setter passes null.
 */
package com.torvidor.tanchengbox.ui.bean.myRebate;

import java.util.ArrayList;
import java.util.List;

public class MyRebateInfo {

    /**
     * An int, so it reads 0 when never set; this class gives no meaning to any value.
     */
    private int result;
    /**
     * Null until setInfo is called, so callers must check it before reading any totals.
     */
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static nested, so it can be created without a MyRebateInfo instance. Its totals are boxed
     * Double, unlike the primitive double amounts in RebateInfo, so they can hold null if a setter
     * is given null.
     */
    public static class InfoBean {

        private Double residueServiceChargeTotal=0.0; //剩余服务费总额
        private Double rebateAmountTotal=0.0;         //返利总金额
        private Double serviceChargeTotal=0.0;        //服务费金额
        private Double pastRemainsUnpaid=0.0;         //以往未清完返利的总金额
        private String lastMonthOrHis ="";            //上月或者历史
        private String pastUnpayRebateIds="";         //以往未清完的返利id
        /**
         * Has no access modifier, so code in the same package can reach it directly as well as
         * through the getter. It starts as an empty ArrayList, so iterating it needs no null check
         * until setDetailVoList replaces it, possibly with null.
         */
        List<RebateInfo> detailVoList = new ArrayList<RebateInfo>();




        public Double getRebateAmountTotal() {
            return rebateAmountTotal;
        }

        public void setRebateAmountTotal(Double rebateAmountTotal) {
            this.rebateAmountTotal = rebateAmountTotal;
        }

        public Double getServiceChargeTotal() {
            return serviceChargeTotal;
        }

        public void setServiceChargeTotal(Double serviceChargeTotal) {
            this.serviceChargeTotal = serviceChargeTotal;
        }

        public Double getResidueServiceChargeTotal() {
            return residueServiceChargeTotal;
        }

        public void setResidueServiceChargeTotal(Double residueServiceChargeTotal) {
            this.residueServiceChargeTotal = residueServiceChargeTotal;
        }

        /**
         * Returns the live list, not a copy, so adding or removing items through the result
         * changes this bean.
         */
        public List<RebateInfo> getDetailVoList() {
            return detailVoList;
        }

        public void setDetailVoList(List<RebateInfo> detailVoList) {
            this.detailVoList = detailVoList;
        }

        public Double getPastRemainsUnpaid() {
            return pastRemainsUnpaid;
        }

        public void setPastRemainsUnpaid(Double pastRemainsUnpaid) {
            this.pastRemainsUnpaid = pastRemainsUnpaid;
        }

        public String getLastMonthOrHis() {
            return lastMonthOrHis;
        }

        public void setLastMonthOrHis(String lastMonthOrHis) {
            this.lastMonthOrHis = lastMonthOrHis;
        }

        public String getPastUnpayRebateIds() {
            return pastUnpayRebateIds;
        }

        public void setPastUnpayRebateIds(String pastUnpayRebateIds) {
            this.pastUnpayRebateIds = pastUnpayRebateIds;
        }

        /**
         * Shares its simple name with RebateDetail.RebateInfo in the same package, so code using
         * both must qualify this one as MyRebateInfo.InfoBean.RebateInfo.
         */
        public static class RebateInfo {
            //返利的各种共有信息
            private Integer id;              //返利类型中具体模块的主键id
            private String cardNo;
            /**
             * Stored as a String here, whereas RebateDetail.RebateInfo keeps payStatus as an
             * Integer next to a separate payStatusStr.
             */
            private String payStatus;        //支付状态
            /**
             * Primitive double, so it reads 0.0 when never set and cannot hold null, unlike the
             * boxed totals in InfoBean.
             */
            private double  rebateAmount;       //返利金额
            private double  serviceCharge;      //服务费
            /**
             * Kept as a String here, while RebateInfoReachStandard holds a field of the same name
             * as BigDecimal, with a separate String form.
             */
            private String jsAmountPercent;  //占比
            private String lastMonthOrHis ="";   //上月 or 历史
            private String preferentialType; //模块的类别
            private String compyName;


            //增量优惠
            private String consumptionShareIncreases;   //消费占比增加
            private String dieselOilIncrement;          //柴油增量
            /**
             * Each of the three module references starts null and is set independently. Nothing
             * here ties which one is filled to preferentialType, so readers must null-check each
             * one.
             */
            private RebateInfoIncrementalDiscounts incrementalDiscounts = null;
            //达到标准
            private RebateInfoReachStandard reachStandard = null;
            //指定站
            private RebateInfoSetStation setStation = null;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public double getRebateAmount() {
                return rebateAmount;
            }

            public void setRebateAmount(double rebateAmount) {
                this.rebateAmount = rebateAmount;
            }

            public double getServiceCharge() {
                return serviceCharge;
            }

            public void setServiceCharge(double serviceCharge) {
                this.serviceCharge = serviceCharge;
            }

            public String getJsAmountPercent() {
                return jsAmountPercent;
            }

            public void setJsAmountPercent(String jsAmountPercent) {
                this.jsAmountPercent = jsAmountPercent;
            }

            public String getLastMonthOrHis() {
                return lastMonthOrHis;
            }

            public void setLastMonthOrHis(String lastMonthOrHis) {
                this.lastMonthOrHis = lastMonthOrHis;
            }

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

            public String getDieselOilIncrement() {
                return dieselOilIncrement;
            }

            public void setDieselOilIncrement(String dieselOilIncrement) {
                this.dieselOilIncrement = dieselOilIncrement;
            }

            public String getConsumptionShareIncreases() {
                return consumptionShareIncreases;
            }

            public void setConsumptionShareIncreases(String consumptionShareIncreases) {
                this.consumptionShareIncreases = consumptionShareIncreases;
            }

            public RebateInfoIncrementalDiscounts getIncrementalDiscounts() {
                return incrementalDiscounts;
            }

            public void setIncrementalDiscounts(RebateInfoIncrementalDiscounts incrementalDiscounts) {
                this.incrementalDiscounts = incrementalDiscounts;
            }

            public RebateInfoReachStandard getReachStandard() {
                return reachStandard;
            }

            public void setReachStandard(RebateInfoReachStandard reachStandard) {
                this.reachStandard = reachStandard;
            }

            public RebateInfoSetStation getSetStation() {
                return setStation;
            }

            public void setSetStation(RebateInfoSetStation setStation) {
                this.setStation = setStation;
            }
        }

    }
}
