/*
 * Declares uploading an error log: app, OS type, model, version, message and time.
 */
package com.torvidor.tanchengbox.presenter;

public interface UploadLogPre {
    void upload(String app, String os_type, String os_model, String os_version, String err_msg, String err_time);
}
