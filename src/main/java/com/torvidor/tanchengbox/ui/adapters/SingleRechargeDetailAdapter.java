/*
 * Reuses RechargeDetailAdapter unchanged under its own name; the constructor only hands the
 * context and list to the parent.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;

import com.torvidor.tanchengbox.ui.bean.RechargeDetailBean;

import java.util.List;

/**
 * 单卡充值记录详情页adapter: the same rows as RechargeDetailAdapter.
 */
public class SingleRechargeDetailAdapter extends RechargeDetailAdapter {

    public SingleRechargeDetailAdapter(Context context, List<RechargeDetailBean.InfoEntity> list) {
        super(context, list);
    }
}
