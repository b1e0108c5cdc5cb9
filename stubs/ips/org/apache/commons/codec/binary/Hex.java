// Stand-in for the relocated commons-codec "ips.org.apache.commons.codec" (not served):
// only the members the tordeza security helpers call, handing on to org.apache.commons.codec.
package ips.org.apache.commons.codec.binary;

import org.apache.commons.codec.DecoderException;

public class Hex {

    public static String encodeHexString(byte[] data) {
        return org.apache.commons.codec.binary.Hex.encodeHexString(data);
    }

    public static byte[] decodeHex(char[] data) throws DecoderException {
        return org.apache.commons.codec.binary.Hex.decodeHex(data);
    }
}
