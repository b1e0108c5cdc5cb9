/*
 * Params string in, string response to a Callback; final on an interface parameter binds no
 * implementer.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface BannerUrlsModel {
    void getBannerUrlsModel(String param, final Callback<String> callback);
}
