/*
 * Declares one parameterless void operation; the caller gets no value back from it.
 */
package com.torvidor.tanchengbox.presenter;

public interface CustomerDiscountPre  {
    void getCustomerDiscount();
}
