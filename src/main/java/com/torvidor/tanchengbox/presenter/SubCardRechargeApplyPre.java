/*
 * Declares subCardRechargeApply, taking a passcardnoId string, a List of Parameter2 and an int
 * type.
 */
package com.torvidor.tanchengbox.presenter;

import com.torvidor.tanchengbox.ui.bean.Parameter2;

import java.util.List;

public interface SubCardRechargeApplyPre {
    void subCardRechargeApply(String passcardnoId, List<Parameter2> list, int type);
}
