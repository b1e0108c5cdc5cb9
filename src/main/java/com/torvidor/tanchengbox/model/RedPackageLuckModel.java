/*
 * The Callback comes first here, followed by an app code and an etn string; the result is a
 * String.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface RedPackageLuckModel {

    void getLuckBonus(Callback<String> callback, String appCode, String etn);
}
