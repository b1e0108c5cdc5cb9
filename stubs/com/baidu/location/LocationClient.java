// Stand-in for the Baidu Map SDK (not served): a plain, non-drawing replacement holding only the
// members the project calls, so map screens run without the real SDK.
package com.baidu.location;

import android.content.Context;

/** No location service here: a client is never started. */
public class LocationClient {

    private boolean started;

    public LocationClient(Context context) {
    }

    public boolean isStarted() {
        return started;
    }

    public void stop() {
        started = false;
    }
}
