/*
 * Reply listing a customer's discount policies, holding a result code and a list of
 * PreferencesEnjoyedVo entries.
 */
package com.torvidor.tanchengbox.ui.bean.myRebate;

import java.util.List;

/**
 * 客户享受的优惠政策
 */
public class CustomerDiscount {

    private int result;
    private List<PreferencesEnjoyedVo> info;

    public int getResult() {
        return result;
    }

    public List<PreferencesEnjoyedVo> getInfo() {
        return info;
    }
}
