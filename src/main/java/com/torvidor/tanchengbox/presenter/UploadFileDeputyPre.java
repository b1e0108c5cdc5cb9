/*
 * Declares uploadFile, which takes a trade number string and returns nothing to callers.
 */
package com.torvidor.tanchengbox.presenter;

public interface UploadFileDeputyPre {
    /**
     * 代扣查询
     *
     * @param tradeNo
     */
    void uploadFile(String tradeNo);
}
