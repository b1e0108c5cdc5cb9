/*
 * Declares uploading a certificate image that is referenced by an image URL string.
 */
package com.torvidor.tanchengbox.presenter;

public interface UploadCertImagePre {
    void uploadCertImage(String imageUrl);
}
