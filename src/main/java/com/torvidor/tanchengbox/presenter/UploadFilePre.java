/*
 * Declares uploadFile, which takes the files as a single string argument, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface UploadFilePre {

    /**
     * 批量上传账单文件
     *
     * @param files
     */
    void uploadFile(String files);
}
