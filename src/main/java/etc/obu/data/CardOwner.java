/*
 * Converts the hex reply of the holder file into fields. The two flags and the id type are kept as
 * hex text, while the name and id number are decoded from bytes. parseFromString returns false for
 * a short reply or an unsupported charset.
 */
package etc.obu.data;

import android.util.Log;

import java.io.UnsupportedEncodingException;

/**
 * The card holder file 0016 (0x37 bytes): holder flag 1, staff flag 1, name 20 (GBK), id number
 * 32 (ASCII), id type 1.
 */
public class CardOwner {
    private String ownerFlag;
    private String staffFlag;
    private String name;
    private String idNumber;
    private String idType;

    public boolean parseFromString(String reply) {
        // 0x37 bytes are 110 hex chars; longer input, such as data followed by a status word,
        // passes, and only the first 110 chars are used.
        if (reply == null || reply.length() < 0x37 * 2)
            return false;
        byte[] b = new byte[0x37];
        for (int i = 0; i < b.length; i++)
            b[i] = (byte) Integer.parseInt(reply.substring(2 * i, 2 * i + 2), 16);
        ownerFlag = reply.substring(0, 2);
        staffFlag = reply.substring(2, 4);
        try {
            // Name is bytes 2..21 and id number bytes 22..53; trim drops padding spaces and 0x00
            // bytes at either end.
            name = new String(b, 2, 20, "GBK").trim();
            idNumber = new String(b, 22, 32, "US-ASCII").trim();
        } catch (UnsupportedEncodingException e) {
            return false;
        }
        // Hex chars 108..109 are byte 54, the last byte of the file.
        idType = reply.substring(108, 110);
        return true;
    }

    public void printData() {
        Log.i("CardOwner", "ownerFlag=" + ownerFlag + " staffFlag=" + staffFlag + " name=" + name
                + " idNumber=" + idNumber + " idType=" + idType);
    }
}
