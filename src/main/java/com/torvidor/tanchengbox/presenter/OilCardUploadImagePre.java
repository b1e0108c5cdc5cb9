/*
 * Declares uploadImage, taking the oilCardId, path and fileName strings and an int flag.
 */
package com.torvidor.tanchengbox.presenter;

public interface OilCardUploadImagePre {
    void uploadImage(String oilCardId, String path, String fileName, int flag);
}
