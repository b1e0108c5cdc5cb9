/*
 * Declares one call that passes a photo string to updatePhoto; nothing is returned.
 */
package com.torvidor.tanchengbox.presenter;

public interface UploadCustomerHeadImagePresenter {
    void updatePhoto(String photo);
}
