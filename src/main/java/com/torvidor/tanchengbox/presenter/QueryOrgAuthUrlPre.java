/*
 * Declares queryOrgAuth, taking the coid and returnurl strings, with a void result.
 */
package com.torvidor.tanchengbox.presenter;

public interface QueryOrgAuthUrlPre {
    void queryOrgAuth(String coid, String returnurl);
}
