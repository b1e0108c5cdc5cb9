/*
 * Declares one parameterless void operation; nothing is passed in or returned directly.
 */
package com.torvidor.tanchengbox.presenter;

public interface CardInfoSendCodePre {
    void getSendCode();
}
