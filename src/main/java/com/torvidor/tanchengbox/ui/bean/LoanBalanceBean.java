/*
 * Holds a result code and an untyped info; the class exposes no accessor for either.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 小金库贷款余额（getLoanBalance）
 */
public class LoanBalanceBean {

    private int result;
    private Object info;
}
