/*
 * Declares publicCharge, taking an sn string, a List of Parameter2, and the remark and PaypswMD5
 * strings.
 */
package com.torvidor.tanchengbox.presenter;

import com.torvidor.tanchengbox.ui.bean.Parameter2;

import java.util.List;

public interface PublicChargePre {
    void publicCharge(String sn, List<Parameter2> appfee, String remark, String PaypswMD5);
}
