// Stand-in for the relocated commons-codec "ips.org.apache.commons.codec" (not served):
// only the members the tordeza security helpers call, handing on to org.apache.commons.codec.
package ips.org.apache.commons.codec.digest;

public class DigestUtils {

    public static String md5Hex(String data) {
        return org.apache.commons.codec.digest.DigestUtils.md5Hex(data);
    }

    public static String md5Hex(byte[] data) {
        return org.apache.commons.codec.digest.DigestUtils.md5Hex(data);
    }
}
