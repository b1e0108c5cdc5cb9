/*
 * Declares one parameterless void operation getHisNotPayList that returns nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface HisNotPayListPre  {
    void getHisNotPayList();
}
