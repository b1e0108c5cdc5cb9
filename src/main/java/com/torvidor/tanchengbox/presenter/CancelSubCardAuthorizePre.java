/*
 * Declares one void operation taking authorizeIds as one String rather than a collection.
 */
package com.torvidor.tanchengbox.presenter;

public interface CancelSubCardAuthorizePre {

    void cancelSubCardRechargeAuthorize(String authorizeIds);
}
