/*
 * A single no-argument request whose String response goes to a Retrofit Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface SmallLoanClickModel {
    void smallLoanClick(Callback<String> callback);
}
