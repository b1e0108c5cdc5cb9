/*
 * Declares evaluateOrder, taking the orderId, eval and content strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface OrderEvaluationPre {
    void evaluateOrder(String orderId, String eval, String content);
}
