/*
 * Declares one void operation getG7Url taking a single lpn String, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetG7UrlPre {
    void getG7Url(String lpn);
}
