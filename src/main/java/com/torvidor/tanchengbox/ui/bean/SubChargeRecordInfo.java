/*
 * Sub card authorised top-up records, holding a result code and a list that reuses
 * SubChargeRecordBean's ChargeRecordBean type.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 副卡授权充值记录
 */
public class SubChargeRecordInfo {

    private int result;
    private List<SubChargeRecordBean.ChargeRecordBean> info;

    public int getResult() {
        return result;
    }

    public List<SubChargeRecordBean.ChargeRecordBean> getInfo() {
        return info;
    }
}
