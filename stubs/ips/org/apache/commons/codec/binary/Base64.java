// Stand-in for the relocated commons-codec "ips.org.apache.commons.codec" (not served):
// only the members the tordeza security helpers call, handing on to org.apache.commons.codec.
package ips.org.apache.commons.codec.binary;

public class Base64 {

    public static byte[] encodeBase64(byte[] data) {
        return org.apache.commons.codec.binary.Base64.encodeBase64(data);
    }

    public static String encodeBase64String(byte[] data) {
        return org.apache.commons.codec.binary.Base64.encodeBase64String(data);
    }

    public static byte[] decodeBase64(String data) {
        return org.apache.commons.codec.binary.Base64.decodeBase64(data);
    }

    public static byte[] decodeBase64(byte[] data) {
        return org.apache.commons.codec.binary.Base64.decodeBase64(data);
    }

    public static boolean isBase64(String data) {
        return org.apache.commons.codec.binary.Base64.isBase64(data);
    }

    public static boolean isBase64(byte[] data) {
        return org.apache.commons.codec.binary.Base64.isBase64(data);
    }
}
