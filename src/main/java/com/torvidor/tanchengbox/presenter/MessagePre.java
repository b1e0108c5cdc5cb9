/*
 * Declares MessageList, a void method with no parameters whose name starts with a capital letter.
 */
package com.torvidor.tanchengbox.presenter;

public interface MessagePre {
    void MessageList();
}
