package etc.obu.util;

import android.util.Log;

/**
 * Logging of the OBU SDK (android.util.Log).
 */
public class XDebug {
    public static void log_i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void log_e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
