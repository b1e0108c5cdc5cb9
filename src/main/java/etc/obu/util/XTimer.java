package etc.obu.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Time helpers of the OBU SDK.
 */
public class XTimer {
    /**
     * The current local time in the given SimpleDateFormat pattern, e.g. "yyyyMMdd".
     */
    public static String datetimeString(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
