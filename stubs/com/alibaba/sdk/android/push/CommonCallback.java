// Stand-in for the Alibaba Cloud push SDK (not served): no push channel here; register, account and
// alias calls answer success locally through the callback.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
