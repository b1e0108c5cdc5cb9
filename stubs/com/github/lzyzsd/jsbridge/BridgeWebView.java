// Stand-in for JsBridge (com.github.lzyzsd:jsbridge, not served): a WebView whose page calls
// window.WebViewJavascriptBridge.callHandler(name, data[, callbackName]) to reach handlers registered in Java.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), "WebViewJavascriptBridge");
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Runs the named handler on the UI thread; its answer goes to the page's callback function, if named. */
    void dispatch(final String handlerName, final String data, final String callbackName) {
        post(new Runnable() {
            @Override
            public void run() {
                // A name with no registered handler is dropped; the library passes it to its
                // default handler.
                BridgeHandler handler = handlers.get(handlerName);
                if (handler == null) {
                    return;
                }
                handler.handler(data, new CallBackFunction() {
                    @Override
                    public void onCallBack(String answer) {
                        if (callbackName != null && callbackName.length() > 0) {
                            // The page names a global function and gets the answer as a quoted
                            // string; the library takes a JavaScript callback function instead.
                            loadUrl("javascript:" + callbackName + "(" + JSONObject.quote(answer) + ")");
                        }
                    }
                });
            }
        });
    }

    private class JsInterface {
        @JavascriptInterface
        public void callHandler(String handlerName, String data) {
            dispatch(handlerName, data, null);
        }

        @JavascriptInterface
        public void callHandler(String handlerName, String data, String callbackName) {
            dispatch(handlerName, data, callbackName);
        }
    }
}
