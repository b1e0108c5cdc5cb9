/*
 * Declares one void operation taking a single mchantName String, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetMainCardDistributePre {
    void getMainCardDistribute(String mchantName);
}
