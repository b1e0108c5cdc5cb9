/*
 * Declares updating the remark text of an item identified by a string id.
 */
package com.torvidor.tanchengbox.presenter;

public interface UpdateRemarkPre {
    void updateRemark(String id, String remark);
}
