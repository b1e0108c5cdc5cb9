/*
 * Declares one void operation taking a user name and a phone number String.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetOrgAuthUrlPre {
    void getOrgAuthUrl(String userName, String phoneNumber);
}
