package com.torvidor.tanchengbox.ui.bean;

/**
 * Marks a failed transfer-result notice (stCardTransferBack); the write-card screen then reports a
 * card write exception.
 */
public class StCardTranBackExceptionBean {
}
