/*
 * Declares one void operation taking a single position String and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetBannerUrlsPre {
    void getBannerUrls(String position);
}
