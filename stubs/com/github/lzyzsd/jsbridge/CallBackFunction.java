// Stand-in for JsBridge (com.github.lzyzsd:jsbridge, not served): a WebView whose page calls
// window.WebViewJavascriptBridge.callHandler(name, data[, callbackName]) to reach handlers registered in Java.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
