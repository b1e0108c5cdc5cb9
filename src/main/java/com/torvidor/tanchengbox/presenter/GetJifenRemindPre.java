/*
 * Declares one void operation taking a single audited String and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetJifenRemindPre {
    void getJifenRemind(String audited);
}
