/*
 * Declares a single call keyed by a string id; no outcome is returned to the caller.
 */
package com.torvidor.tanchengbox.presenter;

/**
 * 解绑银行卡
 */

public interface UnbindBankCardPre {
    void unbindCard(String id);
}
