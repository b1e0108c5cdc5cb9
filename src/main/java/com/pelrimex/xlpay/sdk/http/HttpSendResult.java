/*
 * An immutable pair of an HTTP status code and the response body text. Both are set once in the
 * constructor, and there are no setters.
 */
package com.pelrimex.xlpay.sdk.http;

/**
 * HTTP请求结果：状态码和返回内容
 */
public class HttpSendResult {
    private int status;
    private String responseBody;

    public HttpSendResult(int status, String responseBody) {
        this.status = status;
        // The body can be null when the connection gave no stream to read.
        this.responseBody = responseBody;
    }

    public int getStatus() {
        return status;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
