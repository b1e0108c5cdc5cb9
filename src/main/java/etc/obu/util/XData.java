package etc.obu.util;

/**
 * Number conversions of the OBU SDK.
 */
public class XData {
    /**
     * Decimal string to int; null, empty or non-numeric text gives 0.
     */
    public static int str_to_int(String s) {
        if (s == null)
            return 0;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
